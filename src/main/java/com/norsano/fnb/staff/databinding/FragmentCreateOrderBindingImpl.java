/*
 * Binds the fragment_create_order layout to a click listener and a MenuAndOderListViewModel, and
 * keeps the order views in sync with the view model's cart LiveData. Four dirty bits drive the
 * rebind: 0x1 the listener changed, 0x2 the view model changed, 0x4 a full refresh, and 0x8 the
 * observed LiveData emitted. The setters and onFieldChange only set bits and request a rebind.
 * executeBindings then takes the bits once and runs only the blocks whose masks match. The
 * LiveData is observed through field slot 0, which executeBindings re-registers every time it
 * re-reads the view model.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public class FragmentCreateOrderBindingImpl extends FragmentCreateOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_menu_more, 1);
        sViewsWithIds.put(R.id.cart_rv, 2);
        sViewsWithIds.put(R.id.edtCartNameHeader, 3);
        sViewsWithIds.put(R.id.img_show_price_detail, 4);
        sViewsWithIds.put(R.id.img_table, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.ivEditCartName, 7);
        sViewsWithIds.put(R.id.layout_discount, 8);
        sViewsWithIds.put(R.id.layout_select_bill, 9);
        sViewsWithIds.put(R.id.llPirce, 10);
        sViewsWithIds.put(R.id.rlDetailPrice, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.tvAddDiscount, 13);
        sViewsWithIds.put(R.id.tvCreateOderCartName, 14);
        sViewsWithIds.put(R.id.tvCreateOrderAddDiscountAmount, 15);
        sViewsWithIds.put(R.id.tvCreateOrderPayment, 16);
        sViewsWithIds.put(R.id.tvCreateOrderSave, 17);
        sViewsWithIds.put(R.id.tvTaxAndFee, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView19 and mboundView20 have no ids but carry bound text. They are located by binding
     * index and kept private.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreateOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: index 0 is the root, 1 to 18 come from sViewsWithIds, and 19 and 20 are the
        // two id-less bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCreateOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observed field, the slot that updateLiveDataRegistration(0, ...) uses for
        // cartManageViewModelOrder.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        // Stores this binding on the root after the tags on the root and the two id-less views are
        // cleared.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It is included in both masks used by
                // executeBindings, so the first pass applies the listener and the cart text.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 37 selects the click listener and 55 the view model. Any other id returns false and
        // changes nothing.
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 alone matches only mask 0x5 in executeBindings, so changing the listener
            // reinstalls it without re-reading the view model.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 37 as setVariable, so property-change observers see the update.
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setViewModels(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x2 matches mask 0xe, so the LiveData is fetched again from the new view model
            // and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
        // Only fieldId 0 sets bit 0x8 and returns true, which makes the base class schedule a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 matches only mask 0xe, so a cart update refreshes the texts without
                    // reinstalling click listeners.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are swapped to zero under the lock, so bits set during this pass stay for
            // the next one.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel viewModels = mViewModels;
        androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
        com.norsano.fnb.staff.features.ui.SPCartManageViewModel viewModelsCartManageViewModelOrderGetValue = null;
        com.norsano.fnb.staff.features.model.order.SPCartModelView viewModelsCartManageViewModelOrderMCart = null;

        // 0xe is 0x2, 0x4 and 0x8 together. Example: a LiveData emission gives flags 0x8, and 0x8
        // & 0xe is 8, so the cart chain is re-read.
        if ((dirtyFlags & 0xeL) != 0) {
                // Each step of viewModels, cartManageViewModelOrder, getValue and mCart is
                // null-checked. If any link is null, the rest stay null and the adapters below
                // receive null.
                if (viewModels != null) {
                    // read viewModels.cartManageViewModelOrder
                    viewModelsCartManageViewModelOrder = viewModels.getCartManageViewModelOrder();
                }
                // Runs even when the LiveData is null, so switching to a null view model or
                // LiveData drops the observation registered in slot 0.
                updateLiveDataRegistration(0, viewModelsCartManageViewModelOrder);

                if (viewModelsCartManageViewModelOrder != null) {
                    // read viewModels.cartManageViewModelOrder.getValue()
                    viewModelsCartManageViewModelOrderGetValue = viewModelsCartManageViewModelOrder.getValue();
                }
                if (viewModelsCartManageViewModelOrderGetValue != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().mCart
                    viewModelsCartManageViewModelOrderMCart = viewModelsCartManageViewModelOrderGetValue.getMCart();
                }
        }
        // 0x5 is 0x1 and 0x4. Example: flags 0x1 after setOnClickListener give 0x1 & 0x5 = 1, so
        // the listener is applied, while 0x1 & 0xe = 0 skips the cart block.
        if ((dirtyFlags & 0x5L) != 0) {
            // The same listener, which may be null, goes to all 13 clickable views, so they are
            // always updated together.
            this.btnMenuMore.setOnClickListener(onClickListener);
            this.imgShowPriceDetail.setOnClickListener(onClickListener);
            this.imgTable.setOnClickListener(onClickListener);
            this.ivBack.setOnClickListener(onClickListener);
            this.layoutDiscount.setOnClickListener(onClickListener);
            this.layoutSelectBill.setOnClickListener(onClickListener);
            this.llPirce.setOnClickListener(onClickListener);
            this.tvAddDiscount.setOnClickListener(onClickListener);
            this.tvCreateOderCartName.setOnClickListener(onClickListener);
            this.tvCreateOrderAddDiscountAmount.setOnClickListener(onClickListener);
            this.tvCreateOrderPayment.setOnClickListener(onClickListener);
            this.tvCreateOrderSave.setOnClickListener(onClickListener);
            this.tvTaxAndFee.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // mboundView19 receives the cart object, while mboundView20 and the cart-name view
            // receive the whole LiveData value.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextTitleDetailNewOderType(this.mboundView19, viewModelsCartManageViewModelOrderMCart);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTotalPrice(this.mboundView20, viewModelsCartManageViewModelOrderGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt.setCartName(this.tvCreateOderCartName, viewModelsCartManageViewModelOrderGetValue);
        }
    }


}
