/*
 * Concrete binding for the kitchen receipt layout. It collects a Guideline, an image view and a
 * RecyclerView by id and accepts a KitchenReceiptViewModel as its only variable. setVariable
 * routes id 53 to setViewModel, which stores the model, sets dirty bit 0x1, notifies listeners of
 * property 53 and requests a rebind. No view reads the model here, so executeBindings only takes
 * and clears the flags.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class FragmentKitchenReceiptBindingImpl extends FragmentKitchenReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideLine, 1);
        sViewsWithIds.put(R.id.ivEmp, 2);
        sViewsWithIds.put(R.id.rcBill, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentKitchenReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentKitchenReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidate uses bit 0x2, separate from the view-model bit 0x1. Either bit
                // keeps hasPendingBindings true until executeBindings clears it.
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
        // 53 is the one id this binding accepts. Any other id leaves variableSet false, so the
        // caller can tell the variable was not handled.
        if (53 == variableId) {
            // The cast throws ClassCastException if an object of another type arrives under id 53.
            setViewModel((com.norsano.fnb.staff.features.ui.home.kitchen_receipt.KitchenReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.kitchen_receipt.KitchenReceiptViewModel ViewModel) {
        // A null model is stored as given.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps any bit already pending, such as the invalidate bit set in the
            // constructor.
            mDirtyFlags |= 0x1L;
        }
        // Registered property-change callbacks hear about id 53 before the rebind is scheduled.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No field is observed, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed together under the lock so a setter running at the
            // same time is not lost.
            mDirtyFlags = 0;
        }
    }


}
