/*
 * Concrete binding for fragment_e_invoice that finds 50 identified views plus the root
 * ConstraintLayout in one mapping pass and hands them to FragmentEInvoiceBinding. A static table
 * gives each view id a slot in the bindings array. The public constructor fills that array through
 * mapBindings, and the private one casts each slot to its field. A long dirty-flag word, guarded
 * by synchronized(this), records whether a binding pass is pending. executeBindings only clears
 * that word, and neither setter requests a pass, so binding here writes nothing to the views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentEInvoiceBindingImpl extends FragmentEInvoiceBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 51-entry bindings array; slot 0 is the root, so ids
        // take slots 1 through 50. For example, R.id.constPaymentSuccessFoot maps to slot 48,
        // which the private constructor passes as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.text_screen_title, 3);
        sViewsWithIds.put(R.id.sp_dialog_btn_close, 4);
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.sp_view_root_type_later, 6);
        sViewsWithIds.put(R.id.ivTypeLater, 7);
        sViewsWithIds.put(R.id.tvTypeLater, 8);
        sViewsWithIds.put(R.id.sp_view_root_type_now, 9);
        sViewsWithIds.put(R.id.ivTypeNow, 10);
        sViewsWithIds.put(R.id.tvTypeNow, 11);
        sViewsWithIds.put(R.id.rbOrganization, 12);
        sViewsWithIds.put(R.id.rbPersional, 13);
        sViewsWithIds.put(R.id.sp_view_take_order, 14);
        sViewsWithIds.put(R.id.ivTakeOrder, 15);
        sViewsWithIds.put(R.id.tvNumberCustomer, 16);
        sViewsWithIds.put(R.id.sp_input_phone, 17);
        sViewsWithIds.put(R.id.sp_text_phone_validate, 18);
        sViewsWithIds.put(R.id.tvCustomerName, 19);
        sViewsWithIds.put(R.id.sp_input_name, 20);
        sViewsWithIds.put(R.id.sp_text_name_error, 21);
        sViewsWithIds.put(R.id.tvEmail, 22);
        sViewsWithIds.put(R.id.sp_input_email, 23);
        sViewsWithIds.put(R.id.sp_text_email_error, 24);
        sViewsWithIds.put(R.id.tvTax, 25);
        sViewsWithIds.put(R.id.sp_input_tax, 26);
        sViewsWithIds.put(R.id.sp_search_tax, 27);
        sViewsWithIds.put(R.id.sp_text_tax_error, 28);
        sViewsWithIds.put(R.id.tvUnit, 29);
        sViewsWithIds.put(R.id.sp_input_unit, 30);
        sViewsWithIds.put(R.id.sp_text_unit_error, 31);
        sViewsWithIds.put(R.id.tvAddress, 32);
        sViewsWithIds.put(R.id.sp_input_address, 33);
        sViewsWithIds.put(R.id.sp_text_address_error, 34);
        sViewsWithIds.put(R.id.tvNote, 35);
        sViewsWithIds.put(R.id.sp_input_note, 36);
        sViewsWithIds.put(R.id.sp_view_root_for_export_now, 37);
        sViewsWithIds.put(R.id.tvPartner, 38);
        sViewsWithIds.put(R.id.tvOnePartner, 39);
        sViewsWithIds.put(R.id.rcvPartner, 40);
        sViewsWithIds.put(R.id.tvPartnerEmpty, 41);
        sViewsWithIds.put(R.id.sp_text_distributor_error, 42);
        sViewsWithIds.put(R.id.tvSeries, 43);
        sViewsWithIds.put(R.id.view_input_series, 44);
        sViewsWithIds.put(R.id.sp_input_symbol, 45);
        sViewsWithIds.put(R.id.sp_text_symbol_error, 46);
        sViewsWithIds.put(R.id.sp_des_hddt, 47);
        sViewsWithIds.put(R.id.constPaymentSuccessFoot, 48);
        sViewsWithIds.put(R.id.sp_action_confirm_send_and_print, 49);
        sViewsWithIds.put(R.id.sp_action_confirm_send, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 0x4; any non-zero value means a pass is due.
     */
    private long mDirtyFlags = -1L;

    public FragmentEInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 51 slots, placing views found by id
        // according to sViewsWithIds; the count must be at least the largest slot plus one, or
        // slot 50 would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentEInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order: slot 48 goes first
        // as constPaymentSuccessFoot, then slot 2 as ivBack. A local field count of zero means no
        // observable objects are watched, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[23]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[17]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the layout's root ConstraintLayout; it is kept privately rather than exposed
        // as a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag the root carried for mapping, so it is not read as a binding
        // marker later.
        this.mboundView0.setTag(null);
        // Records this binding on root, so later bind or getBinding calls on the same view return
        // it instead of mapping again.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules a pass that ends in executeBindings rather than binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit counts; once executeBindings resets the word to 0, this returns
            // false until the next invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by numeric id: 37 goes to setOnClickListener and 53 to setViewModel,
        // while any other id changes nothing and returns false. A value of the wrong type for a
        // matched id fails the cast with ClassCastException.
        boolean variableSet = true;
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // Only stores the listener; no dirty bit is set and no pass is requested, so this call
        // does not update any view.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModel) {
        // Like the listener setter, this only stores the reference for getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        // Resets pending state under the lock; this pass writes no view properties.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with zero local fields no observed field can report a change.
        return false;
    }
}
