/*
 * Concrete binding for dialog_confirm_refund. The static table assigns each view id a slot,
 * mapBindings walks the root once to fill a 27-entry array, and the private constructor casts the
 * slots into the parent's parameter order. The root itself, a FrameLayout, lands in slot 0 and is
 * kept in boundView0. The layout has no variables or observed fields, so the remaining methods
 * only keep a single dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogConfirmRefundBindingImpl extends DialogConfirmRefundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the view later passed to the parent as tvTitle.
        sViewsWithIds.put(2131364111, 1);
        sViewsWithIds.put(R.id.radGroup, 2);
        sViewsWithIds.put(R.id.rb_change, 3);
        sViewsWithIds.put(R.id.rb_payment_fail, 4);
        sViewsWithIds.put(R.id.rb_refund_order_cancel, 5);
        sViewsWithIds.put(R.id.rb_refund_other_reason, 6);
        sViewsWithIds.put(R.id.edt_reason, 7);
        sViewsWithIds.put(R.id.tvRefundTitle, 8);
        sViewsWithIds.put(R.id.txt_money_refund, 9);
        sViewsWithIds.put(R.id.viewDes, 10);
        sViewsWithIds.put(R.id.viewTotalPrice, 11);
        sViewsWithIds.put(R.id.txt_money_total_price, 12);
        sViewsWithIds.put(R.id.viewDebit, 13);
        sViewsWithIds.put(R.id.txt_money_debit, 14);
        sViewsWithIds.put(R.id.viewTotalRefund, 15);
        sViewsWithIds.put(R.id.txt_money_total_Refund, 16);
        sViewsWithIds.put(R.id.viewDebt, 17);
        sViewsWithIds.put(R.id.txt_money_debt, 18);
        sViewsWithIds.put(R.id.rlPaymentMethod, 19);
        sViewsWithIds.put(R.id.tvPaymentMethod, 20);
        sViewsWithIds.put(R.id.tvChangePaymentMethod, 21);
        sViewsWithIds.put(R.id.ivNext, 22);
        sViewsWithIds.put(R.id.view, 23);
        sViewsWithIds.put(R.id.btn_cancel, 24);
        sViewsWithIds.put(R.id.btn_confirm, 25);
        sViewsWithIds.put(R.id.divider, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;

    public DialogConfirmRefundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 entries are slot 0 for the root plus the 26 ids in the table. Adding an id to the
        // table means raising this count as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogConfirmRefundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, btnCancel comes
        // first from slot 24, and the last argument, viewTotalRefund, comes from slot 15.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            );
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root view carried from inflation. setRootTag then stores this binding
        // on root so it can be looked up from that view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending, so hasPendingBindings reports true until executeBindings
        // clears the flag.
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
        // Locks on the same object as invalidateAll and executeBindings, so a reader on another
        // thread sees the latest flag value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so any id is answered with true and nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // mDirtyFlags starts with all bits set from its initializer, which runs after super
        // returns and before invalidateAll sets 0x1. A value of zero here means nothing is
        // pending.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
