/*
 * Binds a free-item cart row that has no kitchen-reject text and sets no click listener. The item
 * view model and the discount list flow from setters into twelve tagged views through
 * executeBindings. Each setter records a bit in mDirtyFlags and requests a rebind. executeBindings
 * takes and clears the bits under the lock and refreshes every view group whose mask overlaps
 * them. Bit 0x8 means a full refresh and appears in both update masks, so the invalidateAll that
 * ends construction fills every view on the first pass.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.domain.model.item.SPMItem;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

import java.math.BigDecimal;
import java.util.List;

public class ItemCartGrabFreeItemBindingImpl extends ItemCartGrabFreeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // framePrice is located by its id rather than a binding tag, taking slot 12, the last of
        // the 13 slots.
        sViewsWithIds.put(R.id.framePrice, 12);
    }

    public ItemCartGrabFreeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 11 hold the tagged views and slot 12
        // holds framePrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCartGrabFreeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are watched (count 0). Each slot cast must match the view type and
        // position the base constructor declares.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (FrameLayout) bindings[12]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find each bound view, now that the fields hold the
        // references.
        this.desCart2.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.priceCart.setTag(null);
        this.promotionName.setTag(null);
        this.quantity.setTag(null);
        this.tvRawSamePrice.setTag(null);
        this.unitCart.setTag(null);
        this.unitCartNew.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both masks 0xc and 0xe, so assigning it alone refreshes every
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a setter or invalidateAll ran after the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 31, 14 and 55 are accepted here; any other id returns false. A wrongly typed
        // value throws ClassCastException at the cast.
        boolean variableSet = true;
        if (31 == variableId) {
            setMenuViewModel((MenuAndOderListViewModel) variable);
        }
        else if (14 == variableId) {
            setDisCounts((List<SPMDiscount>) variable);
        }
        else if (55 == variableId) {
            setViewModels((SPItemModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenuViewModel(@Nullable MenuAndOderListViewModel MenuViewModel) {
        this.mMenuViewModel = MenuViewModel;
    }
    @Override
    public void setDisCounts(@Nullable List<SPMDiscount> DisCounts) {
        // Bit 0x2 reaches only promotionName through mask 0xe. The item getters and the 0xc block
        // are skipped.
        this.mDisCounts = DisCounts;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable SPItemModelView ViewModels) {
        // Bit 0x4 is in both masks, so a new item refreshes every bound view and the promotion
        // name.
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing together under the lock means a setter that runs mid-pass leaves new
        // bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        List<SPMDiscount> disCounts = mDisCounts;
        SPItemModelView viewModels = mViewModels;

        // Defaults pushed to the views when viewModels is null, clearing the texts rather than
        // keeping old values.
        boolean viewModelsIsOrdered = false;
        boolean viewModelsIsWeightTypeGetMIsWeightBoo = false;
        SPMItem viewModelsRawData = null;
        String viewModelsRawDataName = null;
        String viewModelsMNote = null;
        String viewModelsGetModSetDetailFalseTrueFalse = null;
        BigDecimal viewModelsUpdateCount = null;
        String viewModelsGetCountFormat = null;
        String viewModelsGetWeightText = null;
        boolean viewModelsGetIsWeightTypeGetMIsWeightBooInverse = false;

        // The first test is implied by the second, because 0xc is a subset of 0xe. The getters
        // therefore run only on an item change or a full refresh. Example: flags 0x2 give 0x2 &
        // 0xc = 0, so the locals keep their defaults, and the 0xc block below is skipped as well.
        if ((dirtyFlags & 0xeL) != 0 && (dirtyFlags & 0xcL) != 0) {
            if (viewModels != null) {
                viewModelsIsOrdered = viewModels.getMIsOrdered();
                viewModelsIsWeightTypeGetMIsWeightBoo = viewModels.isWeightType();
                viewModelsRawData = viewModels.getRawData();
                viewModelsMNote = viewModels.getMNote();
                viewModelsGetModSetDetailFalseTrueFalse = viewModels.getModSetDetail(false, true, false);
                viewModelsUpdateCount = viewModels.getUpdateCount();
                viewModelsGetCountFormat = viewModels.getCountFormat();
                viewModelsGetWeightText = viewModels.getWeightText();
            }
            // The inverse gives unitCart the opposite visibility input to imgMinus, imgPlus and
            // quantity.
            viewModelsGetIsWeightTypeGetMIsWeightBooInverse = !(viewModelsIsWeightTypeGetMIsWeightBoo);
            // The name stays null if the model or its raw data is null.
            if (viewModelsRawData != null) {
                viewModelsRawDataName = viewModelsRawData.getName();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Visibility is set from the same string before the text is applied.
            BindingAdapterKt.visibilityText(this.desCart2, viewModelsGetModSetDetailFalseTrueFalse);
            TextViewBindingAdapter.setText(this.desCart2, viewModelsGetModSetDetailFalseTrueFalse);
            BindingAdapterKt.bindIsGone(this.imgMinus, viewModelsIsWeightTypeGetMIsWeightBoo);
            BindingAdapterKt.bindIsGone(this.imgPlus, viewModelsIsWeightTypeGetMIsWeightBoo);
            TextViewBindingAdapter.setText(this.nameCart, viewModelsRawDataName);
            BindingAdapterKt.visibilityText(this.noteCart, viewModelsMNote);
            BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            BindingFreeItemDiscountAdapterKt.setPriceCartWithFreeDiscount(this.priceCart, viewModels);
            BindingAdapterKt.bindIsGone(this.quantity, viewModelsIsWeightTypeGetMIsWeightBoo);
            TextViewBindingAdapter.setText(this.quantity, viewModelsGetCountFormat);
            BindingAdapterKt.setSamePrice(this.tvRawSamePrice, viewModels);
            BindingAdapterKt.bindIsGone(this.unitCart, viewModelsGetIsWeightTypeGetMIsWeightBooInverse);
            TextViewBindingAdapter.setText(this.unitCart, viewModelsGetWeightText);
            BindingOrderAdapterKt.setTextShowRemove(this.unitCartNew, viewModelsUpdateCount, viewModelsIsOrdered);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on a discount or item change. A null viewModels or disCounts is passed to the
            // adapter as is.
            BindingFreeItemDiscountAdapterKt.setNameDiscountInCart(this.promotionName, viewModels, disCounts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuViewModel
        flag 1 (0x2L): disCounts
        flag 2 (0x4L): viewModels
        flag 3 (0x8L): null
    flag mapping end*/
}
