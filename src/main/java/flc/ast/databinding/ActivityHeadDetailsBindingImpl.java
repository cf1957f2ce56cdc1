/*
 * Builds ActivityHeadDetailsBinding from an inflated view tree. The public constructor has
 * mapBindings collect the root and six id-matched views into a seven-slot array. The private
 * constructor casts each slot and passes it to the base class, then tags the root and marks the
 * binding dirty. The mDirtyFlags word is read and written under the instance lock by
 * invalidateAll, hasPendingBindings and executeBindings. No variables or observed fields exist, so
 * a rebind only clears that word.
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

import flc.ast.R;

public class ActivityHeadDetailsBindingImpl extends ActivityHeadDetailsBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so ids
     * start at 1 and container takes the last slot, 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivHeadBack, 1);
        sViewsWithIds.put(R.id.ivHeadImage, 2);
        sViewsWithIds.put(R.id.tvHeadCollection, 3);
        sViewsWithIds.put(R.id.tvHeadDownload, 4);
        sViewsWithIds.put(R.id.tvHeadSet, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public ActivityHeadDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 must be at least one more than the highest slot in sViewsWithIds, or
        // mapBindings has nowhere to store slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityHeadDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so slot 6 goes
        // first. If the view found for an id has another type, its cast throws ClassCastException
        // here.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later. The
        // root's plain tag has just been cleared, after mapBindings used it to find slot 0.
        setRootTag(root);
        // mDirtyFlags starts with every bit set from its initializer; this call narrows it to 1
        // and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the pending rebind sees dirty state.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending. After construction the value is 1 and stays so
            // until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; true is returned for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, matching the local field count of 0 passed to the base
        // class.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
