/*
 * If config.inf already exists in the named data folder, the callback's scanConfigFolder runs at
 * once on the calling thread. Otherwise an AsyncTask fetches location with OkHttp off the main
 * thread and writes the response body to that file. On success it then passes the file's path to
 * loadConfig on the main thread. A failed or unsuccessful download calls neither method.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import dalmevia.dalmevia.dalmevia.EffectActivity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** Finds the server setting: config.inf in the data folder, downloaded from location when missing. */
public final class ConfigLoader {
    private ConfigLoader() {
    }

    public static void load(Context context, final String location, String folderName,
                            final EffectActivity.ConfigCallback callback) {
        final File config = new File(EffectActivity.getDataFolder(context, folderName), "config.inf");
        if (config.exists()) {
            callback.scanConfigFolder();
            return;
        }
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                try (Response response = new OkHttpClient().newCall(
                        new Request.Builder().url(location).build()).execute()) {
                    // Non-2xx codes such as 404 write nothing, so the next load tries the download
                    // again.
                    if (!response.isSuccessful())
                        return false;
                    // The whole body is held in memory before being written.
                    byte[] body = response.body().bytes();
                    try (OutputStream out = new FileOutputStream(config)) {
                        out.write(body);
                    }
                    return true;
                } catch (Exception e) {
                    // the defaults stay
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean downloaded) {
                if (downloaded)
                    callback.loadConfig(config.getAbsolutePath());
            }
        }.execute();
    }
}
