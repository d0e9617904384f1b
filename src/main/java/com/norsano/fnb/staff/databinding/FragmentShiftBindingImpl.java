/*
 * Concrete binding for fragment_shift that maps a ten-slot view array, including two nested
 * bindings, and forwards its listener and view model into views and the included layouts. Slot 0
 * is the ConstraintLayout root, which includes the hide-detail layout at slot 7, and the
 * NestedScrollView at slot 5 includes the shift-manage layout at slot 6. A five-bit dirty mask
 * tracks changes to the two sub-bindings, the listener, the view model and a full invalidate.
 * Setters and sub-binding notifications set bits and request a rebind, and executeBindings applies
 * the changed values before running both includes' pending bindings. Invalidation, lifecycle owner
 * and pending checks are passed down to the includes as well.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentShiftBindingImpl extends FragmentShiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 10 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Parent slot 0 includes layout_hide_detail_shift, whose binding lands in slot 7; the tag
        // name, slot and layout id are given as parallel arrays.
        sIncludes.setIncludes(0, 
            new String[] {"layout_hide_detail_shift"},
            new int[] {7},
            new int[] {com.norsano.fnb.staff.R.layout.layout_hide_detail_shift});
        // Likewise, parent slot 5, the scroll view, includes layout_shift_manage into slot 6.
        sIncludes.setIncludes(5, 
            new String[] {"layout_shift_manage"},
            new int[] {6},
            new int[] {com.norsano.fnb.staff.R.layout.layout_shift_manage});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only two views are found by id: viewTop in slot 8, and slot 9, which the constructor
        // passes as viewBottom.
        sViewsWithIds.put(com.norsano.fnb.staff.R.id.viewTop, 8);
        sViewsWithIds.put(2131364315, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView5;

    public FragmentShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills 10 slots in one walk over root, creating the two included bindings when it reaches
        // their include points.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 gives two observer slots, matching the two cases in onFieldChange;
        // the toolbar argument is slot 0, the root view itself.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.norsano.fnb.staff.databinding.LayoutHideDetailShiftBinding) bindings[7]
            , (com.norsano.fnb.staff.databinding.LayoutShiftManageBinding) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[8]
            );
        this.ivBack.setTag(null);
        // Registers the includes as children, so their rebinds are driven through this binding
        // rather than scheduled on their own.
        setContainedBinding(this.layoutHideShift);
        setContainedBinding(this.layoutShiftManage);
        this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        this.tvCloseShift.setTag(null);
        this.tvPrintShift.setTag(null);
        this.tvShiftHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x10, which both tests in executeBindings
                // include, so the listener and view model are reapplied.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, since resetting this mask does not touch their own
        // masks.
        layoutShiftManage.invalidateAll();
        layoutHideShift.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include also counts, so a clean outer mask alone does not mean
        // the tree is up to date.
        if (layoutShiftManage.hasPendingBindings()) {
            return true;
        }
        if (layoutHideShift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are recognised, the listener and the view model; any other id returns
        // false without changing state.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 marks the listener, and the view model uses 0x8, so the two can change
            // independently.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed to both includes, so any lifecycle-aware observation inside them follows the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutShiftManage.setLifecycleOwner(lifecycleOwner);
        layoutHideShift.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is layoutShiftManage and slot 1 is layoutHideShift; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutShiftManage((com.norsano.fnb.staff.databinding.LayoutShiftManageBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHideShift((com.norsano.fnb.staff.databinding.LayoutHideDetailShiftBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutShiftManage(com.norsano.fnb.staff.databinding.LayoutShiftManageBinding LayoutShiftManage, int fieldId) {
        // Only field id 0, a whole-object change, sets bit 0x1; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHideShift(com.norsano.fnb.staff.databinding.LayoutHideDetailShiftBinding LayoutHideShift, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is set here, but neither test in executeBindings checks it, so its
                    // only effect is the rebind pass that ends with executeBindingsOn for the
                    // includes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel viewModels = mViewModels;
        // Example: setOnClickListener gives 0x4 and invalidateAll gives 0x10; either matches 0x14,
        // and the same listener is set on the back icon, the three text actions and the
        // shift-manage include.
        if ((dirtyFlags & 0x14L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
            this.layoutShiftManage.setOnClickListener(onClickListener);
            this.tvCloseShift.setOnClickListener(onClickListener);
            this.tvPrintShift.setOnClickListener(onClickListener);
            this.tvShiftHistory.setOnClickListener(onClickListener);
        }
        // Mask 0x18 covers a view model change (0x8) or a full invalidate (0x10); both includes
        // receive the same instance, or null.
        if ((dirtyFlags & 0x18L) != 0) {

            this.layoutHideShift.setViewModels(viewModels);
            this.layoutShiftManage.setViewModels(viewModels);
        }
        // The includes run after their variables are set above, so they rebind with the new values
        // in the same pass.
        executeBindingsOn(layoutShiftManage);
        executeBindingsOn(layoutHideShift);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutShiftManage
        flag 1 (0x2L): layoutHideShift
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): viewModels
        flag 4 (0x10L): null
    flag mapping end*/
}
