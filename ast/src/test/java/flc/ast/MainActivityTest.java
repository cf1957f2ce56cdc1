/*
 * Starts MainActivity and checks that both home lists fill from the server. The wallpaper tags
 * should number ten, led by "风景", and the avatar tags six, led by "可爱". It also checks that the
 * collection button starts MyCollectionActivity.
 */
package flc.ast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.MyCollectionActivity;
import flc.ast.adapter.ClassifyAdapter;
import flc.ast.adapter.HeadClassifyAdapter;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AstTest {

    @Test
    public void startShowsWallpaperTagsAndAvatarHomeAndOpensCollection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView wallpaperTags = activity.findViewById(R.id.rvClassify);
        RecyclerView avatarTags = activity.findViewById(R.id.rvHeadHot);
        Wait.until(() -> wallpaperTags.getAdapter().getItemCount() == 10 && avatarTags.getAdapter().getItemCount() == 6);
        assertEquals("风景", ((ClassifyAdapter) wallpaperTags.getAdapter()).getItem(0).getName());
        assertEquals("可爱", ((HeadClassifyAdapter) avatarTags.getAdapter()).getItem(0).getName());

        activity.findViewById(R.id.btnCollection).performClick();
        assertEquals(MyCollectionActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
