package flc.picture.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import flc.picture.util.RoundOutlineProvider;

/**
 * Image view whose drawing is clipped to the outline that RoundOutlineProvider builds for it.
 */
public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context, AttributeSet attrs){
        super(context, attrs, 0);
        // Clipping follows the view's outline, so the provider set on the next line decides the
        // clipped shape.
        setClipToOutline(true);
        setOutlineProvider(new RoundOutlineProvider(this));
    }


}
