package flc.picture.util;

/**
 * The answer to a permission request made through PermissionFragment.
 */
public interface PermissionCallback {
    void onDenied();

    void onGranted();
}
