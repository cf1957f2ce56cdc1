/*
 * Binds a recommend item: mapBindings puts the LinearLayout root at slot 0 and the tvRecommend,
 * ivRecommendRefresh and rvRecommend views at slots 1, 2 and 3. The constructor passes these views
 * on in the base class's argument order. There are no variables, so executeBindings only clears
 * dirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ItemHeadRecommendBindingImpl extends ItemHeadRecommendBinding  {

    /**
     * Every bit is set until the constructor's invalidateAll stores 0x1.
     */
    public long dirtyFlags = -1;

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // Keys are view ids and values are slots in the mapBindings array.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvRecommend, 1);
        viewIdMap.put(R.id.ivRecommendRefresh, 2);
        viewIdMap.put(R.id.rvRecommend, 3);
    }

    public ItemHeadRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private ItemHeadRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 2, then 3, then 1, to match the base constructor's ImageView,
        // RecyclerView and TypefaceTextView parameters; changing viewIdMap means updating these
        // indexes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (flc.ast.view.TypefaceTextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
