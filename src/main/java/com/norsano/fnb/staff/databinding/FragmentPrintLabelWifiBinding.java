/*
 * Declares the view fields and bindable variables for the fragment_print_label_wifi layout, along
 * with static factories that inflate that layout or bind an existing view to it. A concrete
 * subclass provides setViewModel and setOnClickListener, which write mViewModel and
 * mOnClickListener; the getters here only read those fields back. Each factory without a component
 * argument passes DataBindingUtil's default component on to its deprecated overload, which hands
 * the layout id to ViewDataBinding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class FragmentPrintLabelWifiBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from a view the subclass has
     * already located.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintPrintType;
    /**
     * edtIp, edtName and edtPort are the edit fields the subclass fills from the view model's
     * printIp, namePrintWifi and printPort values.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtIp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText edtPort;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPrinter;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutCounterPrintInternal;
    @NonNull
    public final android.widget.TextView spSettingPrintMode;
    /**
     * The connect and disconnect texts get opposite visibility flags from the subclass and share
     * one click listener.
     */
    @NonNull
    public final android.widget.TextView tvCounterPrintTabWifiLanConnect;
    @NonNull
    public final android.widget.TextView tvCounterPrintTabWifiLanDisconnect;
    @NonNull
    public final android.widget.TextView tvIpAddress;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPort;
    @NonNull
    public final android.widget.TextView tvPrinterDesc;
    @NonNull
    public final android.widget.TextView tvPrinterMode;
    @NonNull
    public final android.widget.TextView tvScanIp;
    /**
     * Written only by the subclass setters, which also flag a rebind; setting these fields any
     * other way would leave the views stale.
     */
    @Bindable
    protected com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the views follow
     * in field declaration order, and because many neighbouring parameters share a type, a swapped
     * argument would still compile.
     */
    protected FragmentPrintLabelWifiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintPrintType
        , androidx.appcompat.widget.AppCompatEditText edtIp
        , androidx.appcompat.widget.AppCompatEditText edtName
        , androidx.appcompat.widget.AppCompatEditText edtPort
        , androidx.appcompat.widget.AppCompatImageView ivPrinter
        , androidx.constraintlayout.widget.ConstraintLayout layoutCounterPrintInternal
        , android.widget.TextView spSettingPrintMode
        , android.widget.TextView tvCounterPrintTabWifiLanConnect
        , android.widget.TextView tvCounterPrintTabWifiLanDisconnect
        , android.widget.TextView tvIpAddress
        , android.widget.TextView tvName
        , android.widget.TextView tvPort
        , android.widget.TextView tvPrinterDesc
        , android.widget.TextView tvPrinterMode
        , android.widget.TextView tvScanIp
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintPrintType = constraintPrintType;
        this.edtIp = edtIp;
        this.edtName = edtName;
        this.edtPort = edtPort;
        this.ivPrinter = ivPrinter;
        this.layoutCounterPrintInternal = layoutCounterPrintInternal;
        this.spSettingPrintMode = spSettingPrintMode;
        this.tvCounterPrintTabWifiLanConnect = tvCounterPrintTabWifiLanConnect;
        this.tvCounterPrintTabWifiLanDisconnect = tvCounterPrintTabWifiLanDisconnect;
        this.tvIpAddress = tvIpAddress;
        this.tvName = tvName;
        this.tvPort = tvPort;
        this.tvPrinterDesc = tvPrinterDesc;
        this.tvPrinterMode = tvPrinterMode;
        this.tvScanIp = tvScanIp;
    }

    public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel viewModel);
    /**
     * Returns whatever the subclass setter last stored, and null until a view model is set.
     */
    @Nullable
    public com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
    /**
     * Returns the shared listener last stored by the subclass setter, and null until one is set.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FragmentPrintLabelWifiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil's default component is null unless the app has set one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrintLabelWifiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root; when attachToRoot is false, root only provides layout
        // parameters and the new view is not added to it.
        return androidx.databinding.ViewDataBinding.<FragmentPrintLabelWifiBinding>inflateInternal(inflater, R.layout.fragment_print_label_wifi, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPrintLabelWifiBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as the three-argument form with no parent, so the result is not attached to
        // anything.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrintLabelWifiBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the layout_ attributes on the layout's root have nothing to be resolved
        // against.
        return androidx.databinding.ViewDataBinding.<FragmentPrintLabelWifiBinding>inflateInternal(inflater, R.layout.fragment_print_label_wifi, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentPrintLabelWifiBinding bind(@NonNull android.view.View view) {
        // For a view that is already inflated; the binding comes from DataBindingUtil's default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPrintLabelWifiBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast relies on view being the root of fragment_print_label_wifi.
        return (FragmentPrintLabelWifiBinding)bind(bindingComponent, view, R.layout.fragment_print_label_wifi);
    }
}
