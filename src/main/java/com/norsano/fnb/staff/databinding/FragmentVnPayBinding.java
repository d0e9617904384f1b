/*
 * Declares the binding for the fragment_vn_pay layout. It holds 22 views as public final fields,
 * each assigned once in the constructor, and two bindable variables: a VnPayViewModel and a
 * MenuAndOderListViewModel. Subclasses implement the setters for these variables, and the getters
 * return the stored fields. The static inflate and bind methods all resolve to ViewDataBinding
 * with the fragment_vn_pay layout id; the shorter overloads pass the default DataBindingComponent.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayViewModel;

public abstract class FragmentVnPayBinding extends ViewDataBinding {
    /**
     * The view fields are non-null and final; a subclass supplies each one from its mapped views,
     * and callers reach the views directly through these fields.
     */
    @NonNull
    public final FrameLayout frameQR;
    @NonNull
    public final AppCompatImageView ivBack;
    @NonNull
    public final AppCompatImageView ivQr;
    @NonNull
    public final AppCompatImageView ivQrCode;
    @NonNull
    public final RelativeLayout lnRecreateQr;
    @NonNull
    public final RelativeLayout rlEnable;
    @NonNull
    public final RelativeLayout rltPaymentFoot;
    @NonNull
    public final RelativeLayout rltPaymentToolbar;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvCreateQr;
    @NonNull
    public final TextView tvDesc1;
    @NonNull
    public final TextView tvOtherMethod;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvPrint;
    @NonNull
    public final TextView tvQRExpired;
    @NonNull
    public final TextView tvRecreateQR;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTutorial;
    @NonNull
    public final View view;
    @NonNull
    public final View viewTop;
    @NonNull
    public final RelativeLayout viewVnPay;
    /**
     * The getters below only return these fields; whether setting one marks the binding dirty is
     * decided by the subclass setter.
     */
    @Bindable
    protected VnPayViewModel mVnPayViewModel;
    @Bindable
    protected MenuAndOderListViewModel mOrderModel;
    protected FragmentVnPayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameQR
        , AppCompatImageView ivBack
        , AppCompatImageView ivQr
        , AppCompatImageView ivQrCode
        , RelativeLayout lnRecreateQr
        , RelativeLayout rlEnable
        , RelativeLayout rltPaymentFoot
        , RelativeLayout rltPaymentToolbar
        , TextView tvClose
        , TextView tvCreateQr
        , TextView tvDesc1
        , TextView tvOtherMethod
        , TextView tvPrice
        , TextView tvPrint
        , TextView tvQRExpired
        , TextView tvRecreateQR
        , TextView tvTime
        , TextView tvTitle
        , TextView tvTutorial
        , View view
        , View viewTop
        , RelativeLayout viewVnPay
        ) {
        // _localFieldCount is the number of observable fields the subclass will watch; it is
        // passed to the base class before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameQR = frameQR;
        this.ivBack = ivBack;
        this.ivQr = ivQr;
        this.ivQrCode = ivQrCode;
        this.lnRecreateQr = lnRecreateQr;
        this.rlEnable = rlEnable;
        this.rltPaymentFoot = rltPaymentFoot;
        this.rltPaymentToolbar = rltPaymentToolbar;
        this.tvClose = tvClose;
        this.tvCreateQr = tvCreateQr;
        this.tvDesc1 = tvDesc1;
        this.tvOtherMethod = tvOtherMethod;
        this.tvPrice = tvPrice;
        this.tvPrint = tvPrint;
        this.tvQRExpired = tvQRExpired;
        this.tvRecreateQR = tvRecreateQR;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvTutorial = tvTutorial;
        this.view = view;
        this.viewTop = viewTop;
        this.viewVnPay = viewVnPay;
    }
    /**
     * The subclass implementation alone decides what assigning a new view model does to the
     * binding.
     */
    public abstract void setVnPayViewModel(@Nullable VnPayViewModel VnPayViewModel);
    @Nullable
    public VnPayViewModel getVnPayViewModel() {
        return mVnPayViewModel;
    }
    /**
     * Same contract for the order model, which is stored in mOrderModel.
     */
    public abstract void setOrderModel(@Nullable MenuAndOderListViewModel OrderModel);
    @Nullable
    public MenuAndOderListViewModel getOrderModel() {
        return mOrderModel;
    }

    @NonNull
    public static FragmentVnPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Attaches the inflated layout to root only when attachToRoot is true; root may be null,
        // in which case nothing is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVnPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentVnPayBinding>inflateInternal(inflater, R.layout.fragment_vn_pay, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentVnPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentVnPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned binding's root is detached until the
        // caller adds it to a container.
        return ViewDataBinding.<FragmentVnPayBinding>inflateInternal(inflater, R.layout.fragment_vn_pay, null, false, component);
    }
    public static FragmentVnPayBinding bind(@NonNull View view) {
        // Binds a view that was already inflated against fragment_vn_pay, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentVnPayBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from fragment_vn_pay.
        return (FragmentVnPayBinding)bind(component, view, R.layout.fragment_vn_pay);
    }
}
