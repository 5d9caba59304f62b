package unnamed;

import android.app.Activity;
import android.app.AlertDialog;

import dalmevia.dalmevia.dalmevia.R;

/** Tells the user how to change the filter's strength. */
public final class UsagePrompt {
    private UsagePrompt() {
    }

    public static void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.usage_message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
