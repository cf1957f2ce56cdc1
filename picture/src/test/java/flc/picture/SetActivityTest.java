/*
 * Checks the settings screen's buttons. Sharing starts a chooser wrapping an ACTION_SEND with
 * fixed text, and scoring opens a market details URI for this package. The question button opens
 * BaseWebviewActivity with a url extra, and back finishes the activity. The second test covers a
 * device with nothing to handle the market URI.
 */
package flc.picture;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import flc.picture.activity.SetActivity;
import stark.common.basic.base.BaseWebviewActivity;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SetActivityTest extends PictureTest {

    @Test
    public void shareScoreQuestionAndBack() {
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        activity.findViewById(R.id.share_app).performClick();
        // Each getNextStartedActivity call takes one intent off the queue, so the checks must
        // follow the clicks in the same order.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("这么实用有趣的APP，赶快搜索百变壁纸来下载体验下吧！", share.getStringExtra(Intent.EXTRA_TEXT));

        activity.findViewById(R.id.app_score).performClick();
        assertEquals("market://details?id=flc.picture", shadow.getNextStartedActivity().getDataString());

        activity.findViewById(R.id.app_question).performClick();
        Intent question = shadow.getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), question.getComponent().getClassName());
        assertEquals("https://api.feedback.example/feedback/YOUR_APP_ID", question.getStringExtra("url"));

        activity.findViewById(R.id.backImg).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void scoreWithoutAMarketToasts() {
        // With activity checking on, starting an intent that nothing resolves throws instead of
        // being recorded, so the score click takes the path that shows the toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        SetActivity activity = Robolectric.buildActivity(SetActivity.class).setup().get();
        activity.findViewById(R.id.app_score).performClick();
        assertEquals("您的手机没有安装Android应用市场", Wait.toast());
    }
}
