/*
 * Checks the three preview screens. The desktop and lock-screen previews get the image url as an
 * "imageUrl" intent extra, load it into their ImageView, and finish when that view's parent is
 * tapped. The avatar preview reads its url and mode from static fields of PreviewHeadActivity. For
 * each mode from 1 to 3 the test checks the title, the left panel colour, which of the centre and
 * right panels shows, that the mode's two images load, the top image's resource, and that the icon
 * finishes the screen.
 */
package flc.ast;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.PreviewDesktopActivity;
import flc.ast.activity.PreviewHeadActivity;
import flc.ast.activity.PreviewLockScreenActivity;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PreviewActivitiesTest extends AstTest {

    @Test
    public void wallpaperPreviewsShowTheImageExtraAndATapOnTheFrameCloses() {
        // previews and images are parallel arrays: index i pairs an activity class with the id of
        // its image view.
        Class<?>[] previews = {PreviewDesktopActivity.class, PreviewLockScreenActivity.class};
        int[] images = {R.id.ivPreviewDesktop, R.id.ivPreviewLock};
        for (int i = 0; i < previews.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), previews[i]).putExtra("imageUrl", server + "/img/wpStar_1.png");
            Activity activity = Robolectric.buildActivity(previews[i].asSubclass(Activity.class), intent).setup().get();
            ImageView image = activity.findViewById(images[i]);
            Wait.until(() -> image.getDrawable() != null);
            ((View) image.getParent()).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void avatarPreviewModesShowTheirTitlePanelsAndImagesAndTheIconCloses() {
        // The three arrays are indexed by mode - 1. For example, mode 2 expects comming_call_temp
        // and a white left panel. The 0 in tops is not read, because the top image is only checked
        // when the right panel shows.
        int[] titles = {R.string.lock_screen_temp, R.string.comming_call_temp, R.string.touch_compratment};
        int[] leftColours = {Color.parseColor("#EDEDED"), Color.WHITE, Color.WHITE};
        int[] tops = {R.mipmap.icon_head_create_top2, 0, R.mipmap.icon_head_create_top};
        PreviewHeadActivity.tmpHeadUrl = server + "/img/hdGirl_1.png";
        for (int mode = 1; mode <= 3; mode++) {
            PreviewHeadActivity.tmpFlag = mode;
            PreviewHeadActivity activity = Robolectric.buildActivity(PreviewHeadActivity.class).setup().get();
            assertEquals(activity.getString(titles[mode - 1]), ((TextView) activity.findViewById(R.id.tvPreviewName)).getText().toString());
            assertEquals(leftColours[mode - 1], ((ColorDrawable) activity.findViewById(R.id.llPreviewLeft).getBackground()).getColor());
            boolean centre = mode == 2;
            assertEquals(centre ? View.VISIBLE : View.GONE, activity.findViewById(R.id.llPreviewCenter).getVisibility());
            assertEquals(centre ? View.GONE : View.VISIBLE, activity.findViewById(R.id.llPreviewRight).getVisibility());
            // Mode 2 shows the centre panel and loads the avatar and badge; modes 1 and 3 load the
            // cover and banner instead.
            int[] loaded = centre ? new int[]{R.id.ivPreviewAvatar, R.id.ivPreviewBadge} : new int[]{R.id.ivPreviewCover, R.id.ivPreviewBanner};
            for (int id : loaded) {
                ImageView image = activity.findViewById(id);
                Wait.until(() -> image.getDrawable() != null);
            }
            if (!centre) {
                ImageView top = activity.findViewById(R.id.ivPreviewBack);
                // getCreatedFromResId tells which resource the drawable came from, so mode 1
                // expects icon_head_create_top2 and mode 3 expects icon_head_create_top.
                assertEquals(tops[mode - 1], shadowOf(top.getDrawable()).getCreatedFromResId());
            }
            activity.findViewById(R.id.ivPreviewIcon).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
