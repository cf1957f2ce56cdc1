/*
 * Opens CategoryActivity for one category by putting a BZBean in the static
 * CategoryHolder.selected before building it. The test expects pages of 20 to load as the grid
 * scrolls to its end, and a third page of 5 to end the load-more, leaving LoadMoreStatus.End and
 * page 3. It then taps an item, which must open ImageDetailActivity with that item's source url,
 * and checks that back finishes the screen.
 */
package flc.picture;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.junit.Test;
import org.robolectric.Robolectric;

import flc.picture.activity.CategoryActivity;
import flc.picture.activity.ImageDetailActivity;
import flc.picture.model.BZBean;
import flc.picture.model.CategoryBean;
import flc.picture.util.CategoryHolder;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CategoryActivityTest extends PictureTest {

    private static CategoryActivity open(String parmater, String name) {
        CategoryHolder.selected = new BZBean(parmater, R.drawable.cat_scenery, name);
        return Robolectric.buildActivity(CategoryActivity.class).setup().get();
    }

    @Test
    public void pagesOfTwentyLoadOnScrollUntilAShortPageEndsAndATapOpensTheDetail() {
        CategoryActivity activity = open("Axsi89Aw", "风景");
        // The title is the category name followed by "~壁纸".
        assertEquals("风景~壁纸", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        Wait.until(() -> activity.items.size() == 20);

        // Scrolling to the end brings the next page: 20 + 20 = 40. The later scroll adds only 5,
        // making 45, and a page shorter than 20 ends paging.
        grid.scrollToPosition(activity.items.size());
        Wait.until(() -> activity.items.size() == 40);
        grid.scrollToPosition(35);
        Wait.idle(50);
        // Item 35, on the second page, must get its picture, so images load for appended pages
        // too.
        ImageView shown = grid.findViewHolderForAdapterPosition(35).itemView.findViewById(R.id.imageView);
        Wait.until(() -> shown.getDrawable() != null);
        grid.scrollToPosition(activity.items.size());
        Wait.until(() -> activity.items.size() == 45);
        assertEquals(LoadMoreStatus.End, activity.imageAdapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals(3, activity.page);

        grid.scrollToPosition(0);
        Wait.idle(50);
        // Position 2 is the third item, whose source url ends in "_3.png".
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((CategoryBean.DataBean.ListBean) activity.items.get(2)).getImage_source_url(), detail.getStringExtra("url"));
        assertTrue(detail.getStringExtra("url").endsWith("/img/cat_Axsi89Aw_3.png"));

        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }
}
