/*
 * Fills a free-item shipping cart line. The view model supplies the name, modifier detail, note,
 * price, quantity or weight unit and reference price, while the discount list together with the
 * view model fills the promotion name. Setters record a bit in mDirtyFlags under the lock and
 * request a rebind. executeBindings snapshots and clears the bits, then updates only the views
 * tied to them. The constructor maps the views, resets their tags and forces a full first pass
 * through invalidateAll; position and list count are kept for the getters but never displayed.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class ItemCartFreeDetailShippingBindingImpl extends ItemCartFreeDetailShippingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // lnPrice is the one view located by id, into slot 9, the last of the ten slots
        // mapBindings fills.
        sViewsWithIds.put(R.id.lnPrice, 9);
    }

    public ItemCartFreeDetailShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemCartFreeDetailShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots map in the parent's parameter order: 0 layoutRoot, 1 nameCart, 2
        // tvRawSamePrice, 3 desCart2, 4 noteCart, 5 promotionName, 6 priceCart, 7 unitCart, 8
        // quantity, 9 lnPrice. The leading 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Resets the tags of the nine views in slots 0 to 8; lnPrice is left as found, since
        // nothing binds to it.
        this.desCart2.setTag(null);
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.priceCart.setTag(null);
        this.promotionName.setTag(null);
        this.quantity.setTag(null);
        this.tvRawSamePrice.setTag(null);
        this.unitCart.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings can reach all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x10, which passes both the 0x18 and 0x1a masks, so the
                // next pass refreshes every view including promotionName.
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
        // Routes ids 47, 14, 27 and 55 to their setters; any other id returns false and leaves
        // state untouched.
        boolean variableSet = true;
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
        // Only stored; no dirty bit is set, so a new position does not refresh any view.
        this.mPosition = Position;
    }

    @Override
    public void setDisCounts(@Nullable java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> DisCounts) {
        this.mDisCounts = DisCounts;
        synchronized(this) {
            // Bit 0x2 reaches only the promotionName block. Here priceCart depends on the view
            // model alone, so a new discount list does not redraw the price.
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
            // Bit 0x8 passes both masks and refreshes every bound view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing is handled and false is returned.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter racing with this pass
        // leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> disCounts = mDisCounts;
        com.norsano.fnb.staff.domain.model.item.SPMItem rawData = null;
        java.lang.String strMModSetDetail = null;
        boolean rawDataItemTypeValueIsWeightItemType = false;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModels = mViewModels;
        java.lang.String viewModelsCountFormat = null;
        java.lang.String viewModelsWeightText = null;
        java.lang.String viewModelsMNote = null;
        java.lang.String valueRawData = null;
        boolean notRawDataItemTypeValueIsWeightItemType = false;

        // Example: flags of 0x2 pass this 0x1a test but fail the inner 0x18 test, so the getters
        // below are not called and only promotionName is updated.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                // A null view model leaves every string local null and the weight flag false.
                if (viewModels != null) {
                    // read viewModels.weightType
                    rawDataItemTypeValueIsWeightItemType = viewModels.isWeightType();
                    // read viewModels.rawData
                    rawData = viewModels.getRawData();
                    // read viewModels.mNote
                    viewModelsMNote = viewModels.getMNote();
                    // read viewModels.countFormat
                    viewModelsCountFormat = viewModels.getCountFormat();
                    // read viewModels.weightText
                    viewModelsWeightText = viewModels.getWeightText();
                }


                if (viewModels != null) {
                    // read viewModels.getModSetDetail(false, true, false)
                    strMModSetDetail = viewModels.getModSetDetail(false, true, false);
                }


                // read !rawDataItemTypeValueIsWeightItemType
                notRawDataItemTypeValueIsWeightItemType = ((rawDataItemTypeValueIsWeightItemType) ? (false) : (true));


                // The name stays null when the view model has no rawData.
                if (rawData != null) {
                    // read rawData.name
                    valueRawData = rawData.getName();
                }
            }
        }
        // Runs only on view-model or full-rebind passes.
        if ((dirtyFlags & 0x18L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.desCart2, strMModSetDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desCart2, strMModSetDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCart, valueRawData);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.noteCart, viewModelsMNote);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            // Unlike the cart-line price in ItemCartDetailShippingBindingImpl, this price adapter
            // takes no discount list; discounts affect only promotionName below.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setPriceCartWithFreeDiscount(this.priceCart, viewModels);
            // quantity gets the weight flag and unitCart its negation. A weight item passes true,
            // then false; any other item passes false, then true.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.quantity, rawDataItemTypeValueIsWeightItemType);
            com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderBindingAdapterKt.setTextQuantityShipping(this.quantity, viewModelsCountFormat);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setSamePrice(this.tvRawSamePrice, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.unitCart, notRawDataItemTypeValueIsWeightItemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCart, viewModelsWeightText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Reads the field copy of viewModels rather than the locals, so it has the current
            // view model even when only disCounts changed and the getters above were skipped.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setNameDiscountInCart(this.promotionName, viewModels, disCounts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x2L: disCounts
        0x8L: viewModels
        0x10L: full rebind
    */
}
