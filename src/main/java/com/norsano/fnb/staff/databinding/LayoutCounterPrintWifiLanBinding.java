/*
 * Gives typed access to the views of the counter printer Wi-Fi/LAN settings layout and holds its
 * two binding variables, a view model and a click listener. Callers get an instance from inflate
 * or bind, then call setViewModel and setOnClickListener. The concrete subclass stores these
 * values, marks them dirty and later pushes them into the views. The getters only return what the
 * subclass last stored.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel;

/**
 * Each view field is final and set once in the constructor, so an instance always refers to the
 * views of the single hierarchy it was created for.
 */
public abstract class LayoutCounterPrintWifiLanBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintPrintType;

    /**
     * edtIp, edtName and edtPort are the text fields that the subclass fills from the view model's
     * IP, name and port values.
     */
    @NonNull
    public final AppCompatEditText edtIp;

    @NonNull
    public final AppCompatEditText edtName;

    @NonNull
    public final AppCompatEditText edtPort;

    @NonNull
    public final AppCompatImageView ivPrinter;

    /**
     * The subclass passes the view at binding index 0 here and toggles it with the view model's
     * tab-selection flag.
     */
    @NonNull
    public final ConstraintLayout layoutCounterPrintInternal;

    @NonNull
    public final TextView spSettingPrintMode;

    /**
     * The connect and disconnect labels share one click listener and receive opposite values of
     * the view model's connection flag.
     */
    @NonNull
    public final TextView tvCounterPrintTabWifiLanConnect;

    @NonNull
    public final TextView tvCounterPrintTabWifiLanDisconnect;

    @NonNull
    public final TextView tvIpAddress;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOpenCashier;

    @NonNull
    public final TextView tvPort;

    @NonNull
    public final TextView tvPrinterDesc;

    @NonNull
    public final TextView tvPrinterMode;

    @NonNull
    public final TextView tvScanIp;

    /**
     * This is null until setViewModel runs, and getViewModel returns it unchanged.
     */
    @Bindable
    protected CounterPrintViewModel mViewModel;

    /**
     * This is null until setOnClickListener runs. The subclass attaches it to both connect and
     * disconnect labels.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount is the number of observable slots the base class tracks for this binding;
     * the subclass passes 5.
     */
    protected LayoutCounterPrintWifiLanBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout constraintPrintType, AppCompatEditText edtIp,
            AppCompatEditText edtName, AppCompatEditText edtPort, AppCompatImageView ivPrinter,
            ConstraintLayout layoutCounterPrintInternal, TextView spSettingPrintMode,
            TextView tvCounterPrintTabWifiLanConnect, TextView tvCounterPrintTabWifiLanDisconnect,
            TextView tvIpAddress, TextView tvName, TextView tvOpenCashier, TextView tvPort,
            TextView tvPrinterDesc, TextView tvPrinterMode, TextView tvScanIp) {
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
        this.tvOpenCashier = tvOpenCashier;
        this.tvPort = tvPort;
        this.tvPrinterDesc = tvPrinterDesc;
        this.tvPrinterMode = tvPrinterMode;
        this.tvScanIp = tvScanIp;
    }

    /**
     * The subclass stores the model, marks every model-derived group dirty and requests a rebind.
     * Views change on the next binding pass, not inside this call.
     */
    public abstract void setViewModel(@Nullable CounterPrintViewModel viewModel);

    @Nullable
    public CounterPrintViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Uses the default binding component. When attachToRoot is true, the inflated layout is added
     * to root, following LayoutInflater rules.
     */
    @NonNull
    public static LayoutCounterPrintWifiLanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCounterPrintWifiLanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout_counter_print_wifi_lan and returns the binding created
        // for that hierarchy, typed through the generic parameter.
        return ViewDataBinding.<LayoutCounterPrintWifiLanBinding>inflateInternal(inflater, R.layout.layout_counter_print_wifi_lan, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutCounterPrintWifiLanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutCounterPrintWifiLanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and attaches nothing, so no layout params from a parent are
        // applied to the root view.
        return ViewDataBinding.<LayoutCounterPrintWifiLanBinding>inflateInternal(inflater, R.layout.layout_counter_print_wifi_lan, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one.
     */
    public static LayoutCounterPrintWifiLanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCounterPrintWifiLanBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the base bind which binding to create for the view. The cast assumes
        // the view came from this layout.
        return (LayoutCounterPrintWifiLanBinding)bind(component, view, R.layout.layout_counter_print_wifi_lan);
    }
}
