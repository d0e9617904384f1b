/*
 * Binds an SPMCash value to the other-payment detail layout. setViewModels stores the value and
 * sets a dirty bit, and executeBindings later passes it to setAllOtherCard to fill the
 * total-other-money text. SPMCash is a plain field here, not an observed one, so changes inside
 * the model show only after setViewModels or invalidateAll runs again.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentDetailOtherPaymentBindingImpl extends FragmentDetailOtherPaymentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These five ids fill slots 2 to 6, while slot 0 (toolbar) and slot 1 (total-money text)
        // come from layout tags, giving the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.viewTop, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
        sViewsWithIds.put(R.id.tvTotalOther, 5);
        sViewsWithIds.put(R.id.rcvOtherCash, 6);
    }

    public FragmentDetailOtherPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentDetailOtherPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to handle and always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            );
        // Only the two views found by tag have their marker tags reset; the views found by id keep
        // theirs.
        this.tvTotalOtherMoney.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone forces the first pass, which then calls setAllOtherCard even if
                // viewModels is still null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    @SuppressWarnings("RedundantIfStatement")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Uses id 55 for viewModels, the same id sent to notifyPropertyChanged below; any other id
        // returns false and changes nothing.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.domain.model.cash.SPMCash) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.domain.model.cash.SPMCash ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a setViewModels call during this pass sets the bit
        // again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field value
        com.norsano.fnb.staff.domain.model.cash.SPMCash viewModels = mViewModels;

        // Either bit triggers the adapter, so setAllOtherCard receives null whenever no model has
        // been set.
        if ((dirtyFlags & 0x3L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setAllOtherCard(this.tvTotalOtherMoney, viewModels);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModels
        flag 1 (0x2L): null
    flag mapping end*/
}
