/*
 * Declares the binding type for the fragment_detail_bill layout. Its public final fields hold the
 * layout's views that have ids, plus the bindings of five included layouts, all set once by the
 * constructor that a concrete subclass calls. The only bindable variable is a
 * View.OnClickListener; its setter is abstract, so the subclass stores it and arranges the rebind,
 * while the getter here returns the stored field. The static inflate and bind methods are the
 * entry points: they either inflate the layout or wrap a view that is already inflated. They use
 * the default DataBindingComponent unless a deprecated overload is handed one.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * Abstract because variable handling and the view updates belong to a subclass; this class only
 * holds view references and the factory methods that produce the right concrete type.
 */
public abstract class FragmentDetailBillBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivFilter;

    @NonNull
    public final ImageView ivOptionDisplayCustomer;

    /**
     * This field and the four after it hold bindings of included layouts, not plain views, so the
     * views inside each include are reached through that binding's own fields.
     */
    @NonNull
    public final LayoutDiscountBinding layoutDiscount;

    @NonNull
    public final LayoutFeeBinding layoutFee;

    @NonNull
    public final LayoutItemBinding layoutItem;

    @NonNull
    public final LayoutPaymentBinding layoutPayment;

    @NonNull
    public final LayoutRefundBinding layoutRefund;

    @NonNull
    public final NestedScrollView nestScrollView;

    @NonNull
    public final ConstraintLayout toolbar;

    @NonNull
    public final TextView tvAccumulatedPoint;

    @NonNull
    public final TextView tvAccumulatedPointTitle;

    @NonNull
    public final TextView tvAddressCustomer;

    @NonNull
    public final TextView tvAddressCustomerTitle;

    @NonNull
    public final TextView tvCartType;

    @NonNull
    public final TextView tvCashier;

    @NonNull
    public final TextView tvCashierName;

    @NonNull
    public final TextView tvCashierNameTitle;

    @NonNull
    public final TextView tvCashierTitle;

    @NonNull
    public final TextView tvCustomerCountTitle;

    @NonNull
    public final TextView tvCustomerTitle;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvDetailCustomer;

    @NonNull
    public final TextView tvDetailCustomerTitle;

    @NonNull
    public final TextView tvDetailPayment;

    @NonNull
    public final TextView tvDevicePaymentPaid;

    @NonNull
    public final TextView tvDineType;

    @NonNull
    public final TextView tvDineTypeSub;

    @NonNull
    public final TextView tvDineTypeTitle;

    @NonNull
    public final TextView tvMemberCode;

    @NonNull
    public final TextView tvMemberCodeTitle;

    @NonNull
    public final TextView tvNameLoyaltyCard;

    @NonNull
    public final TextView tvNameLoyaltyCardTitle;

    @NonNull
    public final TextView tvNote;

    @NonNull
    public final TextView tvNoteTitle;

    @NonNull
    public final TextView tvNumberCount;

    @NonNull
    public final TextView tvOrderCodeShipmentPartner;

    @NonNull
    public final TextView tvOrderCodeShipmentPartnerDetail;

    @NonNull
    public final TextView tvPartnerFee;

    @NonNull
    public final TextView tvPartnerFeeTitle;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhoneTitle;

    @NonNull
    public final TextView tvPointLoyaltyCard;

    @NonNull
    public final TextView tvPointLoyaltyCardTitle;

    @NonNull
    public final TextView tvPromoCode;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvReasonTitle;

    @NonNull
    public final TextView tvReceiptNumber;

    @NonNull
    public final TextView tvStatusOrder;

    @NonNull
    public final TextView tvStatusOrder2;

    @NonNull
    public final TextView tvStatusOrderTitle;

    @NonNull
    public final TextView tvTimeOrder;

    @NonNull
    public final TextView tvTimeOrderTitle;

    @NonNull
    public final TextView tvTimePayment;

    @NonNull
    public final TextView tvTimePaymentPaid;

    @NonNull
    public final TextView tvTimePaymentPaidTitle;

    @NonNull
    public final TextView tvTimePaymentTitle;

    @NonNull
    public final TextView tvTimeServe;

    @NonNull
    public final TextView tvTimeServeTitle;

    @NonNull
    public final TextView tvTimeStatus;

    @NonNull
    public final TextView tvTimeStatusTitle;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final ConstraintLayout viewContentCustomer;

    @NonNull
    public final View viewFour;

    @NonNull
    public final ConstraintLayout viewLoyalty;

    @NonNull
    public final View viewOne;

    @NonNull
    public final RelativeLayout viewPaymentPaid;

    @NonNull
    public final View viewThree;

    @NonNull
    public final View viewTop;

    @NonNull
    public final View viewTopNote;

    @NonNull
    public final View viewTwo;

    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Every argument is assigned to the field of the same name by position. Many share the
     * TextView type, so a subclass that passes them out of order would still compile but would
     * wire the wrong views.
     */
    protected FragmentDetailBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivBack, AppCompatImageView ivFilter, ImageView ivOptionDisplayCustomer,
        LayoutDiscountBinding layoutDiscount, LayoutFeeBinding layoutFee, LayoutItemBinding layoutItem,
        LayoutPaymentBinding layoutPayment, LayoutRefundBinding layoutRefund,
        NestedScrollView nestScrollView, ConstraintLayout toolbar, TextView tvAccumulatedPoint,
        TextView tvAccumulatedPointTitle, TextView tvAddressCustomer,
        TextView tvAddressCustomerTitle, TextView tvCartType, TextView tvCashier,
        TextView tvCashierName, TextView tvCashierNameTitle, TextView tvCashierTitle,
        TextView tvCustomerCountTitle, TextView tvCustomerTitle, TextView tvDetail,
        TextView tvDetailCustomer, TextView tvDetailCustomerTitle, TextView tvDetailPayment,
        TextView tvDevicePaymentPaid, TextView tvDineType, TextView tvDineTypeSub,
        TextView tvDineTypeTitle, TextView tvMemberCode, TextView tvMemberCodeTitle,
        TextView tvNameLoyaltyCard, TextView tvNameLoyaltyCardTitle, TextView tvNote,
        TextView tvNoteTitle, TextView tvNumberCount, TextView tvOrderCodeShipmentPartner,
        TextView tvOrderCodeShipmentPartnerDetail, TextView tvPartnerFee,
        TextView tvPartnerFeeTitle, TextView tvPhone, TextView tvPhoneTitle,
        TextView tvPointLoyaltyCard, TextView tvPointLoyaltyCardTitle, TextView tvPromoCode,
        TextView tvReason, TextView tvReasonTitle, TextView tvReceiptNumber,
        TextView tvStatusOrder, TextView tvStatusOrder2, TextView tvStatusOrderTitle,
        TextView tvTimeOrder, TextView tvTimeOrderTitle, TextView tvTimePayment,
        TextView tvTimePaymentPaid, TextView tvTimePaymentPaidTitle,
        TextView tvTimePaymentTitle, TextView tvTimeServe, TextView tvTimeServeTitle,
        TextView tvTimeStatus, TextView tvTimeStatusTitle, TextView tvTotalPrice,
        ConstraintLayout viewContentCustomer, View viewFour, ConstraintLayout viewLoyalty,
        View viewOne, RelativeLayout viewPaymentPaid, View viewThree, View viewTop,
        View viewTopNote, View viewTwo) {
        // _localFieldCount sizes the base class's table of observed fields and must match what the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        // No argument is null-checked; the @NonNull on each field relies on the caller passing a
        // real view or binding for every slot.
        this.ivBack = ivBack;
        this.ivFilter = ivFilter;
        this.ivOptionDisplayCustomer = ivOptionDisplayCustomer;
        this.layoutDiscount = layoutDiscount;
        this.layoutFee = layoutFee;
        this.layoutItem = layoutItem;
        this.layoutPayment = layoutPayment;
        this.layoutRefund = layoutRefund;
        this.nestScrollView = nestScrollView;
        this.toolbar = toolbar;
        this.tvAccumulatedPoint = tvAccumulatedPoint;
        this.tvAccumulatedPointTitle = tvAccumulatedPointTitle;
        this.tvAddressCustomer = tvAddressCustomer;
        this.tvAddressCustomerTitle = tvAddressCustomerTitle;
        this.tvCartType = tvCartType;
        this.tvCashier = tvCashier;
        this.tvCashierName = tvCashierName;
        this.tvCashierNameTitle = tvCashierNameTitle;
        this.tvCashierTitle = tvCashierTitle;
        this.tvCustomerCountTitle = tvCustomerCountTitle;
        this.tvCustomerTitle = tvCustomerTitle;
        this.tvDetail = tvDetail;
        this.tvDetailCustomer = tvDetailCustomer;
        this.tvDetailCustomerTitle = tvDetailCustomerTitle;
        this.tvDetailPayment = tvDetailPayment;
        this.tvDevicePaymentPaid = tvDevicePaymentPaid;
        this.tvDineType = tvDineType;
        this.tvDineTypeSub = tvDineTypeSub;
        this.tvDineTypeTitle = tvDineTypeTitle;
        this.tvMemberCode = tvMemberCode;
        this.tvMemberCodeTitle = tvMemberCodeTitle;
        this.tvNameLoyaltyCard = tvNameLoyaltyCard;
        this.tvNameLoyaltyCardTitle = tvNameLoyaltyCardTitle;
        this.tvNote = tvNote;
        this.tvNoteTitle = tvNoteTitle;
        this.tvNumberCount = tvNumberCount;
        this.tvOrderCodeShipmentPartner = tvOrderCodeShipmentPartner;
        this.tvOrderCodeShipmentPartnerDetail = tvOrderCodeShipmentPartnerDetail;
        this.tvPartnerFee = tvPartnerFee;
        this.tvPartnerFeeTitle = tvPartnerFeeTitle;
        this.tvPhone = tvPhone;
        this.tvPhoneTitle = tvPhoneTitle;
        this.tvPointLoyaltyCard = tvPointLoyaltyCard;
        this.tvPointLoyaltyCardTitle = tvPointLoyaltyCardTitle;
        this.tvPromoCode = tvPromoCode;
        this.tvReason = tvReason;
        this.tvReasonTitle = tvReasonTitle;
        this.tvReceiptNumber = tvReceiptNumber;
        this.tvStatusOrder = tvStatusOrder;
        this.tvStatusOrder2 = tvStatusOrder2;
        this.tvStatusOrderTitle = tvStatusOrderTitle;
        this.tvTimeOrder = tvTimeOrder;
        this.tvTimeOrderTitle = tvTimeOrderTitle;
        this.tvTimePayment = tvTimePayment;
        this.tvTimePaymentPaid = tvTimePaymentPaid;
        this.tvTimePaymentPaidTitle = tvTimePaymentPaidTitle;
        this.tvTimePaymentTitle = tvTimePaymentTitle;
        this.tvTimeServe = tvTimeServe;
        this.tvTimeServeTitle = tvTimeServeTitle;
        this.tvTimeStatus = tvTimeStatus;
        this.tvTimeStatusTitle = tvTimeStatusTitle;
        this.tvTotalPrice = tvTotalPrice;
        this.viewContentCustomer = viewContentCustomer;
        this.viewFour = viewFour;
        this.viewLoyalty = viewLoyalty;
        this.viewOne = viewOne;
        this.viewPaymentPaid = viewPaymentPaid;
        this.viewThree = viewThree;
        this.viewTop = viewTop;
        this.viewTopNote = viewTopNote;
        this.viewTwo = viewTwo;
    }

    /**
     * The subclass implements this to store the listener in mOnClickListener and refresh the views
     * bound to it.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FragmentDetailBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // R.layout.fragment_detail_bill fixes the layout to inflate. The cast relies on the
        // library creating this type, or a subclass of it, for that layout.
        return (FragmentDetailBillBinding)inflateInternal(inflater, R.layout.fragment_detail_bill, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentDetailBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing a parent lets its layout parameters apply to the root view. With a null root,
        // attachToRoot has no effect, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDetailBillBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Same as the overload above, but the caller chooses the binding component instead of
        // taking the default.
        return (FragmentDetailBillBinding)inflateInternal(inflater, R.layout.fragment_detail_bill, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static FragmentDetailBillBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_detail_bill, using the default component;
        // the result is declared nullable.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static FragmentDetailBillBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // Passes the fixed layout id so the library chooses the binding class for
        // fragment_detail_bill, and then casts the result to this type.
        return (FragmentDetailBillBinding)bind(bindingComponent, view, R.layout.fragment_detail_bill);
    }
}
