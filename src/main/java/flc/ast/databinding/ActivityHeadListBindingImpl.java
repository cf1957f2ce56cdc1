/*
 * Builds ActivityHeadListBinding from a view tree. mapBindings fills a six-slot array with the
 * root and five views found by id. The private constructor casts the slots into the base class's
 * header, refresh, back, list and title fields. It then clears the root's plain tag, tags the root
 * with this binding and marks it dirty. mDirtyFlags is guarded by the instance lock in every
 * method that touches it. A rebind has no expressions to evaluate and just resets the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

public class ActivityHeadListBindingImpl extends ActivityHeadListBinding  {

    /**
     * Slot numbers run from 1 to 5 because slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadListBack, 1);
        sViewsWithIds.put(R.id.tvHeadListTitle, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.rvHeadList, 5);
    }

    public ActivityHeadListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 through 5; the fifth argument is null because this layout uses no
        // included-layout table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityHeadListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (R.id.container) becomes headLayout and slot 1 (R.id.ivHeadListBack) becomes
        // backImage. Slot 4 becomes refreshLayout, slot 5 recyclerView and slot 2 titleText. A
        // view of another type at any of these ids fails the cast.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[3]
            , (SmartRefreshLayout) bindings[4]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so the binding can be fetched from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until executeBindings clears the flag to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists to store, yet true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset under the same lock invalidateAll uses, so a concurrent invalidation is not
            // half seen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
