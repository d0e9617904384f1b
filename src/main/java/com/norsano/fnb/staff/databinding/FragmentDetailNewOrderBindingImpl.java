/*
 * Concrete binding for the new-order layout. It maps fifteen views and keeps a dirty-flag word
 * under this object's lock. Its executeBindings hands the click listener to two views and passes a
 * cart model to two text adapters. The viewModels variable leads to a MutableLiveData that is
 * observed in local field slot 0, so a new value there sets a bit and schedules another pass. The
 * bits are 0x1 for a LiveData change, 0x2 for viewModels set, 0x4 for the listener set and 0x10
 * for full invalidation.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class FragmentDetailNewOrderBindingImpl extends FragmentDetailNewOrderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Lists only slots 5 to 14. Slots 0 to 4 (the root, ivBack, dineType, subTitle and
        // btnAddCart) are not listed, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.view_top, 5);
        sViewsWithIds.put(R.id.viewOne, 6);
        sViewsWithIds.put(R.id.tvAdd, 7);
        sViewsWithIds.put(R.id.tvAddMoreItem, 8);
        sViewsWithIds.put(R.id.cart_rv, 9);
        sViewsWithIds.put(R.id.lnDes, 10);
        sViewsWithIds.put(R.id.tvItemRemove, 11);
        sViewsWithIds.put(R.id.tvRemoveMoreItem, 12);
        sViewsWithIds.put(R.id.rcvDecrease, 13);
        sViewsWithIds.put(R.id.view, 14);
    }

    public FragmentDetailNewOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots, indexes 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentDetailNewOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slot 0 holds the LiveData registration made in
        // executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            );
        // These are exactly the five views missing from sViewsWithIds. Their tags are cleared once
        // mapping has placed them.
        this.btnAddCart.setTag(null);
        this.dineType.setTag(null);
        this.ivBack.setTag(null);
        this.spDialogContainer.setTag(null);
        this.subTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x10, which both masks 0x13 and 0x14 contain, so the next pass refreshes
                // the listeners and the texts.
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
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (13 == variableId) {
            setDetailNewItemsOrderViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setDetailNewItemsOrderViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order.DetailNewItemsOrderViewModel DetailNewItemsOrderViewModel) {
        this.mDetailNewItemsOrderViewModel = DetailNewItemsOrderViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 and returns true only when fieldId is 0. A true result lets the base class request
     * a rebind.
     */
    private boolean onChangeViewModelsCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the variables into locals once, so the whole pass works from one set of values.
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels = mViewModels;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
        com.norsano.fnb.staff.features.model.order.SPCartModelView viewModelsCartManageViewModelOrderMCart = null;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelsCartManageViewModelOrderGetValue = null;

        // Runs when viewModels changed, the LiveData value changed, or everything was invalidated.
        // For example, after only setOnClickListener the flags are 0x4, and 0x4 & 0x13 is 0, so
        // both this chain and the text block are skipped.
        if ((dirtyFlags & 0x13L) != 0) {
                if (viewModels != null) {
                    // read viewModels.cartManageViewModelOrder
                    viewModelsCartManageViewModelOrder = viewModels.getCartManageViewModelOrder();
                }
                // Registers slot 0 on the current LiveData even when it is null. Registering null
                // drops an earlier LiveData that belonged to a replaced view model, so that
                // LiveData no longer triggers passes.
                updateLiveDataRegistration(0, viewModelsCartManageViewModelOrder);

                if (viewModelsCartManageViewModelOrder != null) {
                    // read viewModels.cartManageViewModelOrder.getValue()
                    viewModelsCartManageViewModelOrderGetValue = viewModelsCartManageViewModelOrder.getValue();
                }

                // Every step is null-checked, so a missing view model, LiveData or value leaves
                // mCart null, and the adapters below receive null.
                if (viewModelsCartManageViewModelOrderGetValue != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().mCart
                    viewModelsCartManageViewModelOrderMCart = viewModelsCartManageViewModelOrderGetValue.getMCart();
                }
        }
        // For example, after a LiveData change alone the flags are 0x1, and 0x1 & 0x14 is 0, so
        // the listeners are left as they were.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnAddCart.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Both adapters receive the same, possibly null, cart model read in this pass.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextTitleDetailNewOderType(this.dineType, viewModelsCartManageViewModelOrderMCart);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextTitleDetailNewOder(this.subTitle, viewModelsCartManageViewModelOrderMCart);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
