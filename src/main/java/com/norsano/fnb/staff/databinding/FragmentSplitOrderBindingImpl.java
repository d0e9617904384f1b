/*
 * Binds the split-order screen to a MenuAndOderListViewModel and a click listener, using one long
 * of dirty bits so that only the parts of the screen affected by a change are redone. Setting
 * either variable, a change in one of two observed LiveData sources (the cart order and the split
 * flag), or invalidateAll each sets a bit and requests a rebind. executeBindings then takes and
 * clears the bits under a lock and rereads the view-model chain with a null check at every step.
 * It calls the binding adapters for each group of views whose mask overlaps the taken bits. The
 * LiveData registrations made during that pass are what route later value changes into
 * onFieldChange.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee;
import com.norsano.fnb.staff.features.model.order.SPCartModelView;
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingPartnerAdapterKt;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

import java.math.BigDecimal;
import java.util.List;

public class FragmentSplitOrderBindingImpl extends FragmentSplitOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id-only view to its slot in the bindings array, slots 21 to 29. The lower
        // slots, 0 to 20, hold the root and every view that executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 21);
        sViewsWithIds.put(R.id.view_top, 22);
        sViewsWithIds.put(R.id.viewCenter, 23);
        sViewsWithIds.put(R.id.viewTwo, 24);
        sViewsWithIds.put(R.id.cart_rv, 25);
        sViewsWithIds.put(R.id.viewBottom, 26);
        sViewsWithIds.put(R.id.lnSplit, 27);
        sViewsWithIds.put(R.id.layout_footer, 28);
        sViewsWithIds.put(R.id.view, 29);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views have no field in the parent. 10 and 13 get bindIsGone with whether the
     * service-fee or tax list is empty, and 11, 15 and 17 show the service-fee name, the tax name
     * and the split item count.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView17;

    /**
     * The bits are: 0x1 cart-order LiveData changed, 0x2 split-flag LiveData changed, 0x4
     * viewModels set, 0x8 click listener set, and 0x10 full refresh. The field starts with every
     * bit set until the constructor's invalidateAll replaces that with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentSplitOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the slot count: the root at 0 plus the 29 other tracked views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentSplitOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots. It matches the two registrations in
        // executeBindings: slot 0 for the order LiveData and slot 1 for the split flag.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            );
        // Each view that mapBindings located, from btnSave through viewDiscount, has its tag reset
        // to null.
        this.btnSave.setTag(null);
        this.imgErrDiscount.setTag(null);
        this.imgTypeDine.setTag(null);
        this.ivCircle.setTag(null);
        this.layoutDiscount.setTag(null);
        this.layoutTax.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.textCartName.setTag(null);
        this.totalMoney.setTag(null);
        this.totalMoneyDiscount.setTag(null);
        this.totalPeymentService.setTag(null);
        this.totalPriceItems.setTag(null);
        this.tvDineType.setTag(null);
        this.tvMoneyTax.setTag(null);
        this.tvTitle.setTag(null);
        this.viewDiscount.setTag(null);
        // Tags the root with this binding so that DataBindingUtil lookups on the root view return
        // this instance.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 falls inside every mask in executeBindings, so
                // this bit alone redoes all views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, which means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false and leaves the binding unchanged.
        if (55 == variableId) {
            setViewModels((com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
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
            // 0x4 makes the next pass reread both LiveData sources from the new model. It also
            // re-registers the two observation slots, which drops the observers on the old model's
            // LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Signals that variable id 55 changed; setVariable routes the same id here.
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // 0x8 falls in masks 0x1e and 0x18. So the save button's click state and the two
            // layouts' listeners are rewritten, and the split flag is reread for the button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. Returning true makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelsCartManageViewModelOrder((androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelsIsCanSplit((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelsCartManageViewModelOrder(androidx.lifecycle.MutableLiveData<com.norsano.fnb.staff.features.ui.SPCartManageViewModel> ViewModelsCartManageViewModelOrder, int fieldId) {
        // Only fieldId 0, meaning the LiveData's value as a whole, sets a bit; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelsIsCanSplit(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelsIsCanSplit, int fieldId) {
        // Same pattern as for slot 0: it sets bit 0x2 so that only the views depending on the
        // split flag are redone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits in one locked step means a change that arrives during this
        // pass sets bits in the now-empty field. That change then gets its own pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both variables once, so the whole pass works from one consistent pair even if a
        // setter runs meanwhile.
        MenuAndOderListViewModel viewModels = mViewModels;
        View.OnClickListener onClickListener = mOnClickListener;
        LiveData<Boolean> viewModelsIsCanSplit = null;
        MutableLiveData<SPCartManageViewModel> viewModelsCartManageViewModelOrder = null;
        SPCartManageViewModel viewModelsCartManageViewModelOrderValue = null;
        List<SPMTaxFee> viewModelsCartManageViewModelOrderMTaxFee = null;
        SPCartModelView viewModelsCartManageViewModelOrderMCart = null;
        SPCartModelView viewModelsCartManageViewModelOrderTempSplitCart = null;
        SPCartModelView viewModelsCartManageViewModelOrderMCart1 = null;
        List<SPMCartServiceFee> viewModelsCartManageViewModelOrderMCartServiceFee = null;
        BigDecimal viewModelsCartManageViewModelOrderTempSplitCartTaxValue = null;
        List<SPMCartServiceFee> viewModelsCartManageViewModelOrderTempSplitCartServiceFee = null;
        boolean viewModelsCartManageViewModelOrderTempSplitCartIsDiscountErr = false;
        BigDecimal viewModelsCartManageViewModelOrderTempSplitCartMTaxFeeValue = null;
        BigDecimal viewModelsCartManageViewModelOrderTempSplitCartMDiscountedValue = null;
        BigDecimal viewModelsCartManageViewModelOrderMDiscountedValue = null;
        List<SPMDiscount> viewModelsCartManageViewModelOrderMListDiscount = null;
        boolean viewModelsCartManageViewModelOrderMTaxFeeSizeInt0 = false;
        boolean viewModelsCartManageViewModelOrderTempSplitCartIsDiscountErrNot = false;
        boolean viewModelsCartManageViewModelOrderMCartServiceFeeSizeInt0 = false;
        boolean viewModelsIsCanSplitSafeUnbox = false;

        // 0x1f covers every bit, so this only skips all the reads when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x15 means the order LiveData changed, viewModels was set, or a full refresh is due.
            // A change only to the split flag or the listener leaves every cart-derived local at
            // its default.
            if ((dirtyFlags & 0x15L) != 0) {

                if (viewModels != null) {
                    // read viewModels.cartManageViewModelOrder
                    viewModelsCartManageViewModelOrder = viewModels.getCartManageViewModelOrder();
                }
                // Called even with null, so any observer left in slot 0 from an earlier LiveData
                // is removed. This registration is what makes later value changes arrive in
                // onFieldChange as slot 0.
                updateLiveDataRegistration(0, viewModelsCartManageViewModelOrder);

                if (viewModelsCartManageViewModelOrder != null) {
                    // read viewModels.cartManageViewModelOrder.getValue()
                    viewModelsCartManageViewModelOrderValue = viewModelsCartManageViewModelOrder.getValue();
                }

                // If the LiveData or its value is null, every derived local keeps its default:
                // null lists and amounts, and false flags. The size checks below then treat the
                // lists as empty.
                if (viewModelsCartManageViewModelOrderValue != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().mTaxFee
                    viewModelsCartManageViewModelOrderMTaxFee = viewModelsCartManageViewModelOrderValue.getMTaxFee();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart
                    viewModelsCartManageViewModelOrderMCart = viewModelsCartManageViewModelOrderValue.getMCart();
                    // read viewModels.cartManageViewModelOrder.getValue().tempSplitCart
                    viewModelsCartManageViewModelOrderTempSplitCart = viewModelsCartManageViewModelOrderValue.getTempSplitCart();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart
                    viewModelsCartManageViewModelOrderMCart1 = viewModelsCartManageViewModelOrderValue.getMCart();
                }

                // read viewModels.cartManageViewModelOrder.getValue().mTaxFee.size()
                int viewModelsCartManageViewModelOrderMTaxFeeSize = (viewModelsCartManageViewModelOrderMTaxFee != null) ? viewModelsCartManageViewModelOrderMTaxFee.size() : 0;

                // read viewModels.cartManageViewModelOrder.getValue().mCart.getServiceFee()
                viewModelsCartManageViewModelOrderMCartServiceFee = ((viewModelsCartManageViewModelOrderMCart != null) ? viewModelsCartManageViewModelOrderMCart.getServiceFee() : null);

                // The split cart supplies the shown tax, service fee, tax-fee and discount amounts
                // and the discount-error flag. The full cart supplies the discount value and list,
                // plus the service-fee list that sets the fee row's visibility.
                if (viewModelsCartManageViewModelOrderTempSplitCart != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().tempSplitCart.getTaxValue()
                    viewModelsCartManageViewModelOrderTempSplitCartTaxValue = viewModelsCartManageViewModelOrderTempSplitCart.getTaxValue();
                    // read viewModels.cartManageViewModelOrder.getValue().tempSplitCart.getServiceFee()
                    viewModelsCartManageViewModelOrderTempSplitCartServiceFee = viewModelsCartManageViewModelOrderTempSplitCart.getServiceFee();
                    // read viewModels.cartManageViewModelOrder.getValue().tempSplitCart.isDiscountErr()
                    viewModelsCartManageViewModelOrderTempSplitCartIsDiscountErr = viewModelsCartManageViewModelOrderTempSplitCart.isDiscountErr();
                    // read viewModels.cartManageViewModelOrder.getValue().tempSplitCart.getMTaxFeeValue()
                    viewModelsCartManageViewModelOrderTempSplitCartMTaxFeeValue = viewModelsCartManageViewModelOrderTempSplitCart.getMTaxFeeValue();
                    // read viewModels.cartManageViewModelOrder.getValue().tempSplitCart.getMDiscountedValue()
                    viewModelsCartManageViewModelOrderTempSplitCartMDiscountedValue = viewModelsCartManageViewModelOrderTempSplitCart.getMDiscountedValue();
                }

                // mCart is read a second time into its own local, and only this copy feeds the
                // discount value and list.
                if (viewModelsCartManageViewModelOrderMCart1 != null) {
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getMDiscountedValue()
                    viewModelsCartManageViewModelOrderMDiscountedValue = viewModelsCartManageViewModelOrderMCart1.getMDiscountedValue();
                    // read viewModels.cartManageViewModelOrder.getValue().mCart.getMListDiscount()
                    viewModelsCartManageViewModelOrderMListDiscount = viewModelsCartManageViewModelOrderMCart1.getMListDiscount();
                }

                // read viewModels.cartManageViewModelOrder.getValue().mTaxFee.size() == 0
                viewModelsCartManageViewModelOrderMTaxFeeSizeInt0 = viewModelsCartManageViewModelOrderMTaxFeeSize == 0;

                // read !viewModels.cartManageViewModelOrder.getValue().tempSplitCart.isDiscountErr()
                viewModelsCartManageViewModelOrderTempSplitCartIsDiscountErrNot = !viewModelsCartManageViewModelOrderTempSplitCartIsDiscountErr;

                // read viewModels.cartManageViewModelOrder.getValue().mCart.getServiceFee().size() == 0
                viewModelsCartManageViewModelOrderMCartServiceFeeSizeInt0 = ((viewModelsCartManageViewModelOrderMCartServiceFee != null) ? viewModelsCartManageViewModelOrderMCartServiceFee.size() : 0) == 0;
            }
            // 0x1e means the split flag changed, viewModels was set, the listener was set, or a
            // full refresh is due. The listener bit is included because setOnClick needs the
            // current flag together with the new listener.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (viewModels != null) {
                    // read viewModels.isCanSplit()
                    viewModelsIsCanSplit = viewModels.isCanSplit();
                }
                // Slot 1 is re-registered the same way as slot 0, so a null model or null LiveData
                // drops the old observer.
                updateLiveDataRegistration(1, viewModelsIsCanSplit);

                // read viewModels.isCanSplit().getValue()
                viewModelsIsCanSplitSafeUnbox = ViewDataBinding.safeUnbox((viewModelsIsCanSplit != null) ? viewModelsIsCanSplit.getValue() : null);
            }
        }
        // 0x16 leaves out the listener bit, since the button background and the title depend only
        // on the split flag.
        if ((dirtyFlags & 0x16L) != 0) {
            BindingOrderAdapterKt.changeBackground(this.btnSave, viewModelsIsCanSplitSafeUnbox);
            BindingAdjustItemKt.setTitleSplitCart(this.tvTitle, viewModelsIsCanSplitSafeUnbox);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // ViewBindingAdapter.setOnClick sets both the listener and clickability. For example,
            // if isCanSplit holds null or viewModels is null, safeUnbox gives false, so btnSave
            // gets the listener but is not clickable.
            ViewBindingAdapter.setOnClick(this.btnSave, onClickListener, viewModelsIsCanSplitSafeUnbox);
        }
        // The masks must match the read blocks above. For example, with dirty 0x2, 0x2 & 0x15 is
        // 0, so this block is skipped and the cart locals, which were never read, do not overwrite
        // these views with defaults.
        if ((dirtyFlags & 0x15L) != 0) {
            // The error flag is negated before it is passed. With no split cart the flag stays
            // false, so true is passed.
            BindingAdapterKt.bindIsGone(this.imgErrDiscount, Boolean.valueOf(viewModelsCartManageViewModelOrderTempSplitCartIsDiscountErrNot));
            BindingPartnerAdapterKt.setDineType(this.imgTypeDine, viewModelsCartManageViewModelOrderValue);
            BindingOrderAdapterKt.setTotalItemInCartInSplit(this.ivCircle, viewModelsCartManageViewModelOrderValue);
            BindingAdapterKt.bindIsGoneDiscount(this.layoutDiscount, viewModelsCartManageViewModelOrderMDiscountedValue, viewModelsCartManageViewModelOrderMListDiscount);
            // The argument is true when the full cart's service-fee list is null or empty.
            BindingAdapterKt.bindIsGone(this.mboundView10, Boolean.valueOf(viewModelsCartManageViewModelOrderMCartServiceFeeSizeInt0));
            BindingOrderAdapterKt.setServiceFeeName(this.mboundView11, viewModelsCartManageViewModelOrderTempSplitCartServiceFee);
            // The argument is true when the tax list is null or empty.
            BindingAdapterKt.bindIsGone(this.mboundView13, Boolean.valueOf(viewModelsCartManageViewModelOrderMTaxFeeSizeInt0));
            BindingOrderAdapterKt.setTaxName(this.mboundView15, viewModelsCartManageViewModelOrderMTaxFee);
            BindingOrderAdapterKt.setTotalItemInCartInSplit(this.mboundView17, viewModelsCartManageViewModelOrderValue);
            BindingPartnerAdapterKt.setCartName(this.textCartName, viewModelsCartManageViewModelOrderValue);
            BindingOrderAdapterKt.setVisibilityLayoutSplit(this.totalMoney, viewModelsCartManageViewModelOrderValue, "price");
            BindingAdapterKt.formatMoney(this.totalMoneyDiscount, viewModelsCartManageViewModelOrderTempSplitCartMDiscountedValue, true, true);
            BindingAdapterKt.formatMoneyFee(this.totalPeymentService, viewModelsCartManageViewModelOrderTempSplitCartMTaxFeeValue);
            BindingOrderAdapterKt.setVisibilityLayoutSplitExtra(this.totalPriceItems, viewModelsCartManageViewModelOrderValue);
            BindingPartnerAdapterKt.setDineType(this.tvDineType, viewModelsCartManageViewModelOrderValue);
            BindingOrderAdapterKt.formatMoneyTax(this.tvMoneyTax, viewModelsCartManageViewModelOrderTempSplitCartTaxValue, viewModelsCartManageViewModelOrderMTaxFee);
            BindingAdapterKt.bindIsGoneRecyc(this.viewDiscount, viewModelsCartManageViewModelOrderMDiscountedValue);
        }
        // 0x18 means the listener was set or a full refresh is due. The discount layout, the tax
        // layout and the save button all share this one listener, and passing null removes the two
        // layouts' handlers.
        if ((dirtyFlags & 0x18L) != 0) {
            this.layoutDiscount.setOnClickListener(onClickListener);
            this.layoutTax.setOnClickListener(onClickListener);
        }
    }
}
