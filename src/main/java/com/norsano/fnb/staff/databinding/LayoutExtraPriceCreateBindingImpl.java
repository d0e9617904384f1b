/*
 * Binds a MenuAndOderListViewModel and a click listener onto the extra-price rows of the
 * order-creation layout. Each setter, invalidateAll and the LiveData observer set their own bit in
 * mDirtyFlags and request a rebind. executeBindings later snapshots those bits and refreshes only
 * the affected group of views. Cart data flows from getCartManageViewModelOrder through the
 * current SPCartManageViewModel and its cart into one adapter call per row, while the listener
 * goes straight onto the immediate-discount and tax rows.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee;
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.model.order.SPCartModelView;
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.CreateOrderBindingAdapterKt;

import java.math.BigDecimal;
import java.util.List;

public class LayoutExtraPriceCreateBindingImpl extends LayoutExtraPriceCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, every bound view is found through its binding tag, which is why each
        // captured view has its tag cleared in the constructor.
        sViewsWithIds = null;
    }
    /**
     * These views are used only inside executeBindings and have no public field in the base class.
     */
    @NonNull
    private final LinearLayout layoutTaxRow;
    @NonNull
    private final TextView tvTaxName;
    @NonNull
    private final TextView tvShippingFee;
    @NonNull
    private final TextView tvDiscountName;
    @NonNull
    private final TextView tvDiscountValue;
    @NonNull
    private final LinearLayout layoutServiceFee;
    @NonNull
    private final TextView tvServiceFeeName;

    public LayoutExtraPriceCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The layout yields several root views; mapBindings walks all of them and fills 17 slots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private LayoutExtraPriceCreateBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes the first root as the binding root and one local field, the order LiveData
        // observed in executeBindings; the indices pick each view's slot in the bindings array.
        super(bindingComponent, roots[0], 1
            , (AppCompatImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (TextView) bindings[14]
            );
        this.imgErrDiscount.setTag(null);
        this.layoutDiscount.setTag(null);
        this.layoutImDiscount.setTag(null);
        this.layoutPriceItem.setTag(null);
        this.layoutShipping.setTag(null);
        this.layoutTax.setTag(null);
        this.layoutTaxRow = (LinearLayout) bindings[11];
        this.layoutTaxRow.setTag(null);
        this.tvTaxName = (TextView) bindings[13];
        this.tvTaxName.setTag(null);
        this.tvShippingFee = (TextView) bindings[16];
        this.tvShippingFee.setTag(null);
        this.tvDiscountName = (TextView) bindings[6];
        this.tvDiscountName.setTag(null);
        this.tvDiscountValue = (TextView) bindings[7];
        this.tvDiscountValue.setTag(null);
        this.layoutServiceFee = (LinearLayout) bindings[8];
        this.layoutServiceFee.setTag(null);
        this.tvServiceFeeName = (TextView) bindings[9];
        this.tvServiceFeeName.setTag(null);
        this.totalMoneyDiscount.setTag(null);
        this.totalPeymentService.setTag(null);
        this.totalPriceItems.setTag(null);
        this.tvMoneyTax.setTag(null);
        // Attaches this binding to every root, after all views have been captured.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit and belongs to both masks in executeBindings (0xd
                // and 0xa), so a forced pass refreshes the cart rows and the listeners.
                mDirtyFlags = 0x8L;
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
        // Routes a variable id to its typed setter; the ids match those each setter passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller the variable does
        // not belong here.
        if (37 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (55 == variableId) {
            setViewModels((MenuAndOderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0xa, so a new listener re-assigns click handlers
            // without recomputing any cart values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setViewModels(@Nullable MenuAndOderListViewModel ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0xd. After this call alone the flags are 0x4: 0x4 &
            // 0xd is 0x4, so the cart section runs, while 0x4 & 0xa is 0, so listeners are left
            // alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the order LiveData registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsCartManageViewModelOrder((MutableLiveData<SPCartManageViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsCartManageViewModelOrder(MutableLiveData<SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
        // A changed value sets 0x1, which is part of mask 0xd, and returning true lets the base
        // class schedule the rebind.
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
        // Reads and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListenerValue = mOnClickListener;
        MenuAndOderListViewModel viewModelsValue = mViewModels;
        boolean taxDisplay = false;
        boolean serviceFeeRawEmpty = false;
        SPCartManageViewModel cartManageViewModelOrderValue = null;
        List<SPMCartTaxFee> taxes = null;
        List<SPMCartServiceFee> serviceFee = null;
        BigDecimal taxValue = null;
        BigDecimal discountedValue = null;
        BigDecimal taxFeeValue = null;
        List<SPMDiscount> listDiscount = null;

        // When the view model is null the chain stops at once and every derived value stays null
        // or false, so the adapters below receive nulls.
        if ((dirtyFlags & 0xdL) != 0) {
                MutableLiveData<SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
                if (viewModelsValue != null) {
                    // read viewModels.cartManageViewModelOrder
                    viewModelsCartManageViewModelOrder = viewModelsValue.getCartManageViewModelOrder();
                }
            // Observes the current order LiveData as local field 0, replacing any earlier one;
            // with a null argument, observation is dropped.
            updateLiveDataRegistration(0, viewModelsCartManageViewModelOrder);

                if (viewModelsCartManageViewModelOrder != null) {
                    // read viewModels.cartManageViewModelOrder.getValue()
                    cartManageViewModelOrderValue = viewModelsCartManageViewModelOrder.getValue();
                }

                SPCartModelView cart = null;
                SPCartModelView cartForValues = null;
                // Both locals take getMCart. The first supplies the tax list, the raw service-fee
                // list and the tax display flag; the second supplies the fee, tax and discount
                // values and the discount list.
                if (cartManageViewModelOrderValue != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().MCart
                    cart = cartManageViewModelOrderValue.getMCart();
                    cartForValues = cartManageViewModelOrderValue.getMCart();
                }

                List<SPMCartServiceFee> serviceFeeRaw = null;
                if (cart != null) {
                    taxes = cart.getTaxes();
                    serviceFeeRaw = cart.serviceFeeRaw();
                    taxDisplay = cart.taxDisplay();
                }

                if (cartForValues != null) {
                    serviceFee = cartForValues.getServiceFee();
                    taxValue = cartForValues.getTaxValue();
                    discountedValue = cartForValues.getMDiscountedValue();
                    taxFeeValue = cartForValues.getMTaxFeeValue();
                    listDiscount = cartForValues.getMListDiscount();
                }

                // a missing raw service fee list counts as empty
                serviceFeeRawEmpty = (serviceFeeRaw != null ? serviceFeeRaw.size() : 0) == 0;
        }
        // Uses the same mask as the computation above, so the views are written in the same pass
        // that recomputed their inputs.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdjustItemKt.setImageDiscountError(this.imgErrDiscount, cartManageViewModelOrderValue);
            BindingAdapterKt.bindIsGoneDiscount(this.layoutDiscount, discountedValue, listDiscount);
            CreateOrderBindingAdapterKt.setVisibilityImmediateDiscount(this.layoutImDiscount, cartManageViewModelOrderValue);
            BindingOrderAdapterKt.goneLayoutShipping(this.layoutShipping, cartManageViewModelOrderValue);
            BindingAdapterKt.bindIsGone(this.layoutTaxRow, taxDisplay);
            BindingOrderAdapterKt.setTaxNameInCart(this.tvTaxName, taxes);
            BindingOrderAdapterKt.formatFeeShip(this.tvShippingFee, cartManageViewModelOrderValue);
            CreateOrderBindingAdapterKt.setNameImmediateDiscount(this.tvDiscountName, cartManageViewModelOrderValue);
            CreateOrderBindingAdapterKt.setValueImmediateDiscount(this.tvDiscountValue, cartManageViewModelOrderValue);
            // Receives true when the raw service-fee list is missing or empty, and false when it
            // holds, say, two entries.
            BindingAdapterKt.bindIsGone(this.layoutServiceFee, serviceFeeRawEmpty);
            BindingOrderAdapterKt.setServiceFeeName(this.tvServiceFeeName, serviceFee);
            BindingAdapterKt.formatMoney(this.totalMoneyDiscount, discountedValue, true, true);
            BindingAdapterKt.formatMoneyFee(this.totalPeymentService, taxFeeValue);
            BindingAdapterKt.formatMoney(this.totalPriceItems, cartManageViewModelOrderValue);
            BindingOrderAdapterKt.formatMoneyTaxCart(this.tvMoneyTax, taxValue, taxes);
        }
        // Runs for a listener change (0x2) or a full invalidate (0x8); a null listener clears both
        // click handlers.
        if ((dirtyFlags & 0xaL) != 0) {
            this.layoutImDiscount.setOnClickListener(onClickListenerValue);
            this.layoutTax.setOnClickListener(onClickListenerValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
