/*
 * Declares the typed binding for layout_header_qr_order: fifteen public view references and static
 * factories that inflate or attach that layout. It declares no bindable variable and no getter.
 * Factories that take no component argument pass the default component from DataBindingUtil to
 * their deprecated forms. Those forms call the ViewDataBinding helpers and cast the result.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * This class holds all View's that use data binding.
 *
 */
public abstract class LayoutHeaderQrOrderBinding extends ViewDataBinding {

    @NonNull
    public static LayoutHeaderQrOrderBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHeaderQrOrderBinding bind(@NonNull View root, @Nullable Object component) {
        // The layout id tells the library which binding to build for root; the cast narrows the
        // result to this type.
        return (LayoutHeaderQrOrderBinding)bind(component, root, R.layout.layout_header_qr_order);
    }

    @NonNull
    public static LayoutHeaderQrOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeaderQrOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the inflated root comes back detached.
        return (LayoutHeaderQrOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_qr_order,
    null, false, component);

    }

    @NonNull
    public static LayoutHeaderQrOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A non-null parent lets the inflater resolve layout params against it even when
        // attachToRoot is false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHeaderQrOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutHeaderQrOrderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_header_qr_order,
                    root, attachToRoot, component);
    }

    /**
     * _localFieldCount goes to ViewDataBinding; the views are stored in argument order, so the
     * subclass must pass them in exactly this order.
     */
    protected LayoutHeaderQrOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,androidx.constraintlayout.widget.ConstraintLayout constrainPayment
        ,androidx.constraintlayout.widget.ConstraintLayout constraintOrder
        ,androidx.constraintlayout.widget.ConstraintLayout constraintQrOrder
        ,androidx.constraintlayout.widget.ConstraintLayout constraintStaff
        ,androidx.appcompat.widget.AppCompatImageView ivActionMore
        ,android.widget.TextView tvCountOrderReq
        ,android.widget.TextView tvCountPaymentReq
        ,android.widget.TextView tvCountWait
        ,android.widget.TextView tvOrderReq
        ,android.widget.TextView tvPaymentRequest
        ,android.widget.TextView tvWaitConfirm
        ,android.view.View view1
        ,android.view.View view2
        ,android.view.View view3
        ,android.view.View view4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constrainPayment = constrainPayment;
        this.constraintOrder = constraintOrder;
        this.constraintQrOrder = constraintQrOrder;
        this.constraintStaff = constraintStaff;
        this.ivActionMore = ivActionMore;
        this.tvCountOrderReq = tvCountOrderReq;
        this.tvCountPaymentReq = tvCountPaymentReq;
        this.tvCountWait = tvCountWait;
        this.tvOrderReq = tvOrderReq;
        this.tvPaymentRequest = tvPaymentRequest;
        this.tvWaitConfirm = tvWaitConfirm;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Public final references give callers direct access to the header views; each is assigned
     * once, in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constrainPayment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintOrder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintQrOrder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintStaff;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivActionMore;
    @NonNull
    public final android.widget.TextView tvCountOrderReq;
    @NonNull
    public final android.widget.TextView tvCountPaymentReq;
    @NonNull
    public final android.widget.TextView tvCountWait;
    @NonNull
    public final android.widget.TextView tvOrderReq;
    @NonNull
    public final android.widget.TextView tvPaymentRequest;
    @NonNull
    public final android.widget.TextView tvWaitConfirm;
    /**
     * view1 to view4 are typed only as View, so callers need a cast to reach any widget-specific
     * method.
     */
    @NonNull
    public final android.view.View view1;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.view.View view3;
    @NonNull
    public final android.view.View view4;

}
