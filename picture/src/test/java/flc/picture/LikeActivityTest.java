/*
 * Likes three pictures through the detail screen, then checks the favourites grid. Outside edit
 * mode a tap opens the detail screen; in edit mode taps select items, and delete removes the
 * selected ones from both the grid and the "favorite" list.
 */
package flc.picture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import flc.picture.activity.ImageDetailActivity;
import flc.picture.activity.LikeActivity;
import support.Wait;
import tools.common.storage.PrefsUtil;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LikeActivityTest extends PictureTest {

    @Test
    public void showsTheLikedPicturesAndEditModeDeletesTheSelectedOnes() {
        String[] urls = new String[3];
        for (int i = 0; i < urls.length; i++) {
            urls[i] = server + "/img/cat_Btzj7RC2_" + (i + 1) + ".png";
            // Each click adds one url to the stored list, so the grid starts with these three in
            // this order.
            ImageDetailActivityTest.open(urls[i]).findViewById(R.id.ivLike).performClick();
        }
        LikeActivity activity = Robolectric.buildActivity(LikeActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(3, grid.getAdapter().getItemCount());
        Wait.idle(10);

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(ImageDetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        TextView edit = activity.findViewById(R.id.tvEdit);
        edit.performClick();
        assertEquals("取消", edit.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layoutDelete).getVisibility());
        Wait.idle(10);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Wait.idle(10);
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        // In edit mode a tap only selects; no activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        Wait.idle(10);
        ImageView tick = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.ivSelect);
        assertEquals(View.VISIBLE, tick.getVisibility());
        assertEquals(R.drawable.not_like, shadowOf(tick.getDrawable()).getCreatedFromResId());

        // Items 0 and 2 were selected, so deletion leaves only the middle url, in the adapter and
        // in preferences alike.
        activity.findViewById(R.id.delete).performClick();
        assertEquals("删除成功！", Wait.toast());
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(Arrays.asList(urls[1]), PrefsUtil.getList(activity, "favorite"));

        // A second click on the edit label leaves edit mode and hides the delete bar.
        edit.performClick();
        assertEquals("编辑", edit.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.layoutDelete).getVisibility());
    }
}
