/*
 * Binds the customer-debit detail layout's views to the typed fields of its parent binding class;
 * the layout has no data variables. A static table maps view ids to slots in the array that
 * mapBindings fills from the root view, and the private constructor casts those slots into the
 * parent's fields. A single dirty bit drives the rebind cycle: invalidateAll sets it and requests
 * a rebind, hasPendingBindings reports it, and executeBindings only clears it because there are no
 * expressions to evaluate.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class FragmentDetailCustomerDebitBindingImpl extends FragmentDetailCustomerDebitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 21 come from this table; slot 0 is taken by the root ConstraintLayout, which
        // is read back from bindings[0] in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.viewTop, 2);
        sViewsWithIds.put(R.id.pullToRefresh, 3);
        sViewsWithIds.put(R.id.constraintCustomer, 4);
        sViewsWithIds.put(R.id.tvCustomerName, 5);
        sViewsWithIds.put(R.id.viewDivider1, 6);
        sViewsWithIds.put(R.id.viewDivider2, 7);
        sViewsWithIds.put(R.id.tvTotalDebit, 8);
        sViewsWithIds.put(R.id.tvTotalDebitMoney, 9);
        sViewsWithIds.put(R.id.ivTotalDebit, 10);
        sViewsWithIds.put(R.id.tvTitleTotalOrder, 11);
        sViewsWithIds.put(R.id.tvTotalOrder, 12);
        sViewsWithIds.put(R.id.ivTotalOrder, 13);
        sViewsWithIds.put(R.id.lnHeader, 14);
        sViewsWithIds.put(R.id.tvTimeHeader, 15);
        sViewsWithIds.put(R.id.tvRefHeader, 16);
        sViewsWithIds.put(R.id.tvDebitHeader, 17);
        sViewsWithIds.put(R.id.viewDivider3, 18);
        sViewsWithIds.put(R.id.rcvOrderDebit, 19);
        sViewsWithIds.put(R.id.lnSave, 20);
        sViewsWithIds.put(R.id.btnCreate, 21);
    }
    /**
     * Starts with every bit set, so the binding reads as pending until the constructor's
     * invalidateAll narrows the flags to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDetailCustomerDebitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size, covering slot 0 for the root plus slots 1 to 21 from the table;
        // adding a slot above 21 without raising this count would index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDetailCustomerDebitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the parent there are no observed local fields, which matches onFieldChange
        // always returning false. Arguments follow the parent's parameter order, not slot order:
        // the first one is slot 21 (btnCreate), the second slot 4 (constraintCustomer).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which sets the flags back to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing else can go stale in this layout.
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
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views. Clearing the flags is what makes
            // hasPendingBindings return false after a rebind.
            mDirtyFlags = 0;
        }
    }
}
