/*
 * Exercises the avatar detail screen, which takes its image address from the static
 * HeadDetailsActivity.tmpUrl, so each test sets that field before building the activity. One test
 * checks three things: collecting is remembered across new instances, it is kept apart from the
 * wallpaper collection, and download saves once the media permissions are granted. The other test
 * walks the set dialog's three items. Each item starts PreviewHeadActivity with a mode flag of 1,
 * 2 or 3 and the same url.
 */
package flc.ast;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.HeadDetailsActivity;
import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.PreviewHeadActivity;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HeadDetailsActivityTest extends AstTest {

    /**
     * Sets the static url first, then builds the activity and runs it through its start lifecycle
     * with setup().
     */
    private static HeadDetailsActivity open(String url) {
        HeadDetailsActivity.tmpUrl = url;
        return Robolectric.buildActivity(HeadDetailsActivity.class).setup().get();
    }

    @Test
    public void collectIsKeptInItsOwnListAndDownloadSavesThePicture() {
        HeadDetailsActivity activity = open(server + "/img/hdPet_1.png");
        ImageView image = activity.findViewById(R.id.ivHeadImage);
        Wait.until(() -> image.getDrawable() != null);
        activity.findViewById(R.id.tvHeadCollection).performClick();
        // A fresh instance for the same url shows the collect button selected, so the collected
        // state is stored outside the first instance.
        assertTrue(open(server + "/img/hdPet_1.png").findViewById(R.id.tvHeadCollection).isSelected());
        HomeDetailsActivity.tmpUrl = server + "/img/hdPet_1.png";
        View wallpaper = Robolectric.buildActivity(HomeDetailsActivity.class).setup().get().findViewById(R.id.tvHomeCollection);
        assertFalse("the wallpaper list is another one", wallpaper.isSelected());

        // The permissions are granted up front so the download click below can go ahead without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.READ_MEDIA_VIDEO);
        activity.findViewById(R.id.tvHeadDownload).performClick();
        Wait.until(() -> activity.getString(R.string.save_success).equals(Wait.toast()));
    }

    @Test
    public void theDialogsThreeItemsOpenThePreviewInModesOneTwoThree() {
        String url = server + "/img/hdPet_2.png";
        HeadDetailsActivity activity = open(url);
        ShadowActivity shadow = shadowOf(activity);
        activity.findViewById(R.id.tvHeadSet).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[] items = {R.id.tvHeadDefaultDesk, R.id.tvHeadLock, R.id.tvHeadVerticalScreen};
        // Items are clicked in order, and for index i the expected flag is i + 1. For example, the
        // lock item at i = 1 must give flag 2.
        for (int i = 0; i < items.length; i++) {
            dialog.findViewById(items[i]).performClick();
            assertEquals(PreviewHeadActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            assertEquals(i + 1, PreviewHeadActivity.tmpFlag);
            assertEquals(url, PreviewHeadActivity.tmpHeadUrl);
        }
        dialog.findViewById(R.id.tvHeadCancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
