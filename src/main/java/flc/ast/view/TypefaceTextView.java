/*
 * Applies a typeface chosen by a layout attribute when the view is inflated. systemDefault gives
 * Typeface.DEFAULT. PingFangLight uses the asset fonts/YSHaoShenTi2.ttf from the shared FontCache
 * map, or else passes this view and that path to a FontLoadTask given to RxUtil.create. Other
 * values, or no attribute, keep the inherited typeface.
 */
package flc.ast.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import flc.ast.R;
import app.util.FontLoadTask;
import app.util.FontCache;

import stark.common.basic.utils.RxUtil;

public class TypefaceTextView extends androidx.appcompat.widget.AppCompatTextView
{
    public TypefaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TypefaceTextView);
        // getString returns null when the layout does not set the attribute, which skips every
        // typeface change.
        String texturl = typedArray.getString(0);
        if (texturl != null) {
            if (texturl.equals("systemDefault")) {
                setTypeface(Typeface.DEFAULT);
            } else if (texturl.equals("PingFangLight")) {
                // Wrapped in an array to match the FontLoadTask constructor.
                TextView[] views = {this};
                if (!TextUtils.isEmpty("fonts/YSHaoShenTi2.ttf")) {
                    // Use the cached typeface if present, otherwise load it asynchronously
                    Typeface typeface = FontCache.typefaces.get("fonts/YSHaoShenTi2.ttf");
                    if (typeface != null) {
                        for (int i = 0; i < views.length; i++) {
                            views[i].setTypeface(typeface);
                        }
                    } else {
                        RxUtil.create(new FontLoadTask(views, "fonts/YSHaoShenTi2.ttf"));
                    }
                }
            }
        }
        // Runs on every path, after the last read from typedArray.
        typedArray.recycle();
    }

}
