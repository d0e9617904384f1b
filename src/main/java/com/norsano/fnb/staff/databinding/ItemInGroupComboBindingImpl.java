/*
 * Binds one row inside a combo group. It takes an SPItemModelView and an isLast flag and pushes
 * them into the row's views through adapter functions in the bindingadapter package. Setters store
 * a value, set a dirty bit in mDirtyFlags under synchronized(this) and request a rebind.
 * executeBindings later takes and clears those bits and runs only the adapters whose inputs
 * changed. The constructor must finish the view lookup before invalidateAll schedules the first
 * full bind.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemInGroupComboBindingImpl extends ItemInGroupComboBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 12 through 17 of the bindings array. Slots 0 through 11 are not
     * listed here, and those twelve views have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rcvModOption, 12);
        sViewsWithIds.put(R.id.constraintTop, 13);
        sViewsWithIds.put(R.id.frameName, 14);
        sViewsWithIds.put(R.id.ivNext, 15);
        sViewsWithIds.put(R.id.img_plus, 16);
        sViewsWithIds.put(R.id.ivSample, 17);
    }

    public ItemInGroupComboBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots, indexes 0 to 17, which covers the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemInGroupComboBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are tracked and onFieldChange
        // has nothing to react to. Each cast picks a view out of its slot, so the slot order and
        // the argument order must match the base constructor.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[1]
            );
        // Clears the tags of the twelve views in slots 0 to 11, and executeBindings later writes
        // to each of them.
        this.cbSelected.setTag(null);
        this.imgMinus.setTag(null);
        this.itemView.setTag(null);
        this.ivDash.setTag(null);
        this.lnInput.setTag(null);
        this.tvNote.setTag(null);
        this.tvOutOfStock.setTag(null);
        this.tvWeight.setTag(null);
        this.txtPriceName.setTag(null);
        this.txtTotalItem.setTag(null);
        this.viewBottom.setTag(null);
        this.viewMod.setTag(null);
        // The root tag and invalidateAll come last, so the first bind sees every view field
        // already set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the value rather than ORing it in. Bit 0x4 alone passes both the 0x5 and
                // 0x7 tests in executeBindings, so every adapter runs.
                mDirtyFlags = 0x4L;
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
        // Id 33 goes to setModel and id 24 goes to setIsLast. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false so the caller knows it
        // was not taken.
        boolean variableSet = true;
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else if (24 == variableId) {
            setIsLast((java.lang.Boolean) variable);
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
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
        synchronized(this) {
            // Sets bit 0x2 only. A change to isLast alone therefore skips the 0x5 block and reruns
            // just the itemView and viewBottom adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock. A setter called during this pass then sets
        // a fresh bit and causes another bind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.order.SPItemModelView model = mModel;
        java.lang.Boolean isLast = mIsLast;
        java.lang.String modelMNote = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                    // With a null model the note stays null, and that null is still passed to
                    // visibilityText.
                    if (model != null) {
                        // read model.mNote
                        modelMNote = model.getMNote();
                    }
                }
        }
        // Example: after setModel alone the flags are 0x1. Since 0x1 & 0x5 is nonzero this block
        // runs, and 0x1 & 0x7 runs the last block too.
        if ((dirtyFlags & 0x5L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setGroupComboValid(this.cbSelected, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setMinusEnableCombo(this.imgMinus, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setVisCheckedCombo(this.ivDash, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setVisCheckedCombo(this.lnInput, model);
            // tvNote gets two adapters in this order: visibilityText with the note string, then
            // setNoteItemInCart with the whole model.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.tvNote, modelMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.tvNote, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setViewItemOutOfStockNew(this.tvOutOfStock, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setDetailItemWeight(this.tvWeight, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNameItemInComboDetail(this.txtPriceName, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setValidModSet(this.txtPriceName, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setGroupComboValid(this.txtTotalItem, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setViewItemCombo(this.viewMod, model);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // These two adapters take both variables, so they run when either variable bit or the
            // full-invalidate bit is set.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setVisCheckedCombozz(this.itemView, model, isLast);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setViewItemComboBottom(this.viewBottom, model, isLast);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): isLast
        flag 2 (0x4L): null
    flag mapping end*/
}
