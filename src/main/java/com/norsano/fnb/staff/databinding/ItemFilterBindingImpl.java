/*
 * Binds a FilterRaw to the three views of the item_filter row: the image, the text and the root
 * layout each get setFilterSelect with the current value. setFilterRaw stores the value, sets
 * dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings later takes
 * and clears the bits under the lock and reapplies the filter if either bit is set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFilterBindingImpl extends ItemFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root ConstraintLayout, and 1 and 2 are the image and
        // the text that carry bindings; with no include or id tables, only tagged views are
        // collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        // Clears the tag that mapBindings read to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rootView.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get setFilterSelect even if setFilterRaw is never
        // called, in which case they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 already falls inside the 0x3 mask, so dropping
                // a pending 0x1 loses no update.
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (18 == variableId) {
            setFilterRaw((com.norsano.fnb.staff.features.model.filter.FilterRaw) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFilterRaw(@Nullable com.norsano.fnb.staff.features.model.filter.FilterRaw FilterRaw) {
        // The field is written before the flag and the rebind request, so the pass that follows
        // reads the new value.
        this.mFilterRaw = FilterRaw;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock means a setter that runs mid-pass sets new bits
            // for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.filter.FilterRaw filterRaw1 = mFilterRaw;

        // Mask 0x3 covers filterRaw (0x1) and full invalidation (0x2); for example, dirtyFlags 0x1
        // gives 0x1 & 0x3 = 1, so all three views refresh.
        if ((dirtyFlags & 0x3L) != 0) {
                // apply the filter's select status to each view
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setFilterSelect(this.mboundView1, filterRaw1);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setFilterSelect(this.mboundView2, filterRaw1);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setFilterSelect(this.rootView, filterRaw1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): filterRaw
        flag 1 (0x2L): null
    flag mapping end*/
}
