/*
 * Binds one row of a multi-select free-item list to its 13 views. The model, discount and click
 * listener are set from outside. Each setter stores its value, sets its own bit in a dirty bitmask
 * under the object lock, notifies property observers and schedules a rebind. executeBindings then
 * copies and clears the mask and reruns only the binding adapters whose inputs have a bit set. The
 * constructor ends with invalidateAll, so the first pass writes every view.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFreeItemMultiBindingImpl extends ItemFreeItemMultiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * mapBindings walks the view tree under root and fills an array of 13 slots by the index each
     * view is tagged with. The null sIncludes and sViewsWithIds mean no included layouts are
     * resolved and no views are found by id alone.
     */
    public ItemFreeItemMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the base constructor expects, in that constructor's parameter
     * order; for example slot 0 is the root ConstraintLayout stored as itemView and slot 6 is
     * cbSelected. The 0 is the count of observable fields watched, which matches onFieldChange
     * always returning false.
     */
    private ItemFreeItemMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags removes the index markers that mapBindings read, so the views keep no
        // binding tags afterwards.
        this.cbSelected.setTag(null);
        this.desCart2.setTag(null);
        this.frameName.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.itemView.setTag(null);
        this.ivDash.setTag(null);
        this.ivNext.setTag(null);
        this.lnInput.setTag(null);
        this.tvNote.setTag(null);
        this.txtPriceName.setTag(null);
        this.txtTotalItem.setTag(null);
        this.viewMod.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs because bit 0x10 alone means a full refresh. Every mask
        // tested in executeBindings contains 0x10, so every view group rebinds.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches a variable by its numeric id. An id not listed, such as 55, leaves
        // variableSet false so the caller learns this layout has no such variable. A value of the
        // wrong type for its id fails at the cast with ClassCastException.
        boolean variableSet = true;
        if (33 == variableId) {
            setModel((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else if (16 == variableId) {
            setDiscountz((com.norsano.fnb.staff.domain.model.discount.SPMDiscount) variable);
        }
        else if (24 == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView Model) {
        this.mModel = Model;
        // The lock guards mDirtyFlags, which executeBindings reads and clears under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setDiscountz(@Nullable com.norsano.fnb.staff.domain.model.discount.SPMDiscount Discountz) {
        this.mDiscountz = Discountz;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a setter that runs during this pass
        // sets fresh bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.features.model.order.SPItemModelView model = mModel;
        com.norsano.fnb.staff.domain.model.discount.SPMDiscount discountz = mDiscountz;
        java.lang.String modelMNote = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String modelModSetDetailFalseTrueFalse = null;

        // 0x13 is model (0x1), discountz (0x2) or full refresh (0x10). The inner test narrows this
        // to 0x11 because the note and modifier text depend only on the model. With model null,
        // both strings stay null.
        if ((dirtyFlags & 0x13L) != 0) {

                if ((dirtyFlags & 0x11L) != 0 && model != null) {
                    // read model.mNote
                    modelMNote = model.getMNote();
                    // read model.getModSetDetail(false,true,false)
                    modelModSetDetailFalseTrueFalse = model.getModSetDetail(false, true, false);
                }
        }
        // 0x18 is the listener bit 0x8 or full refresh. One listener is shared by six views, so
        // the handler has to tell them apart by the View it receives.
        if ((dirtyFlags & 0x18L) != 0) {

            this.cbSelected.setOnClickListener(onClickListener);
            this.frameName.setOnClickListener(onClickListener);
            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.itemView.setOnClickListener(onClickListener);
            this.ivNext.setOnClickListener(onClickListener);
        }
        // These adapters take both model and discount, so they rerun when either one changes. For
        // example, a discount-only change (0x2) enters here but skips the 0x11 block below.
        if ((dirtyFlags & 0x13L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setCheckFree(this.cbSelected, model, discountz);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setVisCheckedDiscount(this.ivDash, model, discountz);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setVisCheckedDiscount(this.lnInput, model, discountz);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setValidModSetFreeItem(this.txtPriceName, model, discountz);
        }
        // Runs on a model change or full refresh. Visibility is set from the same string before
        // the text is written.
        if ((dirtyFlags & 0x11L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.desCart2, modelModSetDetailFalseTrueFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desCart2, modelModSetDetailFalseTrueFalse);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setMinusEnableCombo(this.imgMinus, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.tvNote, modelMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.tvNote, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNameItemInComboDetail(this.txtPriceName, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setCheckFree(this.txtTotalItem, model);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setViewItemCombo(this.viewMod, model);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): discountz
        flag 2 (0x4L): isLast
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
