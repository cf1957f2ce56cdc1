/*
 * Checks the collection screen, which has two tabs, wallpapers and avatars, and hides each list
 * while it is empty. The first test keeps the screen open while separate detail activities collect
 * a wallpaper and an avatar. It expects the open lists to show them, and un-collecting the avatar
 * must hide that list again and show the tvPhotoAlbum view beside it. The second test collects
 * before opening the screen, so the saved items must be read when it starts.
 */
package flc.ast;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.HeadDetailsActivity;
import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.MyCollectionActivity;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MyCollectionActivityTest extends AstTest {

    @Test
    public void tabsShowTheEmptyTextUntilADetailScreenCollectsThenTheSavedItemsOpenTheirDetail() {
        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        assertEquals("壁纸", tabs.getTabAt(0).getText());
        assertEquals("头像", tabs.getTabAt(1).getText());
        RecyclerView wallpapers = activity.findViewById(R.id.rvWall);
        RecyclerView avatars = activity.findViewById(R.id.rvHpAdopt);
        assertEquals(View.GONE, wallpapers.getVisibility());
        assertEquals(View.GONE, avatars.getVisibility());

        String wallpaper = server + "/img/wpSea_1.png";
        HomeDetailsActivity.tmpUrl = wallpaper;
        Robolectric.buildActivity(HomeDetailsActivity.class).setup().get().findViewById(R.id.tvHomeCollection).performClick();
        HeadDetailsActivity.tmpUrl = server + "/img/hdBoy_1.png";
        // The avatar collect button is kept so that a second tap on it can undo the collect later.
        View headCollect = Robolectric.buildActivity(HeadDetailsActivity.class).setup().get().findViewById(R.id.tvHeadCollection);
        headCollect.performClick();
        Wait.idle(10);
        assertEquals(View.VISIBLE, wallpapers.getVisibility());
        assertEquals(1, wallpapers.getAdapter().getItemCount());
        assertEquals(1, avatars.getAdapter().getItemCount());

        // The second tap on the same button undoes the avatar collect, leaving that list empty.
        headCollect.performClick();
        Wait.idle(10);
        assertEquals(View.GONE, avatars.getVisibility());
        // tvPhotoAlbum is found through the list's parent and becomes visible once the avatar list
        // is empty.
        assertEquals(View.VISIBLE, ((View) avatars.getParent()).findViewById(R.id.tvPhotoAlbum).getVisibility());

        // tmpUrl is cleared first, so the assertion below proves that the tap on the saved item
        // set it.
        HomeDetailsActivity.tmpUrl = null;
        wallpapers.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(HomeDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(wallpaper, HomeDetailsActivity.tmpUrl);
    }

    @Test
    public void whatWasSavedBeforeOpeningIsListedWithItsImages() {
        HeadDetailsActivity.tmpUrl = server + "/img/hdCouple_1.png";
        Robolectric.buildActivity(HeadDetailsActivity.class).setup().get().findViewById(R.id.tvHeadCollection).performClick();

        MyCollectionActivity activity = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        RecyclerView avatars = activity.findViewById(R.id.rvHpAdopt);
        assertEquals(View.VISIBLE, avatars.getVisibility());
        assertEquals(1, avatars.getAdapter().getItemCount());
        // The row's first child must also get a drawable, showing that the stored url is used to
        // load the picture.
        Wait.until(() -> avatars.getChildCount() == 1
                && ((ImageView) ((ViewGroup) avatars.getChildAt(0)).getChildAt(0)).getDrawable() != null);
    }
}
