/*
 * Binds one order-item row. It keeps the position, order item and combo it is given, and on the
 * next rebind passes the item and combo to the setNameItemRaw adapter, which fills the row's text
 * view. Each setter raises its own bit in mDirtyFlags, announces the change and asks for a rebind.
 * executeBindings then copies and clears those bits under the same lock and acts only on what they
 * cover. The constructor maps the inflated views, clears their scan tags and calls invalidateAll,
 * so the first pass treats every input as changed.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class ItemOrderItemBindingImpl extends ItemOrderItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 of the bindings array is the rcvModOption view. Slot 0 is the root and slot 2 is
        // the text view found by its binding tag, which is why mapBindings is told to expect 3
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvModOption, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag that the scan used to find the view frees it; setRootTag then links
        // this binding to the root view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 falls inside the only mask executeBindings
                // tests, so this bit alone forces the text update.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids this layout does not declare return false, so a caller can tell the value was not
        // taken. A value of the wrong type throws ClassCastException.
        if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (33 == variableId) {
            setModel((com.norsano.fnb.staff.domain.model.order.SPMOrderItem) variable);
        }
        else if (6 == variableId) {
            setCombo((com.norsano.fnb.staff.domain.model.order.SPMOrderCombo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The position is stored and announced, but bit 0x1 lies outside the 0xe mask in
     * executeBindings, so a position change alone leaves the text as it was.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    public void setModel(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setCombo(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderCombo Combo) {
        this.mCombo = Combo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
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
            // Flags are copied and cleared in one locked step, so a setter that runs during this
            // pass sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.order.SPMOrderItem model = mModel;
        com.norsano.fnb.staff.domain.model.order.SPMOrderCombo combo = mCombo;
        // The mask 0xe covers model, combo and full refresh. Example: setCombo leaves 0x4, and 0x4
        // & 0xe = 0x4, so the text is rebuilt. setPosition alone leaves 0x1, and 0x1 & 0xe = 0, so
        // nothing runs. A null model skips the call and keeps the previous text, even when the
        // combo changed.
        if ((dirtyFlags & 0xeL) != 0 && model != null) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFilterAdapterKt.setNameItemRaw(this.mboundView2, model, combo);
        }
    }


}
