/*
 * Checks the avatar home on MainActivity, which should show six hot tags and four recommend rows.
 * Tapping a tag, or a row's more link, opens HeadListActivity with the tag id in its static field.
 * Tapping an avatar inside a row opens HeadDetailsActivity with that avatar's image url.
 */
package flc.ast;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import flc.ast.activity.HeadDetailsActivity;
import flc.ast.activity.HeadListActivity;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class HeadFragmentTest extends AstTest {

    @Test
    public void tagsAndRecommendRowsOpenTheirListsAndAvatarsTheirDetail() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        RecyclerView tags = activity.findViewById(R.id.rvHeadHot);
        RecyclerView rows = activity.findViewById(R.id.rvHeadClassify);
        // Both counts are awaited together so that neither list is clicked before its adapter is
        // filled.
        Wait.until(() -> tags.getAdapter().getItemCount() == 6 && rows.getAdapter().getItemCount() == 4);

        tags.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(HeadListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals("hdGirl", HeadListActivity.tmpHashId);
        assertEquals("女生", HeadListActivity.tmpTitle);

        // The row at position 2 is expected to be the "动漫" group, whose id is hdAnime. Its nested
        // RecyclerView holds six avatars.
        RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(2);
        assertEquals("动漫", ((android.widget.TextView) row.itemView.findViewById(R.id.tvRecommend)).getText().toString());
        row.itemView.findViewById(R.id.classify_more_tv).performClick();
        assertEquals(HeadListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertEquals("hdAnime", HeadListActivity.tmpHashId);

        RecyclerView avatars = row.itemView.findViewById(R.id.rvRecommend);
        assertEquals(6, avatars.getAdapter().getItemCount());
        // Position 4 is the fifth avatar, so the url ends in "_5.png": image names count from 1
        // while adapter positions start at 0.
        avatars.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertEquals(HeadDetailsActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        assertTrue(HeadDetailsActivity.tmpUrl.endsWith("/img/hdAnime_5.png"));
    }
}
