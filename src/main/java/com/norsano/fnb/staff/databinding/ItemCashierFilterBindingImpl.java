/*
 * Concrete binding for item_cashier_filter that turns one staff object into a check-marker state
 * and a name text. setStaff and invalidateAll set bits in mDirtyFlags under a lock and request a
 * rebind. Then executeBindings snapshots and clears those bits and reads nameModel and selected
 * from the staff member. It passes selected to the filter adapter for the check image and sets the
 * name through the standard text adapter. The staff object's own fields are not observed, so a
 * change to selected shows only after setStaff or invalidateAll.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemCashierFilterBindingImpl extends ItemCashierFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemCashierFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped from the tagged views: the root and its two bound children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCashierFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout tags: 0 is the root ConstraintLayout, 1 the name and 2 the check
        // image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.ivChecked.setTag(null);
        this.rootView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Triggers the first bind, so with no staff set the name is cleared and the marker gets
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag and falls inside the 0x3 mask that
                // executeBindings tests.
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
        // Only id 49 maps to the staff variable; any other id reports false.
        if (49 == variableId) {
            setStaff((com.norsano.fnb.staff.domain.model.staff.SPMStaff) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStaff(@Nullable com.norsano.fnb.staff.domain.model.staff.SPMStaff Staff) {
        this.mStaff = Staff;
        synchronized(this) {
            // Adds the staff bit while keeping any bit already pending.
            mDirtyFlags |= 0x1L;
        }
        // The id sent to property listeners matches the id setVariable accepts.
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // staff.nameModel
        java.lang.String staffNameModel = null;
        // staff.selected
        boolean staffSelected = false;
        // staff
        com.norsano.fnb.staff.domain.model.staff.SPMStaff staff = mStaff;

        // The staff fields are read when the staff bit or the invalidate bit is set.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null staff, the name stays null and selected stays false, so the row
                // shows no name and is treated as unselected.
                if (staff != null) {
                    // read staff.nameModel
                    staffNameModel = staff.getNameModel();
                    // read staff.selected
                    staffSelected = staff.isSelected();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The filter adapter gets a plain boolean, so it cannot tell a null staff from an
            // unselected one.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setItemSelected(this.ivChecked, staffSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, staffNameModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staff
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }
}
