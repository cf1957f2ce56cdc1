/*
 * Builds TypefaceTextView with a tvTypeface attribute and checks which typeface it ends up with.
 * "PingFangLight" loads fonts/YSHaoShenTi2.ttf into the static FontCache map; the test waits for
 * that entry, and a second view then gets the very same object. "systemDefault" gives
 * Typeface.DEFAULT, and another value keeps a plain TextView's typeface.
 */
package flc.ast;

import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.util.FontCache;
import flc.ast.view.TypefaceTextView;
import support.Wait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class TypefaceTextViewTest extends AstTest {

    private static TypefaceTextView view(String typeface) {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.tvTypeface, typeface).build();
        return new TypefaceTextView(RuntimeEnvironment.getApplication(), attrs);
    }

    @Test
    public void pingFangLightLoadsTheAssetFontOnceThenTakesItFromTheCache() {
        // The cache is static and outlives each test, so it is cleared first to make this view
        // cause the load.
        FontCache.typefaces.clear();
        TypefaceTextView first = view("PingFangLight");
        Wait.until(() -> FontCache.typefaces.get("fonts/YSHaoShenTi2.ttf") != null);
        Typeface font = FontCache.typefaces.get("fonts/YSHaoShenTi2.ttf");
        assertSame(font, first.getTypeface());

        assertSame("a cache hit sets it at once", font, view("PingFangLight").getTypeface());
    }

    @Test
    public void systemDefaultSetsTheDefaultAndOtherValuesKeepTheInheritedOne() {
        assertSame(Typeface.DEFAULT, view("systemDefault").getTypeface());
        TypefaceTextView other = view("Other");
        Wait.idle(50);
        assertEquals(new TextView(RuntimeEnvironment.getApplication()).getTypeface(), other.getTypeface());
    }
}
