/*
 * Turns an inflated dialog layout into typed view references for its superclass and tracks whether
 * a rebind is pending. The static id table assigns nine view ids to slots 1 to 9, mapBindings
 * fills an array whose slot 0 is the root, and the private constructor passes the slots on in the
 * superclass's parameter order. Nothing is bound from variables or observed fields, so the binding
 * cycle only moves a dirty flag: construction sets it through invalidateAll, requestRebind
 * schedules executeBindings, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogAddOrderCodeBindingImpl extends DialogAddOrderCodeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the array from mapBindings; slot 0 is the root, so the table
     * starts at 1.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364111, 1);
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(2131362193, 3);
        sViewsWithIds.put(R.id.ivClearText, 4);
        sViewsWithIds.put(R.id.lnBottom, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.viewSplitVertical, 7);
        sViewsWithIds.put(2131361917, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    private final android.widget.FrameLayout mboundView0;

    public DialogAddOrderCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root plus the nine ids above, so adding an id to the table means raising
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DialogAddOrderCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched by position, not by id: R.id.btnCancel was put at slot 6, so
        // bindings[6] goes first as a TextView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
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
            // Clearing the flag is all there is to do; afterwards hasPendingBindings returns false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
