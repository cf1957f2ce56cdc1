/*
 * Supplies a rounded-rectangle outline whose radius is fixed once, at construction, from the
 * view's screen density, and is reused for every size the view takes.
 */
package flc.picture.util;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

/**
 * The outline of flc.picture.views.RoundImageView: its bounds with rounded corners.
 */
public class RoundOutlineProvider extends ViewOutlineProvider {

    private final float radius;

    public RoundOutlineProvider(View view) {
        // 8 dp as pixels: density 2.0 gives a 16 px radius.
        radius = 8 * view.getResources().getDisplayMetrics().density;
    }

    @Override
    public void getOutline(View view, Outline outline) {
        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
    }
}
