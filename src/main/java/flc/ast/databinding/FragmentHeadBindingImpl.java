/*
 * Binds the head fragment layout: one mapBindings pass finds the NestedScrollView root and the
 * four views listed in viewIdMap. The constructor hands those views to FragmentHeadBinding, tags
 * the root and calls invalidateAll. With no variables or observed fields, executeBindings only
 * clears dirtyFlags, so hasPendingBindings is true from construction until the first rebind runs.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class FragmentHeadBindingImpl extends FragmentHeadBinding  {

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Keys are view ids and values are slots in the array that mapBindings returns; slot 0
        // holds the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.container, 1);
        viewIdMap.put(flc.ast.R.id.rvHeadHot, 2);
        viewIdMap.put(flc.ast.R.id.rvHeadClassify, 3);
        viewIdMap.put(flc.ast.R.id.rvRecommendMore, 4);
    }

    public FragmentHeadBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private FragmentHeadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 4 goes before slots
        // 2 and 3.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[4]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
