/*
 * Locates the change-host dialog's twenty-three views in an inflated tree and hands them to
 * DialogChangeHostBinding, then tracks pending bindings with a single dirty flag. The static table
 * gives each view id a slot from 1 to 23, mapBindings returns them in an array with the
 * ConstraintLayout root in slot 0, and the private constructor casts each slot to the type the
 * superclass parameter needs. The layout binds no variables and observes no fields, so
 * invalidateAll only sets the flag and requests a rebind, and executeBindings only clears it.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogChangeHostBindingImpl extends DialogChangeHostBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot; slot numbers follow the table order and must stay below the array size
     * passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvDialogConfirmSyncTitle, 2);
        sViewsWithIds.put(R.id.divider_header, 3);
        sViewsWithIds.put(R.id.lnModeOnOff, 4);
        sViewsWithIds.put(R.id.spModeOnline, 5);
        sViewsWithIds.put(R.id.ivOnline, 6);
        sViewsWithIds.put(R.id.spModeOffline, 7);
        sViewsWithIds.put(R.id.ivOffline, 8);
        sViewsWithIds.put(R.id.lnContentOnline, 9);
        sViewsWithIds.put(R.id.lnFnb, 10);
        sViewsWithIds.put(R.id.ivFnbDefault, 11);
        sViewsWithIds.put(R.id.lnFnb2, 12);
        sViewsWithIds.put(2131362594, 13);
        sViewsWithIds.put(R.id.tvDialogConfirmSyncContent, 14);
        sViewsWithIds.put(R.id.lnContentOffline, 15);
        sViewsWithIds.put(R.id.tvIpAddress, 16);
        sViewsWithIds.put(R.id.edtIp, 17);
        sViewsWithIds.put(R.id.tvPort, 18);
        sViewsWithIds.put(R.id.edtPort, 19);
        sViewsWithIds.put(R.id.tvDescConnectOffline1, 20);
        sViewsWithIds.put(R.id.tvDescConnectOffline2, 21);
        sViewsWithIds.put(2131363741, 22);
        sViewsWithIds.put(R.id.tvDialogConfirmSyncCancel, 23);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogChangeHostBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-four slots: twenty-three table entries plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private DialogChangeHostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must track the superclass parameter order, not the table:
        // dividerHeader comes first and takes slot 3 (R.id.divider_header), and the final argument
        // is slot 23 (R.id.tvDialogConfirmSyncCancel) because that parameter is declared last.
        // R.id.edtIp at 17 and R.id.edtPort at 19 become the two AppCompatEditText fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag; setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings return true until
                // executeBindings runs.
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
            // No expressions to apply, so clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
