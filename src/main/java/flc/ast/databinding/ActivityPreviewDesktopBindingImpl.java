/*
 * Builds ActivityPreviewDesktopBinding from a view tree whose root is a FrameLayout. That root,
 * slot 0, is exposed as previewFrame. mapBindings also fills slots 1 and 2 from the two ids in
 * sViewsWithIds. After the base constructor stores the views, the root's plain tag is cleared, the
 * binding is attached to the root and a rebind is requested. mDirtyFlags, locked on the instance,
 * tracks whether that rebind is still pending.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import flc.ast.R;

public class ActivityPreviewDesktopBindingImpl extends ActivityPreviewDesktopBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only two ids are listed, because the root takes slot 0 without an id entry.
        sViewsWithIds.put(R.id.ivPreviewDesktop, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public ActivityPreviewDesktopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root plus slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityPreviewDesktopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root itself, is cast to FrameLayout and becomes previewFrame. Slot 2
        // (container) becomes rootLayout and slot 1 previewImage.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[0]
            , (ImageView) bindings[1]
            );
        // The root is reached through the field just assigned, because previewFrame is slot 0; its
        // plain tag is cleared after mapBindings used it.
        this.previewFrame.setTag(null);
        setRootTag(root);
        // mDirtyFlags becomes 1 and a rebind is scheduled.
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
            // Pending while the flag is nonzero, from construction until executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
