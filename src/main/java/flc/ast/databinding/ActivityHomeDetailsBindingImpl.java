/*
 * Builds ActivityHomeDetailsBinding from a view tree whose root is a RelativeLayout. mapBindings
 * collects the root into slot 0 and six views by id into slots 1 to 6. Each slot is then cast and
 * passed to the base constructor, and the binding tags the root and flags itself dirty.
 * mDirtyFlags, locked on the instance, is the only mutable state. executeBindings simply resets
 * it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flc.ast.R;

public class ActivityHomeDetailsBindingImpl extends ActivityHomeDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ivHomeImage takes slot 1 and ivHomeBack slot 2, the reverse of the order in which the
        // constructor passes them.
        sViewsWithIds.put(R.id.ivHomeImage, 1);
        sViewsWithIds.put(R.id.ivHomeBack, 2);
        sViewsWithIds.put(R.id.tvHomeCollection, 3);
        sViewsWithIds.put(R.id.tvHomeDownload, 4);
        sViewsWithIds.put(R.id.tvHomeSet, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    public ActivityHomeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 leaves room for slot 0 plus the six ids up to slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityHomeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed before slot 1, so the back view precedes the image in the base
        // constructor's arguments. Swapping them would still compile, since both are ImageView,
        // but would assign the wrong views.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[6]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root after the root's plain tag was cleared on the line
        // above.
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so a binding pass is pending from the
        // start.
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
        synchronized(this) {
            // Reports pending work while any bit of mDirtyFlags is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; true is returned whatever variableId is.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
