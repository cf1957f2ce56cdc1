/*
 * Drives the paged wallpaper list for tag "wpScenery" through SmartRefreshLayout. Page one holds
 * 18 items, each load-more appends the next page, and a refresh puts back page one alone. One test
 * points "stk.res.server" at a port with nothing listening so that a load-more fails, restores it,
 * and checks that the next load-more fetches the same page again. Another expects an unknown tag
 * to leave the list empty and toast a message naming that tag.
 */
package flc.ast;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.HomeDetailsActivity;
import flc.ast.activity.HomeListActivity;
import flc.ast.adapter.HomeListAdapter;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HomeListActivityTest extends AstTest {

    @Test
    public void opensOnPageOneThenAppendsPagesAndRefreshReplacesAndTapOpensDetail() {
        HomeListActivity.tmpHashId = "wpScenery";
        HomeListActivity.tmpTitle = "风景";
        HomeListActivity activity = Robolectric.buildActivity(HomeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvHomeList);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        HomeListAdapter adapter = (HomeListAdapter) list.getAdapter();
        Wait.until(() -> adapter.getItemCount() == 18 && refresh.getState() == RefreshState.None);

        refresh.autoLoadMore();
        // 18 + 18 = 36, and index 18 is the first item of page two, so it maps to image "_19.png".
        Wait.until(() -> adapter.getItemCount() == 36 && refresh.getState() == RefreshState.None);
        assertTrue(adapter.getItem(18).getUrl().endsWith("/img/wpScenery_19.png"));
        // The third page adds only 4 items, giving 36 + 4 = 40 in all.
        refresh.autoLoadMore();
        Wait.until(() -> adapter.getItemCount() == 40 && refresh.getState() == RefreshState.None);

        // Refresh replaces all 40 items with page one, so the count drops back to 18 and index 0
        // is "_1.png" again.
        refresh.autoRefresh();
        Wait.until(() -> adapter.getItemCount() == 18 && refresh.getState() == RefreshState.None);
        assertTrue(adapter.getItem(0).getUrl().endsWith("/img/wpScenery_1.png"));

        // Position 2 opens image "_3.png" through the static HomeDetailsActivity.tmpUrl.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(HomeDetailsActivity.tmpUrl.endsWith("/img/wpScenery_3.png"));
    }

    @Test
    public void aFailedLoadMoreIsAskedForAgain() {
        HomeListActivity.tmpHashId = "wpScenery";
        HomeListActivity activity = Robolectric.buildActivity(HomeListActivity.class).setup().get();
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        HomeListAdapter adapter = (HomeListAdapter) ((RecyclerView) activity.findViewById(R.id.rvHomeList)).getAdapter();
        Wait.until(() -> adapter.getItemCount() == 18 && refresh.getState() == RefreshState.None);

        // The current value is saved and restored in finally, so a failed wait cannot leave later
        // tests pointed at the dead port.
        String reachable = System.getProperty("stk.res.server");
        System.setProperty("stk.res.server", "http://localhost:1");
        try {
            refresh.autoLoadMore();
            // The failure shows as a toast, with the layout back in RefreshState.None before the
            // address is restored.
            Wait.until(() -> Wait.toast() != null && refresh.getState() == RefreshState.None);
        } finally {
            System.setProperty("stk.res.server", reachable);
        }
        refresh.autoLoadMore();
        // Reaching 36, with index 18 at "_19.png", shows that the failed attempt did not advance
        // the page.
        Wait.until(() -> adapter.getItemCount() == 36 && refresh.getState() == RefreshState.None);
        assertTrue(adapter.getItem(18).getUrl().endsWith("/img/wpScenery_19.png"));
    }

    @Test
    public void unknownTagToastsTheServersMessage() {
        HomeListActivity.tmpHashId = "noSuchTag";
        HomeListActivity activity = Robolectric.buildActivity(HomeListActivity.class).setup().get();
        Wait.until(() -> Wait.toast() != null);
        assertTrue(Wait.toast(), Wait.toast().contains("noSuchTag"));
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rvHomeList)).getAdapter().getItemCount());
    }
}
