/*
 * Implements ItemDetailNewOrderBinding by mapping sixteen views, keeping a three-bit dirty mask,
 * and copying values from an SPItemModelView plus one shared click listener into the row on each
 * binding pass. setOnClickListener sets bit 0x1, setViewModels sets bit 0x2 and invalidateAll sets
 * bit 0x4, and setVariable routes ids 37 and 55 to the first two. executeBindings snapshots and
 * clears the mask, then reads the model's getters once into locals. It runs the view-model
 * adapters when bit 0x2 or 0x4 is set, and reattaches the listener when bit 0x1 or 0x4 is set.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemDetailNewOrderBindingImpl extends ItemDetailNewOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression get slots after the tagged ones:
        // layout_content goes to 14 and view_list to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 14);
        sViewsWithIds.put(R.id.view_list, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public ItemDetailNewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The sixteen slots cover tagged views 0 to 13 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDetailNewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the parent constructor's parameter order. For example,
        // slot 8 becomes frameMinus, slot 7 is skipped, and slot 14 becomes layoutContent.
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
        this.desCart2.setTag(null);
        this.frameMinus.setTag(null);
        this.framePlus.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.layoutRoot.setTag(null);
        // Slot 7 is a RelativeLayout with no public field. It is kept privately because the
        // binding pass passes it to bindIsGone.
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.typePrice.setTag(null);
        this.unitCart.setTag(null);
        this.unitCartNew.setTag(null);
        // layoutContent and viewList get no setTag(null) call because they are located through
        // sViewsWithIds rather than by tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            // A variable of the wrong type fails here with ClassCastException. An unknown id
            // returns false and changes nothing.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.model.order.SPItemModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Setting only the listener marks bit 0x1, which reattaches the listeners without
            // rereading the view model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.model.order.SPItemModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Only bit 0x2 is set here, so the next pass refreshes text, images and enablement but
            // leaves the click listeners as they were.
            mDirtyFlags |= 0x2L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the mask is taken and zeroed under the lock, a setter called during this
            // pass sets bits for the following pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModels = mViewModels;

        java.lang.String viewModelsModSetDetailFalseTrueFalse = null;
        java.math.BigDecimal viewModelsMUpdateCount = null;
        java.math.BigDecimal viewModelsUpdateCount = null;
        java.math.BigDecimal viewModelsUpdateCountNewOrder = null;
        java.lang.String viewModelsNote = null;
        java.math.BigDecimal viewModelsCount = null;
        boolean viewModelsIsOrdered = false;
        boolean viewModelsIsWeightType = false;
        boolean viewModelsIsNotWeightType = false;
        java.lang.String viewModelsUpdateCountString = null;
        com.norsano.fnb.staff.domain.model.item.SPMItem viewModelsRawData = null;
        java.lang.String viewModelsRawDataName = null;

        // When viewModels is null, every local keeps its default: strings, BigDecimals and rawData
        // stay null and booleans stay false, so viewModelsIsNotWeightType becomes true.
        if ((dirtyFlags & 0x6L) != 0) {

                // getUpdateCount is read twice into two locals that feed different adapters. The
                // quantity text comes from getMUpdateCount instead.
                if (viewModels != null) {
                    // read viewModels.mIsOrdered
                    viewModelsIsOrdered = viewModels.getMIsOrdered();
                    // read viewModels.mUpdateCount
                    viewModelsMUpdateCount = viewModels.getMUpdateCount();
                    // read viewModels.updateCount
                    viewModelsUpdateCount = viewModels.getUpdateCount();
                    // read viewModels.isWeightType()
                    viewModelsIsWeightType = viewModels.isWeightType();
                    // read viewModels.rawData
                    viewModelsRawData = viewModels.getRawData();
                    // read viewModels.mNote
                    viewModelsNote = viewModels.getMNote();
                    // read viewModels.count
                    viewModelsCount = viewModels.getCount();
                    // read viewModels.getModSetDetail(false, true, false)
                    viewModelsModSetDetailFalseTrueFalse = viewModels.getModSetDetail(false, true, false);
                    // read viewModels.updateCount
                    viewModelsUpdateCountNewOrder = viewModels.getUpdateCount();
                }

                // read viewModels.mUpdateCount.toString()
                viewModelsUpdateCountString = (viewModelsMUpdateCount) != null ? viewModelsMUpdateCount.toString() : null;
                // read !viewModels.isWeightType()
                viewModelsIsNotWeightType = !viewModelsIsWeightType;
                // read viewModels.rawData.name
                viewModelsRawDataName = (viewModelsRawData) != null ? viewModelsRawData.getName() : null;
        }
        // Because this repeats the 0x6 test, a pass started only by bit 0x1 leaves all of these
        // views untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.desCart2, viewModelsModSetDetailFalseTrueFalse);
            // visibilityText runs before setText on desCart2, and both get the same string from
            // getModSetDetail(false, true, false).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desCart2, viewModelsModSetDetailFalseTrueFalse);
            // Both minus adapters always receive null as their third argument.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForMinusNew(this.frameMinus, viewModelsUpdateCount, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForPlus(this.framePlus, viewModelsCount);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForMinusNew(this.imgMinus, viewModelsUpdateCount, null);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForPlus(this.imgPlus, viewModelsCount);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.mboundView7, viewModelsIsWeightType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameCart, viewModelsRawDataName);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.noteCart, viewModelsNote);
            // noteCart goes to visibilityText with the note string and then to setNoteItemInCart
            // with the whole model, so the second call acts on the view last.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.getPriceCart(this.priceCart, viewModels);
            // BigDecimal.toString keeps the scale, so for example 2.50 shows as "2.50" and 3 as
            // "3". A null mUpdateCount sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, viewModelsUpdateCountString);
            // typePrice's visibility helper receives the SPMItem object itself, not a string.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.visibilityText(this.typePrice, viewModelsRawData);
            // For a model whose isWeightType is true, mboundView7's bindIsGone call received true
            // and unitCart's call receives false. With a null model the values are reversed.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.unitCart, viewModelsIsNotWeightType);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setShowTextIncreaseWeight(this.unitCart, viewModels);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextNewOrder(this.unitCartNew, viewModelsUpdateCountNewOrder, viewModelsIsOrdered);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One listener serves all three views. onClick receives the clicked View, which is the
            // only way to tell minus, plus and quantity apart.
            this.frameMinus.setOnClickListener(onClickListener);
            this.framePlus.setOnClickListener(onClickListener);
            this.quantity.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): viewModels
        flag 2 (0x4L): null
    flag mapping end*/
}
