/*
 * Shows the name of an SPMProvince in the row's TextView. Changes are tracked in a long of dirty
 * bits under synchronized(this): setViewModel sets 0x1 and invalidateAll sets 0x2. Each requests a
 * rebind that runs executeBindings, which takes and clears the bits and writes the text when
 * either bit is set. The constructor collects the root, frameProvince and the TextView from
 * mapBindings, then ends with invalidateAll so the first pass always runs. setVariable routes id
 * 53 to setViewModel.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class ItemProvinceBindingImpl extends ItemProvinceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // frameProvince goes to slot 1, which the constructor passes up as the public field.
        sViewsWithIds.put(R.id.frameProvince, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProvinceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: 0 is the root, 1 is frameProvince from the id map, and 2 is the
        // TextView cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemProvinceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which the 0x3 mask still catches, so the
                // next pass rewrites the text.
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
        // Other ids return false and change nothing; a value of the wrong type fails the cast with
        // ClassCastException.
        if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.domain.model.receiver.SPMProvince) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.receiver.SPMProvince ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps an earlier 0x2, so both changes are handled by one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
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
            // Clearing under the lock means a setViewModel made during this pass sets new bits and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.receiver.SPMProvince viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null viewModel passes null to setText, which clears the name. For example,
            // setViewModel(null) sets 0x1, and since 0x1 & 0x3 is non-zero, the TextView is
            // emptied.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.getName() : null);
        }
    }


}
