package flc.picture.databinding;

import android.view.View;

/**
 * What the screens' bindings share: setActivity wires the layout's clickable views to the
 * activity's onClick, as the layouts' android:onClick="@{activity::onClick}" would.
 */
public abstract class ActivityBinding<A> extends VariableBinding<A> {

    /** The variable id of the activity; the list items use 1 to 4. */
    private static final int ACTIVITY = 0;

    private final View[] mClickViews;

    protected ActivityBinding(Object bindingComponent, View root, View... clickViews) {
        super(bindingComponent, root, ACTIVITY);
        mClickViews = clickViews;
    }

    /** Calls the activity's onClick, which each screen declares on its own. */
    protected abstract void onClick(A activity, View view);

    public void setActivity(A activity) {
        setVariable(ACTIVITY, activity);
    }

    @Override
    protected void bind(final A activity) {
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityBinding.this.onClick(activity, view);
            }
        };
        for (View view : mClickViews) {
            view.setOnClickListener(listener);
        }
    }
}
