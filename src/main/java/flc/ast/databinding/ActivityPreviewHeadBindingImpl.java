/*
 * Builds ActivityPreviewHeadBinding from a view tree. mapBindings fills a thirteen-slot array with
 * the root in slot 0 and twelve views found by id in slots 1 to 12. The private constructor casts
 * each slot to the type the base constructor expects, so CircleImageView and RoundImageView slots
 * must hold those classes. It then clears the root's plain tag, attaches the binding to the root
 * and requests a rebind. mDirtyFlags, guarded by the instance lock, records whether a rebind is
 * pending.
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

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.RoundImageView;

public class ActivityPreviewHeadBindingImpl extends ActivityPreviewHeadBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots are not in screen order: rlPreviewExtra is 1, container is 4 and ivPreviewBadge is
        // 12. Each constructor argument must index the slot its id is given here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPreviewExtra, 1);
        sViewsWithIds.put(R.id.ivPreviewIcon, 2);
        sViewsWithIds.put(R.id.tvPreviewName, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.llPreviewLeft, 5);
        sViewsWithIds.put(R.id.llPreviewRight, 6);
        sViewsWithIds.put(R.id.ivPreviewCover, 7);
        sViewsWithIds.put(R.id.ivPreviewBack, 8);
        sViewsWithIds.put(R.id.ivPreviewBanner, 9);
        sViewsWithIds.put(R.id.llPreviewCenter, 10);
        sViewsWithIds.put(R.id.ivPreviewAvatar, 11);
        sViewsWithIds.put(R.id.ivPreviewBadge, 12);
    }

    public ActivityPreviewHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 13 is one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ActivityPreviewHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (container) becomes rootLayout, slot 8 backImage, slot 11 avatarImage and slot 12
        // badgeImage. Slots 7 and 9 are cast to RoundImageView. Slot 1 (rlPreviewExtra) is passed
        // as the extraLayout argument and slot 3 becomes nameText. Swapping two slots of the same
        // type would compile but bind the wrong views.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[8]
            , (CircleImageView) bindings[11]
            , (ImageView) bindings[12]
            , (ImageView) bindings[2]
            , (RoundImageView) bindings[7]
            , (RoundImageView) bindings[9]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view.
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 1 and schedules executeBindings.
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
            // True from construction until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass only resets the dirty flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
