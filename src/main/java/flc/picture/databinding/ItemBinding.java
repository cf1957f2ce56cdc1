package flc.picture.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * What the list items' bindings share: the item set through the adapter's variable id is handed
 * to bind, which calls the adapter's static loaders.
 */
public abstract class ItemBinding<T> extends ViewDataBinding {

    private final int mVariableId;
    private T mItem;
    private boolean mDirty;

    protected ItemBinding(Object bindingComponent, View root, int variableId) {
        super(bindingComponent, root, 0);
        mVariableId = variableId;
        setRootTag(root);
    }

    protected abstract void bind(T item);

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
        mItem = (T) variable;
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
        if (mItem != null) {
            bind(mItem);
        }
    }
}
