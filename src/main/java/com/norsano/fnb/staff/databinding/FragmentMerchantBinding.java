/*
 * Declares the six views and the LoginViewModel variable of the fragment_merchant layout, plus its
 * static inflate and bind entry points. The constructor stores the views handed over by a
 * subclass. setLoginViewModel is abstract, so the subclass decides how setting the model reaches
 * the views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.login.LoginViewModel;

public abstract class FragmentMerchantBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final AppCompatImageView imageLogo;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final RecyclerView rcvMerchant;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvEnter;
    /**
     * Written by the subclass's setter; getLoginViewModel returns it as it is, so it is null until
     * set.
     */
    @Bindable
    protected LoginViewModel mLoginViewModel;

    protected FragmentMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameTop, AppCompatImageView imageLogo, AppCompatImageView imgBack,
        RecyclerView rcvMerchant, TextView tvDesc, TextView tvEnter) {
        // The base class takes the observable-field count; the views are then stored once in final
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.frameTop = frameTop;
        this.imageLogo = imageLogo;
        this.imgBack = imgBack;
        this.rcvMerchant = rcvMerchant;
        this.tvDesc = tvDesc;
        this.tvEnter = tvEnter;
    }

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    @Nullable
    public LoginViewModel getLoginViewModel() {
        return mLoginViewModel;
    }

    @NonNull
    public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_merchant, attaching it to root only when attachToRoot is true, and
        // wraps the result in a binding.
        return ViewDataBinding.<FragmentMerchantBinding>inflateInternal(inflater, R.layout.fragment_merchant, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMerchantBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller has to add the returned root view to a container
        // itself.
        return ViewDataBinding.<FragmentMerchantBinding>inflateInternal(inflater, R.layout.fragment_merchant, null, false, component);
    }
    public static FragmentMerchantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMerchantBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated; the cast assumes that view came from
        // fragment_merchant.
        return (FragmentMerchantBinding)bind(component, view, R.layout.fragment_merchant);
    }
}
