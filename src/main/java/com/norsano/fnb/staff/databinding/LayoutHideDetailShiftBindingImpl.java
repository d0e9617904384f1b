/*
 * Implements LayoutHideDetailShiftBinding for a layout whose only mapped view is the root, and
 * tracks one variable, the OpenShiftViewModel. It uses two dirty bits: 0x1 for the view model and
 * 0x2 for a full invalidate. setVariable routes id 55 to setViewModels, which stores the value,
 * sets bit 0x1, notifies property 55 and requests a rebind. executeBindings takes and clears the
 * bits but changes no view.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class LayoutHideDetailShiftBindingImpl extends LayoutHideDetailShiftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view carries an id in this layout, so there is no table, and mapBindings is asked for
        // one slot, the root.
        sViewsWithIds = null;
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutHideDetailShiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LayoutHideDetailShiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // rootView was assigned by the superclass from bindings[0], so the tag is cleared through
        // that field.
        this.rootView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the view model's 0x1, so a full invalidate is told apart from a
                // variable change.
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
        // 55 is the same id that setViewModels notifies. For example, setVariable(55, vm) stores
        // vm and returns true, while any other id returns false and stores nothing.
        if (55 == variableId) {
            // A value of another type passed under id 55 makes this cast throw ClassCastException.
            setViewModels((com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel ViewModels) {
        // The field is written before the lock, and only the flag update is synchronized.
        this.mViewModels = ViewModels;
        synchronized(this) {
            // OR keeps bits that are already pending: right after construction the flags are 0x2,
            // and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 55 are notified before the rebind is requested.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits set after this reset, for example by setViewModels on another thread, remain
            // for the next pass.
            mDirtyFlags = 0;
        }
    }


}
