/*
 * Binds an SPItemModelView to the item_add_combo views. The constructor maps eleven view slots,
 * seven tagged in the layout and four found by id, and passes them in the base class's parameter
 * order. Each rebind pass gives the model to combo and menu adapter functions for the name, the
 * mod-set check, the note, out-of-stock, quantity, weight and the top image. Dirty bits, locking
 * and invalidation follow the same copy-and-clear protocol as the other bindings, with bit 0x1 for
 * the model and 0x2 for invalidateAll.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class ItemAddComboBindingImpl extends ItemAddComboBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The four views without binding expressions are looked up by id and placed in slots 7 to
        // 10, after the tagged slots 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameName, 7);
        sViewsWithIds.put(R.id.ivNext, 8);
        sViewsWithIds.put(R.id.rcvModOption, 9);
        sViewsWithIds.put(R.id.viewBottom, 10);
    }

    public ItemAddComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots means seven tagged views plus four views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemAddComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parameter order of ItemAddComboBinding; for example
        // frameName comes first from slot 7 and itemRoot second from slot 0, so a mismatch would
        // fail the casts or bind the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        // Only the seven tagged views have their tags cleared; frameName, ivNext, rcvModOption and
        // viewBottom, found by id, keep theirs.
        this.itemRoot.setTag(null);
        this.tvName.setTag(null);
        this.tvNote.setTag(null);
        this.tvOutOfStock.setTag(null);
        this.tvQuantity.setTag(null);
        this.tvWeight.setTag(null);
        this.viewTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x2, which still satisfies the 0x3 test in
                // executeBindings.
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
        boolean variableSet = true;
        // Variable id 33 is the only one this binding accepts.
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset atomically, so a setModel during this pass schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.norsano.fnb.staff.features.model.order.SPItemModelView model = mModel;
        // model.getMNote()
        java.lang.String modelMNote = null;
        // model != null
        boolean modelJavaLangObjectNull = false;

        // A null model leaves modelMNote null, but the adapter calls below still receive the null
        // model itself.
        if ((dirtyFlags & 0x3L) != 0) {

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {


                modelMNote = model.getMNote();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // tvName and tvNote each receive two adapter calls in this fixed order; where both
                // calls set the same attribute, the value from the second call is what remains.
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNameItemInCombo(this.tvName, model);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setValidModSet(this.tvName, model);
                // visibilityText takes only the note string, while the call after it takes the
                // whole model.
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.tvNote, modelMNote);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.tvNote, model);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setViewItemOutOfStockNew(this.tvOutOfStock, model);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTotalItemInCombo(this.tvQuantity, model);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setDetailItemWeight(this.tvWeight, model);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setViewItemCombo(this.viewTop, model);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, this always returns false.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
