/*
 * Binds a confirm-sync dialog layout. It maps six inner views by id, two plain Views and four
 * TextViews, into the parent binding's fields. mapBindings fills an array once, the private
 * constructor casts each slot to its field type, and the root gets this binding attached as its
 * tag. A dirty flag, guarded by the instance lock, records whether a rebind is pending. With no
 * variables, the rebind has nothing to apply beyond clearing the flag.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class DialogConfirmSyncBindingImpl extends DialogConfirmSyncBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 6 set the order of the casts in the private constructor.
        sViewsWithIds.put(R.id.dividerHorizontal, 1);
        sViewsWithIds.put(R.id.divider_vertical, 2);
        sViewsWithIds.put(R.id.tv_dialog_confirm_sync_apply_now, 3);
        sViewsWithIds.put(R.id.tv_dialog_confirm_sync_cancel, 4);
        sViewsWithIds.put(R.id.tvDialogConfirmSyncContent, 5);
        sViewsWithIds.put(R.id.tvDialogConfirmSyncTitle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public DialogConfirmSyncBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 covers the root at slot 0 plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogConfirmSyncBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are cast to plain View and slots 3 to 6 to TextView. Reordering the map
        // without reordering these casts would put views into the wrong fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that looking up the binding from the root
        // returns this instance.
        setRootTag(root);
        // listeners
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
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // the answer reflects their latest write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is applied to the views, because the layout has no expressions. The pass
            // only marks the binding clean.
            mDirtyFlags = 0;
        }
    }


}
