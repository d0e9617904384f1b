/*
 * Fills the standard cart item row from an SPItemModelView and a discount list. The model and
 * discount setters store the value, set a dirty bit under the instance lock, notify listeners of
 * the property and request a rebind. executeBindings then takes and clears the bits and, depending
 * on which are set, reads the model once and drives the visibility, text and price adapters on the
 * row's views. Bit 0x2 is the discounts, 0x8 the model and 0x10 the full refresh that
 * invalidateAll sets during construction.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemCartItemGrabBindingImpl extends ItemCartItemGrabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // framePrice has an id but no binding expression, so it takes slot 12, after the twelve
        // tagged views.
        sViewsWithIds.put(R.id.framePrice, 12);
    }

    public ItemCartItemGrabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 13 slots: the root at 0, tagged views at 1 to 11 and framePrice at 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCartItemGrabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in parameter order: desCart2 9, framePrice 12, imgMinus 7, imgPlus 4, layoutRoot
        // 0, nameCart 1, noteCart 10, priceCart 2, quantity 5, tvItemImmediateDiscount 11,
        // tvRawSamePrice 8, unitCart 3, unitCartNew 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the binding tags that were used to locate the views during mapBindings.
        this.desCart2.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.tvItemImmediateDiscount.setTag(null);
        this.tvRawSamePrice.setTag(null);
        this.unitCart.setTag(null);
        this.unitCartNew.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in both masks, 0x18 and 0x1a, so a full refresh runs every block of
                // executeBindings.
                mDirtyFlags = 0x10L;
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
        // Generated variable ids: 47 is position, 14 discounts, 27 list count and 55 model.
        // Unknown ids return false without side effects.
        if (47 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (14 == variableId) {
            setDisCounts((java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount>) variable);
        }
        else if (27 == variableId) {
            setListCount((java.lang.Integer) variable);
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
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setDisCounts(@Nullable java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> DisCounts) {
        this.mDisCounts = DisCounts;
        synchronized(this) {
            // Discount changes set 0x2, which only the 0x1a mask tests, so only priceCart is
            // rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListCount(@Nullable java.lang.Integer ListCount) {
        this.mListCount = ListCount;
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // 0x8 falls in both masks, so a new model refreshes every bound view, including the
            // price.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared under the lock. A setter that runs mid-pass sets new bits
            // and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelsMNote = null;
        java.lang.String viewModelsGetModSetDetailFalseTrueFalse = null;
        com.norsano.fnb.staff.domain.model.item.SPMItem viewModelsRawData = null;
        java.lang.String viewModelsRawDataName = null;
        // Each variable is read into a local once, so all adapters in this pass use one consistent
        // snapshot.
        java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> disCounts = mDisCounts;
        boolean viewModelsMIsOrderedBoolean = false;
        java.lang.String viewModelsCountFormat = null;
        java.math.BigDecimal viewModelsUpdateCount = null;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModels = mViewModels;
        java.lang.String viewModelsWeightText = null;
        boolean viewModelsIsWeightType = false;
        boolean viewModelsWeightTypeBoolean = false;

        // Model reads happen only when a model change or full refresh is pending. A discount-only
        // change skips them.
        if ((dirtyFlags & 0x18L) != 0) {



                // With a null model every local keeps its default, false or null. The inverted
                // weight flag then comes out true, and nameCart receives null text.
                if (viewModels != null) {
                    // read viewModels.mIsOrdered
                    viewModelsMIsOrderedBoolean = viewModels.getMIsOrdered();
                    // read viewModels.isWeightType()
                    viewModelsIsWeightType = viewModels.isWeightType();
                    // read viewModels.mNote
                    viewModelsMNote = viewModels.getMNote();
                    // read viewModels.getModSetDetail(false, true, false)
                    viewModelsGetModSetDetailFalseTrueFalse = viewModels.getModSetDetail(false, true, false);
                    // read viewModels.getCountFormat()
                    viewModelsCountFormat = viewModels.getCountFormat();
                    // read viewModels.getUpdateCount()
                    viewModelsUpdateCount = viewModels.getUpdateCount();
                    // read viewModels.getWeightText()
                    viewModelsWeightText = viewModels.getWeightText();
                    // read viewModels.getRawData()
                    viewModelsRawData = viewModels.getRawData();
                }


                // read !viewModels.isWeightType()
                viewModelsWeightTypeBoolean = !viewModelsIsWeightType;
                // The name comes from getRawData(). Null raw data leaves the nameCart text null.
                if(viewModelsRawData != null) {
                    // read viewModels.getRawData().getName()
                    viewModelsRawDataName = viewModelsRawData.getName();
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // desCart2 first gets its visibility from the modifier-detail string, then the same
            // string as its text.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.desCart2, viewModelsGetModSetDetailFalseTrueFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desCart2, viewModelsGetModSetDetailFalseTrueFalse);
            // When isWeightType is true, imgMinus, imgPlus and quantity pass true to bindIsGone
            // while unitCart passes false. A count item reverses all four.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.imgMinus, viewModelsIsWeightType);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.imgPlus, viewModelsIsWeightType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCart, viewModelsRawDataName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.noteCart, viewModelsMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.quantity, viewModelsIsWeightType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelsCountFormat);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setSameItemDiscount(this.tvItemImmediateDiscount, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setSamePrice(this.tvRawSamePrice, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.unitCart, viewModelsWeightTypeBoolean);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCart, viewModelsWeightText);
            // unitCartNew is driven by the pending count together with the ordered flag.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextShowRemove(this.unitCartNew, viewModelsUpdateCount, viewModelsMIsOrderedBoolean);
        }
        // 0x1a is 0x2 | 0x8 | 0x10, so priceCart is rebound for a new discount list, a new model
        // or a full refresh. For example, setDisCounts alone leaves only bit 0x2, which fails the
        // 0x18 test above and passes here.
        if ((dirtyFlags & 0x1aL) != 0) {

            // Model and discounts come straight from the locals, so a null model or null list
            // reaches the adapter unchanged.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setPriceCartWithDiscount(this.priceCart, viewModels, disCounts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
