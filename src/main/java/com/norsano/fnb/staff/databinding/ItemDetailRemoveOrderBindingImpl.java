/*
 * Binds one cart-style row used when removing order items. An SPItemModelView and a click listener
 * go in; name, note, modifier detail, variant name, counts and weight-related visibility come out
 * onto the row's views through library and project binding adapters. Each setter stores its input,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and refreshes only the groups they mark: bit 0x1 is the listener, 0x2
 * the view model and 0x4 a full refresh, so mask 0x6 selects view-model views and mask 0x5 selects
 * listener wiring.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;

/**
 * The row's views are reached through fields of the base class, except mboundView7, which only
 * this class holds.
 */
public class ItemDetailRemoveOrderBindingImpl extends ItemDetailRemoveOrderBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expression are found by resource id and stored at slots 14 and 15;
     * every other slot is filled from the view tags that mapBindings reads.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.view_list, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailRemoveOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the mapped array, one slot for each view index from 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDetailRemoveOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            );
        // Clears the tag that mapBindings used to find each view. Slots 14 and 15 are skipped
        // because they were found by id.
        this.desCart2.setTag(null);
        this.frameMinus.setTag(null);
        this.framePlus.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.layoutRoot.setTag(null);
        // Slot 7 has no base-class field, so it is kept here for the bindIsGone call in
        // executeBindings.
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.typePrice.setTag(null);
        this.unitCart.setTag(null);
        this.unitCartNew.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view, even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone passes both the 0x6 and 0x5 masks
                // and so covers any single-input bits already pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true after any setter call or invalidateAll until executeBindings clears the
        // flags.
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
        // Id 37 matches the notifyPropertyChanged call in setOnClickListener and 55 the one in
        // setViewModels. A value of the wrong type fails the cast with ClassCastException.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 passes only the 0x5 mask, so text views are left alone and only the three
            // click targets are rewired.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x2 passes only the 0x6 mask, so every view-model-driven view is refreshed and
            // the listeners are not reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen in one locked block, so a setter that runs during
            // the rest of this method sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, or a value read from it,
        // is null.
        java.math.BigDecimal viewModelsUpdateCount = null;
        boolean viewModelsIsOrdered = false;
        com.norsano.fnb.staff.domain.model.item.SPMItem viewModelsRawData = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.lang.String viewModelsModSetDetailMboundView1String = null;
        java.lang.String viewModelsNote = null;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModels = mViewModels;
        java.lang.String viewModelsUpdateCountNegateString = null;
        com.norsano.fnb.staff.domain.model.cart.SPMCartItemVariant viewModelsMVariant = null;
        java.lang.String viewModelsMVariantItemVariantName = null;
        java.math.BigDecimal viewModelsUpdateCountNegate = null;
        java.lang.String viewModelsRawDataName = null;
        boolean viewModelsIsNotWeightType = false;
        boolean viewModelsIsWeightType = false;

        // Every getter is read once, before any view changes, so the apply block below works from
        // that single set of values.
        if ((dirtyFlags & 0x6L) != 0) {
                if (viewModels != null) {
                    // read viewModels.isOrdered
                    viewModelsIsOrdered = viewModels.getMIsOrdered();
                    // read viewModels.isWeightType
                    viewModelsIsWeightType = viewModels.isWeightType();
                    // read viewModels.rawData
                    viewModelsRawData = viewModels.getRawData();
                    // read viewModels.note
                    viewModelsNote = viewModels.getMNote();
                    // read viewModels.getModSetDetail(false, true, false)
                    viewModelsModSetDetailMboundView1String = viewModels.getModSetDetail(false, true, false);
                    // read viewModels.updateCount
                    viewModelsUpdateCount = viewModels.getUpdateCount();
                    // read viewModels.updateCountNegate
                    viewModelsUpdateCountNegate = viewModels.getUpdateCountNegate();
                    // read viewModels.mVariant
                    viewModelsMVariant = viewModels.getMVariant();
                }
                // This is computed outside the null check, so a null view model gives isWeightType
                // false and isNotWeightType true.
                viewModelsIsNotWeightType = !viewModelsIsWeightType;
                if (viewModelsRawData != null) {
                    viewModelsRawDataName = viewModelsRawData.getName();
                }
                if (viewModelsUpdateCountNegate != null) {
                    // Only the negated count is shown as text. For an updateCountNegate of -2 the
                    // quantity text is "-2"; if it is null, the text is set to null.
                    viewModelsUpdateCountNegateString = viewModelsUpdateCountNegate.toString();
                }
                if (viewModelsMVariant != null) {
                    viewModelsMVariantItemVariantName = viewModelsMVariant.getItemVariantName();
                }
        }

        if ((dirtyFlags & 0x6L) != 0) {
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.desCart2, viewModelsModSetDetailMboundView1String);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desCart2, viewModelsModSetDetailMboundView1String);
                // These adapters receive the whole view model, which may be null, rather than
                // single values read from it.
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForMinusRemove(this.frameMinus, viewModels);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForPlus(this.framePlus, viewModels);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForMinus(this.imgMinus, viewModels);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForPlus(this.imgPlus, viewModels);
                // mboundView7 gets isWeightType and unitCart gets its negation, so the two views
                // always receive opposite flags.
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView7, Boolean.valueOf(viewModelsIsWeightType));
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCart, viewModelsRawDataName);
                // noteCart passes through two adapters in turn: first with the note string, then
                // with the whole view model.
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.noteCart, viewModelsNote);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.getPriceCart(this.priceCart, viewModels);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelsUpdateCountNegateString);
                // typePrice visibility takes the raw item object while its text takes the variant
                // name, so these are two separate reads.
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.typePrice, viewModelsRawData);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typePrice, viewModelsMVariantItemVariantName);
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.unitCart, Boolean.valueOf(viewModelsIsNotWeightType));
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShowTextIncreaseWeightRemove(this.unitCart, viewModels);
                // unitCartNew gets the plain updateCount, not the negated value that quantity
                // shows, together with the ordered flag.
                com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextShowRemove(this.unitCartNew, viewModelsUpdateCount, viewModelsIsOrdered);
        }
        // Runs on bit 0x1 or 0x4, so the same listener object, or null, reaches all three click
        // targets together.
        if ((dirtyFlags & 0x5L) != 0) {
            this.frameMinus.setOnClickListener(onClickListener);
            this.framePlus.setOnClickListener(onClickListener);
            this.quantity.setOnClickListener(onClickListener);
        }
    }

    /**
     * Always false, because no observable fields were registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
