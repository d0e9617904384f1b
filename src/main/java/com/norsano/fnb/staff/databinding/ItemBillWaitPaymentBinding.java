/*
 * Gives typed access to the views of the item_bill_wait_payment layout and declares two bindable
 * variables, a click listener and an SPMCart, whose setters a subclass must implement. The static
 * inflate overloads build the view tree through ViewDataBinding.inflateInternal, and the bind
 * overloads attach to a tree that is already inflated. Both routes return the concrete subclass
 * cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so the shorter forms are the ones to call.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.cart.SPMCart;
import com.norsano.fnb.staff.features.widget.TicketView;

public abstract class ItemBillWaitPaymentBinding extends ViewDataBinding {

    /**
     * Read through the getter but written only through the abstract setter, so the subclass can
     * mark the change dirty and schedule a rebind.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;
    @Bindable 
    protected SPMCart mViewModel;

    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Left abstract so the implementation can record the change before rebinding; assigning
     * mOnClickListener directly would leave the views unchanged.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    public SPMCart getViewModel() {
        return mViewModel;
    }

    /**
     * Null is accepted, and the binding still runs with a null cart.
     */
    public abstract void setViewModel(@Nullable SPMCart viewModel);

    /**
     * Receives views the subclass has already found in the inflated tree, then stores each one in
     * its final field; _localFieldCount is passed straight to ViewDataBinding.
     */
    protected ItemBillWaitPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View dividerItemBillTop, AppCompatImageView imgTag, AppCompatImageView ivDash, AppCompatImageView ivMore
        , RelativeLayout lnConstraint, ConstraintLayout lnItem, TicketView ticketView
        , TextView tvRequestPayment, TextView tvTable, TextView txtCardName
        , TextView txtPrice, TextView txtTime, View viewCenter
        , RelativeLayout viewSelect, View viewVertical) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerItemBillTop = dividerItemBillTop;
        this.imgTag = imgTag;
        this.ivDash = ivDash;
        this.ivMore = ivMore;
        this.lnConstraint = lnConstraint;
        this.lnItem = lnItem;
        this.ticketView = ticketView;
        this.tvRequestPayment = tvRequestPayment;
        this.tvTable = tvTable;
        this.txtCardName = txtCardName;
        this.txtPrice = txtPrice;
        this.txtTime = txtTime;
        this.viewCenter = viewCenter;
        this.viewSelect = viewSelect;
        this.viewVertical = viewVertical;
    }

    public final View dividerItemBillTop;

    public final AppCompatImageView imgTag;

    public final AppCompatImageView ivDash;

    public final AppCompatImageView ivMore;

    public final RelativeLayout lnConstraint;

    public final ConstraintLayout lnItem;

    public final TicketView ticketView;

    public final TextView tvRequestPayment;

    public final TextView tvTable;

    public final TextView txtCardName;

    public final TextView txtPrice;

    public final TextView txtTime;

    public final View viewCenter;

    public final RelativeLayout viewSelect;

    public final View viewVertical;

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ItemBillWaitPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBillWaitPaymentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ItemBillWaitPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_wait_payment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so no parent layout parameters are applied to the
     * root view.
     */
    public static ItemBillWaitPaymentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBillWaitPaymentBinding inflate(LayoutInflater inflater, Object component) {
        return (ItemBillWaitPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bill_wait_payment, null, false, component);
    }

    /**
     * The view is expected to be the root of an item_bill_wait_payment tree; the result is cast to
     * this type.
     */
    public static ItemBillWaitPaymentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBillWaitPaymentBinding bind(View view, Object component) {
        return (ItemBillWaitPaymentBinding) bind(component, view, R.layout.item_bill_wait_payment);
    }

}
