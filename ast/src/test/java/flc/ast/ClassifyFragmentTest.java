/*
 * Checks the wallpaper tag grid on MainActivity. Once ten tags have loaded, tapping one must start
 * HomeListActivity with that tag's id and name left in HomeListActivity's static fields. When the
 * tag request fails, the grid must stay empty and the server's message must be toasted. The second
 * test points the "stk.res.server" system property at another prefix and restores it in finally,
 * so the other tests keep the base address.
 */
package flc.ast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.HomeListActivity;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ClassifyFragmentTest extends AstTest {

    @Test
    public void aTagTapOpensItsWallpaperList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView tags = activity.findViewById(R.id.rvClassify);
        Wait.until(() -> tags.getAdapter().getItemCount() == 10);

        // Position 1 is the second tag. Its id and title reach HomeListActivity through static
        // fields, not the intent, so they are read from there.
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(HomeListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("wpAnime", HomeListActivity.tmpHashId);
        assertEquals("动漫", HomeListActivity.tmpTitle);
    }

    @Test
    public void aFailedCallToastsTheServersMessageAndLeavesTheGrid() {
        System.setProperty("stk.res.server", server + "/offline");
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Wait.until(() -> Wait.toast() != null);
            // The toast is expected to contain the failing request path, which shows that the
            // prefix from the property was used for the call.
            assertTrue(Wait.toast(), Wait.toast().contains("/offline/api/tag/getChild"));
            assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvClassify)).getAdapter().getItemCount());
        } finally {
            System.setProperty("stk.res.server", server);
        }
    }
}
