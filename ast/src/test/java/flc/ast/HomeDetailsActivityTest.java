/*
 * Exercises the wallpaper detail screen, which takes its url from the static
 * HomeDetailsActivity.tmpUrl, so open() sets it before building. The tests cover several flows.
 * Collecting sends a broadcast with action HomeDetailsActivity.wallpaperCollectionSuccess, is kept
 * per url, and is undone by a second tap. Downloading goes through a dialog and a permission
 * request into the public Pictures folder. A failed download gives a toast. The set dialog starts
 * the desktop and lock-screen previews with the url as the "imageUrl" extra.
 */
package flc.ast;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.PreviewDesktopActivity;
import flc.ast.activity.PreviewLockScreenActivity;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeDetailsActivityTest extends AstTest {

    private static HomeDetailsActivity open(String url) {
        HomeDetailsActivity.tmpUrl = url;
        return Robolectric.buildActivity(HomeDetailsActivity.class).setup().get();
    }

    @Test
    public void showsTheImageAndCollectIsSavedBroadcastAndUndone() {
        HomeDetailsActivity activity = open(server + "/img/wpSky_1.png");
        ImageView image = activity.findViewById(R.id.ivHomeImage);
        Wait.until(() -> image.getDrawable() != null);
        View collect = activity.findViewById(R.id.tvHomeCollection);
        assertFalse(collect.isSelected());
        collect.performClick();
        assertTrue(collect.isSelected());
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> broadcasts = shadowOf(app).getBroadcastIntents();
        // Only the most recent broadcast is checked, so it must be the one the collect click sent.
        assertEquals(HomeDetailsActivity.wallpaperCollectionSuccess, broadcasts.get(broadcasts.size() - 1).getAction());

        // A different url shows unselected, so the collected state is kept per url.
        assertFalse(open(server + "/img/wpSky_2.png").findViewById(R.id.tvHomeCollection).isSelected());
        View reopened = open(server + "/img/wpSky_1.png").findViewById(R.id.tvHomeCollection);
        assertTrue(reopened.isSelected());
        // Tapping again on a new instance undoes the collect, and a further fresh instance
        // confirms the removal was stored.
        reopened.performClick();
        assertFalse(reopened.isSelected());
        assertFalse(open(server + "/img/wpSky_1.png").findViewById(R.id.tvHomeCollection).isSelected());
    }

    @Test
    public void downloadAsksThePermissionSavesThePictureAndTheNextTapOnlyToasts() {
        HomeDetailsActivity activity = open(server + "/img/wpSky_3.png");
        View download = activity.findViewById(R.id.tvHomeDownload);
        // The first tap shows an AlertDialog whose positive button leads to the runtime permission
        // request read back below.
        download.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Wait.idle(10);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The request is only recorded, so the test grants the permissions itself. It then passes
        // a new int array into onRequestPermissionsResult; the array defaults to zeros, which
        // equals PackageManager.PERMISSION_GRANTED.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] granted = new int[request.requestedPermissions.length];
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        Wait.until(() -> activity.getString(R.string.save_success).equals(Wait.toast()));
        File[] saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        // Exactly one non-empty .jpg is expected, so the Pictures folder must hold nothing else
        // when this test runs.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg") && saved[0].length() > 0);

        // A second tap for the same url does not download again; it shows the download_repeat
        // toast.
        download.performClick();
        assertEquals(activity.getString(R.string.download_repeat), Wait.toast());
    }

    @Test
    public void aFailedDownloadToastsTheFailure() {
        // Permissions are granted first so the click goes straight to the download, and
        // "/missing.png" gives a path the test expects the fetch to fail on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        HomeDetailsActivity activity = open(server + "/missing.png");
        activity.findViewById(R.id.tvHomeDownload).performClick();
        Wait.until(() -> activity.getString(R.string.download_fail).equals(Wait.toast()));
    }

    @Test
    public void setOpensTheBottomDialogWhoseItemsOpenThePreviews() {
        String url = server + "/img/wpSky_4.png";
        HomeDetailsActivity activity = open(url);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.tvHomeSet).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // Each item is clicked on the same dialog reference. The desktop item must pass the url
        // on, and the cancel item must close the dialog.
        dialog.findViewById(R.id.tvWallpaperDefaultDesk).performClick();
        Intent desktop = shadow.getNextStartedActivity();
        assertEquals(PreviewDesktopActivity.class.getName(), desktop.getComponent().getClassName());
        assertEquals(url, desktop.getStringExtra("imageUrl"));
        dialog.findViewById(R.id.tvWallpaperLock).performClick();
        assertEquals(PreviewLockScreenActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.tvWallpaperCancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
