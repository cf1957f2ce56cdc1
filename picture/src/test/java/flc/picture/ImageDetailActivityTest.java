/*
 * Robolectric tests that open the picture detail screen on a PNG fetched from the test server,
 * then drive its like button, filter menu, share panel and save button. open builds a fresh, fully
 * set-up activity for a url extra. shownRes reads which drawable resource an ImageView shows, so
 * checks compare against R.drawable ids. State carries from one activity to the next through the
 * "favorite" preferences list and the public Pictures directory. The save test empties and removes
 * that directory so that its failure case starts from nothing.
 */
package flc.picture;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import flc.picture.activity.ImageDetailActivity;
import flc.picture.util.PermissionFragment;
import support.Wait;
import tools.common.storage.PrefsUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ImageDetailActivityTest extends PictureTest {

    /**
     * Each call builds a new activity with the url extra and runs it through setup(), so a second
     * call for the same url shows what the screen reads back from stored state.
     */
    static ImageDetailActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDetailActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(ImageDetailActivity.class, intent).setup().get();
    }

    /**
     * Returns 0 for an empty view, otherwise the resource id Robolectric recorded when the
     * drawable was made; an empty ImageView therefore matches no R.drawable id.
     */
    static int shownRes(ImageView view) {
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void likeFollowsTheFavouritesAndTheFilterAndSavePanelsWork() {
        String url = server + "/img/cat_OQ3xlMxa_1.png";
        ImageDetailActivity activity = open(url);
        // The picture arrives over the network, so the test waits until it is on screen before
        // clicking.
        Wait.until(() -> ((ImageView) activity.findViewById(R.id.ivImage)).getDrawable() != null);
        ImageView like = activity.findViewById(R.id.ivLike);
        like.performClick();
        assertEquals(R.drawable.like, shownRes(like));
        assertTrue(PrefsUtil.getList(activity, "favorite").contains(url));
        // A fresh activity for the same url already shows the liked icon, so the like state is
        // read back from the saved list at startup.
        assertEquals(R.drawable.like, shownRes((ImageView) open(url).findViewById(R.id.ivLike)));
        // A second click undoes the first: the icon reverts and the url leaves the list, which
        // empties it here because only one url was liked.
        like.performClick();
        assertEquals(R.drawable.not_like, shownRes(like));
        assertTrue(PrefsUtil.getList(activity, "favorite").isEmpty());

        View menu = activity.findViewById(R.id.layoutMenu);
        activity.findViewById(R.id.menu).performClick();
        assertEquals(View.VISIBLE, menu.getVisibility());
        RecyclerView filters = activity.findViewById(R.id.recyclerView);
        assertEquals(38, filters.getAdapter().getItemCount());
        // Lets the list lay out its rows first, because findViewHolderForAdapterPosition returns
        // null for rows not yet laid out.
        Wait.idle(10);
        ImageView effect = activity.findViewById(R.id.ivEffect);
        // Position 3 lays effect_03 over the picture and position 0 removes the overlay again.
        filters.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(R.drawable.effect_03, shownRes(effect));
        filters.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertNull(effect.getDrawable());
        activity.findViewById(R.id.menu_close).performClick();
        assertEquals(View.GONE, menu.getVisibility());

        View share = activity.findViewById(R.id.layoutShare);
        activity.findViewById(R.id.share).performClick();
        assertEquals(View.VISIBLE, share.getVisibility());
        activity.findViewById(R.id.share_close).performClick();
        assertEquals(View.GONE, share.getVisibility());
    }

    @Test
    public void saveAsksForStorageWritesThePictureAndToastsAndAFailedSaveToastsTheFailure() throws Exception {
        ImageDetailActivity activity = open(server + "/img/cat_OQ3xlMxa_2.png");
        // With the API pretended to be 23, where storage needs a runtime grant, the click starts
        // the system permission request instead of saving.
        onApi(23, () -> activity.findViewById(R.id.save).performClick());
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.save).performClick();
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionFragment asking = (PermissionFragment) activity.getFragmentManager().findFragmentByTag("XPermission");
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(storage);
        // The grant is delivered by hand to the fragment that asked, under its own request code,
        // since the started request gets no answer in this test.
        asking.onRequestPermissionsResult(PermissionFragment.REQUEST_CODE, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        Wait.until(() -> "保存成功，已存入相册".equals(Wait.toast()));
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File[] saved = pictures.listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].length() > 0);

        // The files go first because File.delete removes only an empty directory. A plain file
        // then takes the directory's place so the next save cannot write, and the finally block
        // removes it whatever the outcome.
        for (File file : saved) {
            file.delete();
        }
        assertTrue(pictures.delete());
        try {
            assertTrue(pictures.createNewFile());
            activity.findViewById(R.id.save).performClick();
            Wait.until(() -> "保存失败".equals(Wait.toast()));
        } finally {
            pictures.delete();
        }
    }
}
