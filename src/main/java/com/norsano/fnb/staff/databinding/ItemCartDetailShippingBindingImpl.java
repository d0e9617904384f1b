/*
 * Binds one shipping cart line: a view model and a discount list fill text views for the item
 * name, modifier detail, note, quantity or weight unit, reference price and discounted price. Each
 * setter stores its variable, sets a bit in mDirtyFlags under the object lock and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views that
 * depend on them. The constructor maps the views first, then calls invalidateAll so the first pass
 * writes every bound view. Position and list count are stored but never read here.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

public class ItemCartDetailShippingBindingImpl extends ItemCartDetailShippingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only lnPrice is located by id, into slot 8 of the nine slots mapBindings fills below;
        // the other slots hold the views whose tags the private constructor resets.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lnPrice, 8);
    }

    public ItemCartDetailShippingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the slot array once and hands it to the private constructor, which casts each
        // slot to the view type the parent constructor expects at that position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCartDetailShippingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 0 is the number of observed local fields, which matches onFieldChange
        // handling no ids.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tags of the views reached through slots 0 to 7; lnPrice is skipped because it
        // was found by id and never receives a value.
        this.desCart2.setTag(null);
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.tvRawSamePrice.setTag(null);
        this.unitCart.setTag(null);
        // Attaches this binding to the root view, then forces a full rebind so every view is
        // written even before any variable is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags, because 0x10 alone already passes both the
                // 0x18 and 0x1a masks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including only the disCounts bit 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 47, 14, 27 and 55 return false and change nothing; a value of the wrong
        // type throws ClassCastException at its cast.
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
        // Stored only: no dirty bit is set, no rebind is requested and executeBindings never reads
        // it, so a new position alone leaves the views unchanged.
        this.mPosition = Position;
    }

    @Override
    public void setDisCounts(@Nullable java.util.List<com.norsano.fnb.staff.domain.model.discount.SPMDiscount> DisCounts) {
        this.mDisCounts = DisCounts;
        synchronized(this) {
            // Bit 0x2 passes the 0x1a mask but not 0x18, so a new discount list refreshes only
            // priceCart.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setListCount(@Nullable java.lang.Integer ListCount) {
        // Same as position: stored for the getter only, with no view update.
        this.mListCount = ListCount;
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x8 passes both masks, so a new view model refreshes every bound view, priceCart
            // included.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so the switch has no cases and no field change ever
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs during this pass
        // sets a fresh bit for the next pass instead of losing it.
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

        // 0x1a is 0x2 | 0x8 | 0x10 and 0x18 is 0x8 | 0x10. Example: after only setDisCounts the
        // flags are 0x2, so this outer test passes, the inner test fails and the view-model
        // getters are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {
            if ((dirtyFlags & 0x18L) != 0) {

                // With a null view model every local keeps its default, so strings stay null, the
                // weight flag stays false and the negated flag below becomes true.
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


                // rawData can be null even when the view model is not, which leaves the name text
                // null.
                if (rawData != null) {
                    // read rawData.name
                    valueRawData = rawData.getName();
                }
            }
        }
        // Runs only for a new view model or a full rebind; with flags 0x2 these views keep their
        // last values.
        if ((dirtyFlags & 0x18L) != 0) {

            // visibilityText receives the same modifier string before setText writes it.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.desCart2, strMModSetDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desCart2, strMModSetDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCart, valueRawData);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.noteCart, viewModelsMNote);
            // noteCart goes through two adapters in turn: first the note string alone, then the
            // whole view model.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            // quantity receives the weight flag and unitCart its negation, so exactly one of them
            // gets true. A weight item passes true to quantity and false to unitCart; any other
            // item passes false, then true.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.quantity, rawDataItemTypeValueIsWeightItemType);
            com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.DetailOrderBindingAdapterKt.setTextQuantityShipping(this.quantity, viewModelsCountFormat);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setSamePrice(this.tvRawSamePrice, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.unitCart, notRawDataItemTypeValueIsWeightItemType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitCart, viewModelsWeightText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Reads viewModels from the field copy rather than from the locals filled above, so it
            // has the current view model even when only disCounts changed. It is the only view
            // here that depends on the discount list.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setPrictItemInCartWithDiscountMask(this.priceCart, viewModels, disCounts);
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
