/*
 * Binds the per-item tax-and-fee dialog layout to view references, including a RecyclerView,
 * without any bindable variables. A static id-to-slot table drives mapBindings, and the private
 * constructor hands the resulting slots to the parent in its parameter order. Binding state is one
 * dirty-flag word under synchronized(this), set by invalidateAll and cleared by executeBindings.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class DialogTaxAndFeeByItemBindingImpl extends DialogTaxAndFeeByItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 each hold one mapped view and slot 0 holds the root, so the array needs
        // the 14 entries requested from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131364111, 1);
        sViewsWithIds.put(R.id.ivCheckServiceFee, 2);
        sViewsWithIds.put(R.id.tvServiceFee, 3);
        sViewsWithIds.put(R.id.tvPercentServiceFee, 4);
        sViewsWithIds.put(R.id.lineSeviceFee, 5);
        sViewsWithIds.put(R.id.ivCheckTax, 6);
        sViewsWithIds.put(R.id.tvTax, 7);
        sViewsWithIds.put(R.id.tvTaxPrice, 8);
        sViewsWithIds.put(R.id.tax_rv, 9);
        sViewsWithIds.put(R.id.tvTaxAndFeeDesc, 10);
        sViewsWithIds.put(2131361916, 11);
        sViewsWithIds.put(2131361917, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    // all bits set so the first pass binds everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogTaxAndFeeByItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array in one pass over the tree, and the private constructor takes
        // it from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DialogTaxAndFeeByItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 9 is cast to RecyclerView, so the view registered under R.id.tax_rv must be a
        // RecyclerView, or this cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root FrameLayout's tag is cleared once it has been found.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so that a later bind on the same view returns it.
        setRootTag(root);
        // Requests the first binding pass, which runs later instead of inside the constructor.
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
        // Returns true for any id and keeps nothing, because this class declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flags, so hasPendingBindings turns false after the first frame.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, since the constructor passed 0, so this handles nothing.
        return false;
    }
}
