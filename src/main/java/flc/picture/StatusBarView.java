/*
 * A blank view whose measured height is the system status bar height, read once from the platform
 * dimen resource at construction.
 */
package flc.picture;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class StatusBarView extends View {
    public int statusBarHeight = 0;

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // If the resource is missing, the id is 0 and the height stays 0.
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, statusBarHeight);
    }
}
