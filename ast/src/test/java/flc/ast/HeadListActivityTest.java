/*
 * Opens the avatar list for tag "hdCute" through HeadListActivity's static id and title, and
 * checks the title text. It waits for a first page of 18 items, then for a load-more to bring the
 * list to 30, and taps the first avatar to open its detail. Each wait also requires
 * RefreshState.None, so the refresh layout has finished before the next load or click.
 */
package flc.ast;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.ast.activity.HeadDetailsActivity;
import flc.ast.activity.HeadListActivity;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HeadListActivityTest extends AstTest {

    @Test
    public void pagesAvatarsAndATapOpensTheirDetail() {
        HeadListActivity.tmpHashId = "hdCute";
        HeadListActivity.tmpTitle = "可爱";
        HeadListActivity activity = Robolectric.buildActivity(HeadListActivity.class).setup().get();
        assertEquals("可爱", ((android.widget.TextView) activity.findViewById(R.id.tvHeadListTitle)).getText().toString());
        RecyclerView list = activity.findViewById(R.id.rvHeadList);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        Wait.until(() -> list.getAdapter().getItemCount() == 18 && refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
        Wait.until(() -> list.getAdapter().getItemCount() == 30 && refresh.getState() == RefreshState.None);

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(HeadDetailsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Adapter position 0 maps to image "_1.png", since image names count from 1.
        assertTrue(HeadDetailsActivity.tmpUrl.endsWith("/img/hdCute_1.png"));
    }
}
