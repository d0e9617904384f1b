/*
 * Binds the tax-and-fee dialog layout to view references and has no data variables to push into
 * views. The static table maps view ids to slots in the array that mapBindings fills, with slot 0
 * as the root FrameLayout, and the private constructor casts those slots into the parent's view
 * fields. The only mutable state is the dirty-flag word, guarded by synchronized(this):
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * non-zero.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class DialogTaxAndFeeBindingImpl extends DialogTaxAndFeeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slots run from 1 to 14
        // because slot 0 holds the root, so mapBindings must be asked for 15 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364111, 1);
        sViewsWithIds.put(R.id.ivCheckServiceFee, 2);
        sViewsWithIds.put(R.id.tvServiceFee, 3);
        sViewsWithIds.put(R.id.tvPercentServiceFee, 4);
        sViewsWithIds.put(R.id.lineSeviceFee, 5);
        sViewsWithIds.put(R.id.ivCheckTax, 6);
        sViewsWithIds.put(R.id.tvTax, 7);
        sViewsWithIds.put(R.id.tvPercentTax, 8);
        sViewsWithIds.put(R.id.sp_iv_detail, 9);
        sViewsWithIds.put(R.id.lineTax, 10);
        sViewsWithIds.put(R.id.tvTaxAndFeeDesc, 11);
        sViewsWithIds.put(2131361916, 12);
        sViewsWithIds.put(2131361917, 13);
        sViewsWithIds.put(R.id.divider, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // all bits set so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTaxAndFeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled array, which the
        // private constructor consumes. The size passed here must exceed the highest slot index in
        // sViewsWithIds, or that view has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogTaxAndFeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are positional, so each slot must appear in the order of the parent
        // constructor's parameters. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag on the root once mapBindings has located it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups on that view return this
        // instance instead of building a new one.
        setRootTag(root);
        // Schedules the first binding pass rather than running it inside the constructor.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every id, because this class has no variable fields
        // to receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
