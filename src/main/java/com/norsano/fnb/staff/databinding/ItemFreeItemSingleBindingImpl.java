/*
 * Binds one row of a single-select free-item list. Six variables each own a dirty bit: discount, a
 * decrease flag, click listener, maximum quantity, count and item model. Setters store the value,
 * set their bit under the object lock, notify observers and request a rebind. executeBindings
 * copies and clears the mask, unboxes or reads only the inputs it needs, and reruns each adapter
 * group whose mask meets a changed bit. Construction calls invalidateAll, so the first pass fills
 * every view.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemFreeItemSingleBindingImpl extends ItemFreeItemSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemFreeItemSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 13 slots from the index tags under root; with sIncludes and
        // sViewsWithIds null, no included layouts or id-only views are looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are cast in the base constructor's parameter order; for example slot 0 becomes
     * layoutRoot, slot 1 rbSelected and slot 10 imgMinus.
     */
    private ItemFreeItemSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes the index markers left for mapBindings.
        this.desCart2.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.ivDash.setTag(null);
        this.ivNext.setTag(null);
        this.layoutRoot.setTag(null);
        this.lnInput.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.rbSelected.setTag(null);
        this.tvRawSamePrice.setTag(null);
        this.txtTotalItem.setTag(null);
        this.unitCart.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 alone means a full refresh, and every mask in executeBindings includes
                // 0x40, so all groups rerun.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setDiscountz((com.norsano.fnb.staff.domain.model.discount.SPMDiscount) variable);
        }
        else if (21 == variableId) {
            setIsDescrease((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (29 == variableId) {
            setMaxQuantity((java.lang.Integer) variable);
        }
        else if (9 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountz(@Nullable com.norsano.fnb.staff.domain.model.discount.SPMDiscount Discountz) {
        this.mDiscountz = Discountz;
        // Bit 0x1 feeds the 0x73 group (dash and input visibility) and the 0x61 group (name
        // validity and radio).
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setIsDescrease(@Nullable java.lang.Boolean IsDescrease) {
        this.mIsDescrease = IsDescrease;
        // Bit 0x2 only reaches the 0x73 group, so a decrease-flag change repaints just ivDash and
        // lnInput.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        // Bit 0x4 only reaches the 0x44 group, which reattaches the listener to four views.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setMaxQuantity(@Nullable java.lang.Integer MaxQuantity) {
        this.mMaxQuantity = MaxQuantity;
        // Bit 0x8 only reaches the 0x68 group. For example, setMaxQuantity(3) rebinds txtTotalItem
        // with 3 and leaves every other view untouched, since no other mask contains 0x8.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        this.mCount = Count;
        // Bit 0x10 only reaches the 0x73 group, where the count is unboxed and passed to the
        // visibility adapter.
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModels) {
        this.mViewModels = ViewModels;
        // Bit 0x20 is in every data mask (0x73, 0x61, 0x68, 0x60), so a new item model repaints
        // all views except the listener group.
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock lets a setter that runs mid-pass set fresh
        // bits and schedule another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.norsano.fnb.staff.domain.model.discount.SPMDiscount discountz = mDiscountz;
        java.lang.Boolean isDescrease = mIsDescrease;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.Integer maxQuantity = mMaxQuantity;
        java.lang.Integer count = mCount;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModels = mViewModels;
        // These defaults are only read by groups guarded by the same mask that computes them, so a
        // skipped computation never feeds a view write.
        java.lang.String viewModelsGetModSetDetailFalseTrueFalse = null;
        int androidxDatabindingViewDataBindingSafeUnboxMaxQuantity = 0;
        java.lang.String viewModelsMNote = null;
        boolean viewModelsIsWeightType = false;
        boolean unitCartGone = false;
        java.lang.String viewModelsWeightText = null;
        int androidxDatabindingViewDataBindingSafeUnboxCount = 0;

        // 0x73 covers discountz, isDescrease, count, viewModels and full refresh. safeUnbox turns
        // a null count into 0, so an unset count reaches the adapters as 0.
        if ((dirtyFlags & 0x73L) != 0) {
                // read safeUnbox(count)
                androidxDatabindingViewDataBindingSafeUnboxCount = androidx.databinding.ViewDataBinding.safeUnbox(count);
        }
        // 0x68 covers maxQuantity, viewModels and full refresh; a null maxQuantity is passed on as
        // 0.
        if ((dirtyFlags & 0x68L) != 0) {
                // read safeUnbox(maxQuantity)
                androidxDatabindingViewDataBindingSafeUnboxMaxQuantity = androidx.databinding.ViewDataBinding.safeUnbox(maxQuantity);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // With viewModels null, all four values keep their defaults, so the weight flag
                // stays false and unitCartGone ends up true.
                if (viewModels != null) {
                    // read viewModels.isWeightType()
                    viewModelsIsWeightType = viewModels.isWeightType();
                    // read viewModels.mNote
                    viewModelsMNote = viewModels.getMNote();
                    // read viewModels.getModSetDetail(false,true,false)
                    viewModelsGetModSetDetailFalseTrueFalse = viewModels.getModSetDetail(false, true, false);
                    // read viewModels.getWeightText()
                    viewModelsWeightText = viewModels.getWeightText();
                }

                // the unit is hidden unless the item is sold by weight
                unitCartGone = !viewModelsIsWeightType;
        }
        // This uses the same 0x60 mask as the block that read the values, so the views get exactly
        // what was just computed. For example, a weight-type item gives unitCartGone false, and
        // the unit shows the weight text.
        if ((dirtyFlags & 0x60L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.desCart2, viewModelsGetModSetDetailFalseTrueFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desCart2, viewModelsGetModSetDetailFalseTrueFalse);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNameItemInCombo(this.nameCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.noteCart, viewModelsMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setSamePrice(this.tvRawSamePrice, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.unitCart, java.lang.Boolean.valueOf(unitCartGone));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCart, viewModelsWeightText);
        }
        // 0x44 is the listener bit or full refresh. The four views share one listener, so the
        // handler has to distinguish them by the View it is passed.
        if ((dirtyFlags & 0x44L) != 0) {

            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.ivNext.setOnClickListener(onClickListener);
            this.layoutRoot.setOnClickListener(onClickListener);
        }
        // ivDash and lnInput receive identical inputs, so they show or hide together. Here
        // viewModels is read directly, because the 0x73 mask already includes the model bit.
        if ((dirtyFlags & 0x73L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setVisCheckedFreeDiscount(this.ivDash, viewModels, androidxDatabindingViewDataBindingSafeUnboxCount, discountz, isDescrease);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setVisCheckedFreeDiscount(this.lnInput, viewModels, androidxDatabindingViewDataBindingSafeUnboxCount, discountz, isDescrease);
        }
        // 0x61 is discount, model or full refresh; changes to count or the decrease flag leave the
        // name check and radio state alone.
        if ((dirtyFlags & 0x61L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setValidModSetFreeItem(this.nameCart, viewModels, discountz);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setRadioItemDiscount(this.rbSelected, viewModels, discountz);
        }
        // 0x68 is maxQuantity, model or full refresh. The total text gets the unboxed maximum,
        // which is 0 when it was never set.
        if ((dirtyFlags & 0x68L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setCheckFree(this.txtTotalItem, viewModels, androidxDatabindingViewDataBindingSafeUnboxMaxQuantity);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): discountz
        flag 1 (0x2L): isDescrease
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): maxQuantity
        flag 4 (0x10L): count
        flag 5 (0x20L): viewModels
        flag 6 (0x40L): null
    flag mapping end*/
}
