// Part of the persistent cookie jar stand-in (see PersistentCookieJar).
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    // a cookie replaces the one of the same name, domain and path
    void addAll(Collection<Cookie> cookies);
}
