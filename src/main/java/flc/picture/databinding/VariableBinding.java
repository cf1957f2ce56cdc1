package flc.picture.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * What the picture bindings share: the one variable they hold (a list item, set through the
 * adapter's variable id, or a screen's activity) is handed to bind once it is set.
 */
public abstract class VariableBinding<T> extends ViewDataBinding {

    private final int mVariableId;
    private T mValue;
    private boolean mDirty;

    protected VariableBinding(Object bindingComponent, View root, int variableId) {
        super(bindingComponent, root, 0);
        mVariableId = variableId;
        setRootTag(root);
    }

    protected abstract void bind(T value);

    @Override
    public void invalidateAll() {
        mDirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return mDirty;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId != mVariableId) {
            return false;
        }
        mValue = (T) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        mDirty = false;
        if (mValue != null) {
            bind(mValue);
        }
    }
}
