package flc.picture.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * What the screens' bindings share: setActivity wires the layout's clickable views to the
 * activity's onClick, as the layouts' android:onClick="@{activity::onClick}" would.
 */
public abstract class ActivityBinding<A> extends ViewDataBinding {

    private final View[] mClickViews;
    @Bindable
    protected A mActivity;
    private boolean mDirty;

    protected ActivityBinding(Object bindingComponent, View root, View... clickViews) {
        super(bindingComponent, root, 0);
        mClickViews = clickViews;
        setRootTag(root);
        invalidateAll();
    }

    /** Calls the activity's onClick, which each screen declares on its own. */
    protected abstract void onClick(A activity, View view);

    public void setActivity(@Nullable A activity) {
        mActivity = activity;
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        final A activity = mActivity;
        View.OnClickListener listener = activity == null ? null : new View.OnClickListener() {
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
