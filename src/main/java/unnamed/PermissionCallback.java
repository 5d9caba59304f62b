/*
 * Told either that all requested permissions ended up granted, or which ones were denied.
 */
package unnamed;

import java.util.ArrayList;

public interface PermissionCallback {
    void onPermissionGranted();

    void onPermissionDenied(ArrayList<String> deniedPermissions);
}
