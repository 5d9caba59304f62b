/*
 * Shows a rating dialog on the given activity, unless that activity is already finishing. The
 * positive button opens the app's own store page, built from the package name, and the negative
 * button only dismisses the dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import dalmevia.dalmevia.dalmevia.R;

/** Asks the user to rate the app in the store. */
public final class LaunchPrompt {
    private LaunchPrompt() {
    }

    public static void show(final Activity activity) {
        // A dialog shown on a finishing activity has no window to attach to, so the method returns
        // without showing anything.
        if (activity.isFinishing())
            return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If no installed app handles the market scheme, startActivity throws
                        // ActivityNotFoundException, and nothing here catches it.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    }
                })
                .setNegativeButton(R.string.rate_later, null)
                .show();
    }
}
