/*
 * Declares the binding type for the OTP confirmation layout. It exposes six views of that layout
 * as final fields, holds the bound ConfirmOtpViewModel, and offers static factories that either
 * inflate the layout or bind an existing view. Each overload without a component argument forwards
 * to the matching overload with DataBindingUtil's default component, which calls into
 * ViewDataBinding with R.layout.fragment_confirm_otp.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.account.confirm.ConfirmOtpViewModel;
import com.norsano.fnb.staff.features.utils.widget.OtpCodeView;

public abstract class FragmentConfirmOtpBinding extends ViewDataBinding {
    @NonNull
    public final OtpCodeView deviceCodeView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivBack;
    @NonNull
    public final android.widget.TextView textScreenTitle;
    @NonNull
    public final android.widget.RelativeLayout toolbar;
    @NonNull
    public final android.widget.TextView tvConfirm;
    @NonNull
    public final android.widget.TextView tvResend;
    /**
     * Set through setViewModel in a subclass; getViewModel returns it, null until one is set.
     */
    @Bindable
    protected ConfirmOtpViewModel mViewModel;

    /**
     * Views arrive already found in the layout; the local field count goes to ViewDataBinding
     * unchanged.
     */
    protected FragmentConfirmOtpBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , com.norsano.fnb.staff.features.utils.widget.OtpCodeView deviceCodeView
            , androidx.appcompat.widget.AppCompatImageView ivBack
            , android.widget.TextView textScreenTitle
            , android.widget.RelativeLayout toolbar
            , android.widget.TextView tvConfirm
            , android.widget.TextView tvResend
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceCodeView = deviceCodeView;
        this.ivBack = ivBack;
        this.textScreenTitle = textScreenTitle;
        this.toolbar = toolbar;
        this.tvConfirm = tvConfirm;
        this.tvResend = tvResend;
    }
    /**
     * Left to a concrete subclass, which stores the view model and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ConfirmOtpViewModel viewModel);

    @Nullable
    public ConfirmOtpViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component; attachToRoot decides whether the new view is
     * added to root.
     */
    @NonNull
    public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfirmOtpBinding>inflateInternal(inflater, R.layout.fragment_confirm_otp, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the root view itself.
     */
    @NonNull
    public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentConfirmOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentConfirmOtpBinding>inflateInternal(inflater, R.layout.fragment_confirm_otp, null, false, component);
    }
    /**
     * Binds a view that was already inflated from this layout, using the default component.
     */
    public static FragmentConfirmOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentConfirmOtpBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.fragment_confirm_otp, so the returned
        // binding matches this type.
        return (FragmentConfirmOtpBinding)bind(component, view, R.layout.fragment_confirm_otp);
    }
}
