/*
 * Binds one free-item cart row. It takes five variables: a menu view model, a kitchen group, a
 * discount list, a click listener and an item view model. They arrive through typed setters or the
 * generic setVariable and are pushed into thirteen tagged views. Each setter stores its value, ORs
 * its own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the lock, then refreshes only the view groups whose mask overlaps them. Bit 0x20
 * means a full refresh and is part of every mask, so the invalidateAll that ends construction
 * updates every view on the first pass.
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
import com.norsano.fnb.staff.domain.model.kitchen_receipt.item.SPMKitchenGroup;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingKitchenReceiptAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

import java.math.BigDecimal;
import java.util.List;

public class ItemCartFreeItemBindingImpl extends ItemCartFreeItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // framePrice is found by its id rather than by a binding tag, and lands in slot 13, the
        // last of the 14 slots mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framePrice, 13);
    }

    public ItemCartFreeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: slots 0 to 12 hold the tagged views and slot 13
        // holds framePrice.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCartFreeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched. Each slot is cast to the
        // view type the base constructor expects, so this slot order must match the indices
        // mapBindings assigned.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (FrameLayout) bindings[13]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[11]
            );
        // Clears the tags mapBindings used to locate each bound view, now that the references are
        // held in fields.
        this.desCart2.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.priceCart.setTag(null);
        this.promotionName.setTag(null);
        this.quantity.setTag(null);
        this.tvKitchenReject.setTag(null);
        this.tvRawSamePrice.setTag(null);
        this.unitCart.setTag(null);
        this.unitCartNew.setTag(null);
        // Links the root view to this binding before the first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough, because every mask tested in
                // executeBindings includes it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell this layout lacks that variable. A
        // value of the wrong type throws ClassCastException; for the discount list only the List
        // type itself is checked.
        boolean variableSet = true;
        if (31 == variableId) {
            setMenuViewModel((MenuAndOderListViewModel) variable);
        }
        else if (25 == variableId) {
            setKitchenGroup((SPMKitchenGroup) variable);
        }
        else if (14 == variableId) {
            setDisCounts((List<SPMDiscount>) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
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
        // Every setter follows the same steps: store the value, set its bit under the lock, notify
        // listeners with the variable id, and schedule a rebind. Bit 0x1 feeds only
        // setEnablePlusFree, through mask 0x35.
        this.mMenuViewModel = MenuViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setKitchenGroup(@Nullable SPMKitchenGroup KitchenGroup) {
        // Bit 0x2 feeds only the kitchen-reject text, through mask 0x22.
        this.mKitchenGroup = KitchenGroup;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setDisCounts(@Nullable List<SPMDiscount> DisCounts) {
        // Bit 0x4 reaches the plus button (0x35) and the promotion name (0x34), but not the 0x30
        // block.
        this.mDisCounts = DisCounts;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // Bit 0x8 only re-attaches the listener to the four clickable views, through mask 0x28.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable SPItemModelView ViewModels) {
        // Bit 0x10 drives the largest block, every view read from the item model (0x30), plus the
        // plus button and the promotion name.
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        MenuAndOderListViewModel menuViewModel = mMenuViewModel;
        SPMKitchenGroup kitchenGroup = mKitchenGroup;
        List<SPMDiscount> disCounts = mDisCounts;
        View.OnClickListener onClickListener = mOnClickListener;
        SPItemModelView viewModels = mViewModels;

        // These defaults apply when viewModels is null. False flags and null strings are still
        // pushed to the views below, so those views get cleared values rather than keeping stale
        // ones.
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

        // Example: after only setDisCounts the flags are 0x4. Since 0x4 & 0x35 is nonzero this
        // outer test passes, but 0x4 & 0x30 is 0. The item getters are therefore skipped, and only
        // the 0x35 and 0x34 blocks below run.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x30L) != 0) {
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
                // The inverse gives unitCart the opposite visibility input to imgMinus, imgPlus
                // and quantity, which all receive the plain weight flag.
                viewModelsGetIsWeightTypeGetMIsWeightBooInverse = !(viewModelsIsWeightTypeGetMIsWeightBoo);
                // The name stays null when either the model or its raw data is null.
                if (viewModelsRawData != null) {
                    viewModelsRawDataName = viewModelsRawData.getName();
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Visibility is set from the same string before the text, so the description's
            // visibility follows its content.
            BindingAdapterKt.visibilityText(this.desCart2, viewModelsGetModSetDetailFalseTrueFalse);
            TextViewBindingAdapter.setText(this.desCart2, viewModelsGetModSetDetailFalseTrueFalse);
            BindingAdapterKt.bindIsGone(this.imgMinus, viewModelsIsWeightTypeGetMIsWeightBoo);
            BindingFreeItemDiscountAdapterKt.setEnableMinusFree(this.imgMinus, viewModels);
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
        if ((dirtyFlags & 0x28L) != 0) {
            // One listener serves the row, both buttons and the quantity, so all four taps reach
            // the same callback.
            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.layoutRoot.setOnClickListener(onClickListener);
            this.quantity.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // This is the only binding that reads menuViewModel, so a change to bit 0x1 alone
            // updates just the plus button.
            BindingFreeItemDiscountAdapterKt.setEnablePlusFree(this.imgPlus, viewModels, menuViewModel, disCounts);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Depends on both the item and the discount list, so a change to either bit refreshes
            // the promotion name.
            BindingFreeItemDiscountAdapterKt.setNameDiscountInCart(this.promotionName, viewModels, disCounts);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs only on a kitchen group change or a full refresh; no other variable affects
            // this view.
            BindingKitchenReceiptAdapterKt.setRejectKitchenReject(this.tvKitchenReject, kitchenGroup);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menuViewModel
        flag 1 (0x2L): kitchenGroup
        flag 2 (0x4L): disCounts
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): viewModels
        flag 5 (0x20L): null
    flag mapping end*/
}
