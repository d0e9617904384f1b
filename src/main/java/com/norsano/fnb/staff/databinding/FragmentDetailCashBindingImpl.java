/*
 * Binds the cash layout. mapBindings fills a seven-slot array from which the constructor takes
 * each view, and the single variable, an SPMCash, is passed to setCollectedMoney to fill
 * tvTotalOtherMoney. Setting the variable or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings clears those bits under the lock and calls setCollectedMoney whenever
 * either bit was set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentDetailCashBindingImpl extends FragmentDetailCashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so this binding has no child bindings to invalidate,
        // forward to or run.
        sIncludes = null;
        // Slots 2 to 6 are found by id. Slot 0 (the root toolbar) and slot 1 (tvTotalOtherMoney)
        // are not listed here, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.viewTop, 3);
        sViewsWithIds.put(R.id.viewBottom, 4);
        sViewsWithIds.put(R.id.tvTotalOther, 5);
        sViewsWithIds.put(R.id.rcvOtherCash, 6);
    }

    // Bit 0: view model, bit 1: full rebind
    private long mDirtyFlags = -1L;
    public FragmentDetailCashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentDetailCashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are registered, which is why onFieldChange returns false for any
        // input.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[3]
        );
        this.toolbar.setTag(null);
        this.tvTotalOtherMoney.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assignment keeps only bit 1 and drops any pending bit 0, because a full rebind
            // already covers the view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is accepted. Any other id returns false, and a value that is not an
        // SPMCash fails the cast.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.domain.model.cash.SPMCash) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.domain.model.cash.SPMCash ViewModels) {
        this.mViewModels = ViewModels;
        synchronized (this) {
            // Bit 0 marks the view model as changed. notifyPropertyChanged and requestRebind below
            // then notify observers and schedule the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change made during binding sets
            // a new bit and triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.cash.SPMCash viewModels = mViewModels;

        // Mask 0x3 covers both bits, so the text is refreshed after a view-model change or a full
        // rebind. A null view model is still passed to setCollectedMoney.
        if ((dirtyFlags & 0x3L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingCashAdapterKt.setCollectedMoney(this.tvTotalOtherMoney, viewModels);
        }
    }
}
