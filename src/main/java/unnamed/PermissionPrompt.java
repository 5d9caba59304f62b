/*
 * A builder: with creates it, and the setters fill in its fields. check reports success at once
 * when every listed permission is already held. Otherwise it adds a headless RequestFragment to
 * the FragmentActivity and asks only for the missing permissions. The fragment gathers the denied
 * ones from the system's answer, removes itself and hands them to onResult. onResult reports
 * success, or shows a non-cancelable dialog whose OK button passes the denied list to the
 * listener. Listener and permissions must be set before check, and the context must be a
 * FragmentActivity.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;

/** Asks for permissions that are not granted yet; the system's answer reaches a headless fragment. */
public class PermissionPrompt {
    /**
     * The request code passed with the fragment's request; the result callback below does not
     * compare it.
     */
    static final int REQUEST_CODE = 42;

    private final Context context;
    private PermissionCallback listener;
    private String deniedMessage;
    private String[] permissions;

    private PermissionPrompt(Context context) {
        this.context = context;
    }

    public static PermissionPrompt with(Context context) {
        return new PermissionPrompt(context);
    }

    public PermissionPrompt setListener(PermissionCallback listener) {
        this.listener = listener;
        return this;
    }

    public PermissionPrompt setDeniedMessage(String deniedMessage) {
        this.deniedMessage = deniedMessage;
        return this;
    }

    public PermissionPrompt setPermissions(String[] permissions) {
        this.permissions = permissions;
        return this;
    }

    public void check() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                missing.add(permission);
        }
        if (missing.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.prompt = this;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        // requestPermissions needs the fragment attached, which the synchronous commitNow above
        // has already done.
        fragment.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    void onResult(final ArrayList<String> denied) {
        if (denied.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        new AlertDialog.Builder(context)
                .setMessage(deniedMessage)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onPermissionDenied(denied);
                    }
                })
                .show();
    }

    public static class RequestFragment extends Fragment {
        PermissionPrompt prompt;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            ArrayList<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // Indexes past the end of grantResults count as denied, so an empty result array,
                // as after an interrupted request, denies every permission.
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED)
                    denied.add(permissions[i]);
            }
            // Allowing state loss lets the removal go through even after the activity has saved
            // its state.
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            prompt.onResult(denied);
        }
    }
}
