/*
 * Implements the combo mod-set binding by tracking changed inputs in a bit mask and, on the next
 * binding pass, pushing the DetailModSet model into tvModOption through setModSetDetail. setModel
 * and invalidateAll set bits and request a rebind. executeBindings takes and clears the mask under
 * the object's lock, then runs the adapter if either the model bit or the invalidate-all bit was
 * set. onFieldChange always returns false, so only explicit setModel or invalidateAll calls lead
 * to updates.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.features.model.order.DetailModSet;

public class ItemModSetComboBindingImpl extends ItemModSetComboBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemModSetComboBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the root ConstraintLayout and index 1 is the TextView. No
        // includes or id-only views are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemModSetComboBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.itemRoot.setTag(null);
        this.tvModOption.setTag(null);
        setRootTag(root);
        // Starts from a full refresh, so the first pass runs the adapter even if setModel is never
        // called, with a null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (33 == variableId) {
            setModel((DetailModSet) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setModel(@Nullable DetailModSet Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model dirty. The same id 33 is then sent to property listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.order.DetailModSet model = mModel;

        // The mask 0x3 covers both the model bit and the invalidate bit. After setModel the flags
        // are 0x1, and 0x1 & 0x3 is nonzero, so the adapter runs. Flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setModSetDetail(this.tvModOption, model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
