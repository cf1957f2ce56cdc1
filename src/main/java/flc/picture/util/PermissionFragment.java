package flc.picture.util;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

/**
 * A fragment without a view that asks for permissions (request code 66) and gives the answer to
 * callback.
 */
public class PermissionFragment extends Fragment {

    public static final int REQUEST_CODE = 66;

    public PermissionCallback callback;
    /** The screen that asked. */
    public Activity activity;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                callback.onDenied();
                return;
            }
        }
        callback.onGranted();
    }
}
