/*
 * Fills the cancel-order binding's view fields from an inflated layout and keeps a one-flag record
 * of pending bindings. Sixteen ids in the static table take slots 1 to 16, mapBindings places the
 * root in slot 0, and the private constructor casts and forwards the slots in the order
 * DialogCancelOrderBinding's constructor declares. With no variables or observed fields,
 * invalidateAll sets the flag and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogCancelOrderBindingImpl extends DialogCancelOrderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364111, 1);
        sViewsWithIds.put(R.id.tvRefundTitle, 2);
        sViewsWithIds.put(R.id.txt_money_refund, 3);
        sViewsWithIds.put(R.id.tvNoteMoneyDebit, 4);
        sViewsWithIds.put(2131364307, 5);
        sViewsWithIds.put(R.id.radGroup, 6);
        sViewsWithIds.put(R.id.rb_payment_fail, 7);
        sViewsWithIds.put(R.id.rb_refund_order_cancel, 8);
        sViewsWithIds.put(2131363093, 9);
        sViewsWithIds.put(R.id.rb_refund_other_reason, 10);
        sViewsWithIds.put(R.id.edt_reason, 11);
        sViewsWithIds.put(R.id.tvNoteCancelOrder, 12);
        sViewsWithIds.put(R.id.view, 13);
        sViewsWithIds.put(2131361916, 14);
        sViewsWithIds.put(2131361917, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    private final android.widget.FrameLayout mboundView0;

    public DialogCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: sixteen table entries plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private DialogCancelOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Positional hand-off: the first parameter is btnCancel but it receives slot 14, while
        // R.id.edt_reason at slot 11 reaches edtReason fourth. The RadioButtons and TextViews
        // share types, so swapping two slot numbers here would compile and silently bind the wrong
        // view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Stores nothing and reports the variable as set for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, as the local field count passed up is 0, so there
        // is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
