package app.util;

import android.graphics.Typeface;
import android.widget.TextView;

import stark.common.basic.utils.RxUtil;

/**
 * Loads a typeface from the assets off the main thread, then keeps it in FontCache under its
 * asset path and sets it on the views.
 */
public class FontLoadTask implements RxUtil.Callback<Typeface> {

    private final TextView[] views;
    private final String assetPath;

    public FontLoadTask(TextView[] views, String assetPath) {
        this.views = views;
        this.assetPath = assetPath;
    }

    @Override
    public Typeface doBackground() {
        return Typeface.createFromAsset(views[0].getContext().getAssets(), assetPath);
    }

    /**
     * Runs on the main thread, the only one that reads and writes FontCache.
     */
    @Override
    public void accept(Typeface typeface) {
        FontCache.typefaces.put(assetPath, typeface);
        for (TextView view : views) {
            view.setTypeface(typeface);
        }
    }
}
