/*
 * Binds the fragment_create_financial layout, whose root LinearLayout holds 37 views with ids.
 * They include a create button, TextInputEditText and TextInputLayout pairs for financial detail
 * fields, two switches, header icons, a voucher-sample RecyclerView and title texts. The layout
 * declares no variables and no observed fields, so the binding only locates views and hands them
 * to the superclass. The only state is mDirtyFlags. invalidateAll sets bit 0x1 and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every read
 * or write of the flags happens under the binding's own lock.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class FragmentCreateFinancialBindingImpl extends FragmentCreateFinancialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 1 to 37 run in the same order
        // as the constructor's casts.
        sViewsWithIds = new SparseIntArray();
        // Adding or removing a view id here requires shifting the later indices, the casts in the
        // constructor and the array size passed to mapBindings, all together.
        sViewsWithIds.put(R.id.btnCreate, 1);
        sViewsWithIds.put(R.id.edtDetailFinancialCategoryIn, 2);
        sViewsWithIds.put(R.id.edtDetailFinancialCategoryOut, 3);
        sViewsWithIds.put(R.id.edtDetailFinancialCode, 4);
        sViewsWithIds.put(R.id.edtDetailFinancialFile, 5);
        sViewsWithIds.put(R.id.edtDetailFinancialGroupCustomerTypeIn, 6);
        sViewsWithIds.put(R.id.edtDetailFinancialGroupCustomerTypeOut, 7);
        sViewsWithIds.put(R.id.edtDetailFinancialNote, 8);
        sViewsWithIds.put(R.id.edtDetailFinancialOriginalCode, 9);
        sViewsWithIds.put(R.id.edtDetailFinancialPurchaseType, 10);
        sViewsWithIds.put(R.id.edtDetailFinancialRecordedTime, 11);
        sViewsWithIds.put(R.id.edtDetailFinancialValueIn, 12);
        sViewsWithIds.put(R.id.edtDetailFinancialValueOut, 13);
        sViewsWithIds.put(R.id.edtSampleName, 14);
        sViewsWithIds.put(R.id.ivDetailFinancialCustomer, 15);
        sViewsWithIds.put(R.id.ivDetailFinancialFile, 16);
        sViewsWithIds.put(R.id.ivHeaderLeft, 17);
        sViewsWithIds.put(R.id.ivHeaderRight, 18);
        sViewsWithIds.put(R.id.rcvVoucherSample, 19);
        sViewsWithIds.put(R.id.rlDetailFinancialBottom, 20);
        sViewsWithIds.put(R.id.rlToolBar, 21);
        sViewsWithIds.put(R.id.rlVoucherSample, 22);
        sViewsWithIds.put(R.id.swDetailFinancialResult, 23);
        sViewsWithIds.put(R.id.swSaveVoucherSample, 24);
        sViewsWithIds.put(R.id.tilDetailFinancialCategoryIn, 25);
        sViewsWithIds.put(R.id.tilDetailFinancialCategoryOut, 26);
        sViewsWithIds.put(R.id.tilDetailFinancialCode, 27);
        sViewsWithIds.put(R.id.tilDetailFinancialCustomerName, 28);
        sViewsWithIds.put(R.id.tilDetailFinancialGroupCustomerTypeIn, 29);
        sViewsWithIds.put(R.id.tilDetailFinancialGroupCustomerTypeOut, 30);
        sViewsWithIds.put(R.id.tilDetailFinancialValueIn, 31);
        sViewsWithIds.put(R.id.tilDetailFinancialValueOut, 32);
        sViewsWithIds.put(R.id.tilSampleName, 33);
        sViewsWithIds.put(R.id.tvDetailFinancialCustomerName, 34);
        sViewsWithIds.put(R.id.tvHeaderTitle, 35);
        sViewsWithIds.put(R.id.tvMoreVoucherSample, 36);
        sViewsWithIds.put(R.id.tvSelectVoucherSampleTitle, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateFinancialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 slots: 37 ids from sViewsWithIds plus index 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentCreateFinancialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields. Each bindings[i] is cast to the exact widget class the layout
        // must contain, so changing a widget's class in the layout without changing the cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[23]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[26]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (com.google.android.material.textfield.TextInputLayout) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[30]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (com.google.android.material.textfield.TextInputLayout) bindings[32]
            , (com.google.android.material.textfield.TextInputLayout) bindings[33]
            , (com.google.android.material.textfield.TextInputEditText) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag the root carried from the layout so setRootTag can store this binding on
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1, rather than ORing it, makes the single bit mean that a full
                // refresh is pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next frame are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts; in practice only 0x1 can be set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The true assigned above is immediately replaced, so every variable id is reported as
        // unhandled.
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no localFieldId has a case and every change notification
        // returns false, so none triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and zeros the flags in one locked step; the copy is not used afterwards,
            // since no view takes a bound value.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }


}
