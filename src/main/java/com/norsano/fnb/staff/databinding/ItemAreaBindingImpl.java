/*
 * Binds an SPMArea to the item_area views: the root layout, the selected and unselected frames, an
 * image and the name text. Five tagged slots are mapped and none are found by id, and the image
 * has no field in the base class, so this class keeps it privately. Each rebind pass gives the
 * same area object, possibly null, to five area adapter functions. Dirty bits and locking follow
 * the usual copy-and-clear protocol.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAreaBindingImpl extends ItemAreaBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public ItemAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, all found through binding tags, since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: frameSelected from 4, frameUnselected from 3, the root layout from 0 and
        // the text from 2; slot 1 is read separately below.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mDirtyFlags = -1L;
        this.frameSelected.setTag(null);
        this.frameUnselected.setTag(null);
        // Assigned after the super call because it is a field of this subclass rather than of
        // ItemAreaBinding.
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.rlItemArea.setTag(null);
        this.tvAreaName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 forces a pass with whatever area is currently stored.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 52 is the only one accepted; any other id returns false.
        if (52 == variableId) {
            setViewHolder((com.norsano.fnb.staff.domain.model.area.SPMArea) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable com.norsano.fnb.staff.domain.model.area.SPMArea ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a concurrent setViewHolder from being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewHolder
        com.norsano.fnb.staff.domain.model.area.SPMArea viewHolder = mViewHolder;

        // No values are read from the area here, so a null area goes straight to every adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                // The selected and unselected frames are driven by separate adapters from the same
                // area object.
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.bindGoneFrameAreaSelect(this.frameSelected, viewHolder);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.bindGoneFrameAreaUnSelect(this.frameUnselected, viewHolder);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.bindHaveTableSelect(this.mboundView1, viewHolder);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.bindColorArea(this.rlItemArea, viewHolder);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAreaAdapterKt.bindTextAndColorArea(this.tvAreaName, viewHolder);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder
        flag 1 (0x2L): null
    flag mapping end*/
}
