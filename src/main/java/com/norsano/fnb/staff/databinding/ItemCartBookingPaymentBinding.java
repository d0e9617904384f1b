/*
 * Gives typed access to four views of the item_cart_booking_payment layout: a root
 * ConstraintLayout and three TextViews. It declares no bindable variables, so it only hands out
 * these view references. Static inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a tree that is already inflated. The
 * shorter overloads pass DataBindingUtil.getDefaultComponent().
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemCartBookingPaymentBinding extends ViewDataBinding {

    /**
     * Stores the views that the concrete subclass found in the inflated tree; _localFieldCount
     * goes unchanged to ViewDataBinding.
     */
    protected ItemCartBookingPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout itemRoot, android.widget.TextView tvDetail, android.widget.TextView tvMoney
        , android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemRoot = itemRoot;
        this.tvDetail = tvDetail;
        this.tvMoney = tvMoney;
        this.tvTitle = tvTitle;
    }

    public final androidx.constraintlayout.widget.ConstraintLayout itemRoot;

    public final android.widget.TextView tvDetail;

    public final android.widget.TextView tvMoney;

    public final android.widget.TextView tvTitle;

    /**
     * With attachToRoot true the tree is added to root; with false, root only provides layout
     * parameters, and it may be null.
     */
    public static ItemCartBookingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartBookingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The explicit type argument on inflateInternal sets the return type, so no cast is
        // written here, unlike in bind.
        return androidx.databinding.ViewDataBinding.<ItemCartBookingPaymentBinding>inflateInternal(inflater, R.layout.item_cart_booking_payment, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout parameters.
     */
    public static ItemCartBookingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCartBookingPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemCartBookingPaymentBinding>inflateInternal(inflater, R.layout.item_cart_booking_payment, null, false, component);
    }

    /**
     * The view is expected to be the root of an item_cart_booking_payment tree.
     */
    public static ItemCartBookingPaymentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCartBookingPaymentBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCartBookingPaymentBinding)bind(component, view, R.layout.item_cart_booking_payment);
    }
}
