/*
 * Starts FillerActivity and checks that the first child of its content root is a TextView showing
 * "Hello", which is taken as proof that its layout was set.
 */
package flc.ast;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import quadevo.xian.wallpaper.ui.filler.FillerActivity;

import static org.junit.Assert.assertEquals;

public class FillerActivityTest extends AstTest {

    @Test
    public void opensWithItsLayout() {
        FillerActivity activity = Robolectric.buildActivity(FillerActivity.class).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("Hello", ((TextView) root.getChildAt(0)).getText().toString());
    }
}
