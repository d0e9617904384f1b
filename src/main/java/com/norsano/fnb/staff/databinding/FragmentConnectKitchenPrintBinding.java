/*
 * Declares the typed view fields for the kitchen-printer connection screen, along with its two
 * bindable variables, a view model and a click listener, and provides static factories that
 * inflate or bind that layout. Subclasses implement the setters, while the getters return the
 * stored fields. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * bind with the layout fixed to R.layout.fragment_connect_kitchen_print. The result is cast to
 * this type.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.norsano.fnb.staff.R;

public abstract class FragmentConnectKitchenPrintBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View dividerVertical1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivConnectKitchenPrintBack;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.widget.LinearLayout tabs;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final android.widget.TextView tvConnectKitchenPrintTitle;
    @NonNull
    public final android.widget.TextView txtPrintInternal;
    @NonNull
    public final android.widget.TextView txtPrintServer;
    @NonNull
    public final android.widget.TextView txtWifiLan;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;
    /**
     * This field is protected so the implementing subclass can assign it in its setter and read it
     * while binding.
     */
    @Bindable
    protected com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Each view argument is stored in its matching final field. _localFieldCount is handed to
     * ViewDataBinding, which sizes the number of observables it can track from it.
     */
    protected FragmentConnectKitchenPrintBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View dividerVertical1
            , androidx.appcompat.widget.AppCompatImageView ivConnectKitchenPrintBack
            , android.view.View line
            , android.widget.LinearLayout tabs
            , androidx.constraintlayout.widget.ConstraintLayout toolbar
            , android.widget.TextView tvConnectKitchenPrintTitle
            , android.widget.TextView txtPrintInternal
            , android.widget.TextView txtPrintServer
            , android.widget.TextView txtWifiLan
            , androidx.viewpager2.widget.ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerVertical1 = dividerVertical1;
        this.ivConnectKitchenPrintBack = ivConnectKitchenPrintBack;
        this.line = line;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.tvConnectKitchenPrintTitle = tvConnectKitchenPrintTitle;
        this.txtPrintInternal = txtPrintInternal;
        this.txtPrintServer = txtPrintServer;
        this.txtWifiLan = txtWifiLan;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel viewModel);

    @Nullable
    public com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }


    @NonNull
    public static FragmentConnectKitchenPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConnectKitchenPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast expects the library to build a subclass of this type for
        // fragment_connect_kitchen_print.
        return (FragmentConnectKitchenPrintBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connect_kitchen_print, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentConnectKitchenPrintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentConnectKitchenPrintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the inflated view comes back unattached.
        return (FragmentConnectKitchenPrintBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_connect_kitchen_print, null, false, component);
    }

    public static FragmentConnectKitchenPrintBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentConnectKitchenPrintBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id is fixed, so the view passed in is expected to be the root of
        // fragment_connect_kitchen_print.
        return (FragmentConnectKitchenPrintBinding) bind(component, view, R.layout.fragment_connect_kitchen_print);
    }
}
