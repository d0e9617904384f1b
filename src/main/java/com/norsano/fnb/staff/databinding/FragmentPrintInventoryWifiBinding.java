/*
 * Declares the binding type for the Wi-Fi/LAN print-inventory layout. It holds public final
 * references to that layout's two ConstraintLayouts, the image, three AppCompatEditText fields and
 * the TextView labels. It also holds the bindable view model and click listener, leaves
 * setViewModel and setOnClickListener to subclasses, and offers static inflate and bind factories
 * for R.layout.fragment_print_inventory_wifi. The overloads without a component use
 * DataBindingUtil's default component.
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
import com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel;

public abstract class FragmentPrintInventoryWifiBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout constraintPrintType;
    @NonNull
    public final AppCompatEditText edtIp;
    @NonNull
    public final AppCompatEditText edtName;
    @NonNull
    public final AppCompatEditText edtPort;
    @NonNull
    public final AppCompatImageView ivPrinter;
    @NonNull
    public final ConstraintLayout layoutCounterPrintInternal;
    @NonNull
    public final TextView spSettingPrintMode;
    @NonNull
    public final TextView tvCounterPrintTabWifiLanConnect;
    @NonNull
    public final TextView tvCounterPrintTabWifiLanDisconnect;
    @NonNull
    public final TextView tvIpAddress;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPort;
    @NonNull
    public final TextView tvPrinterDesc;
    @NonNull
    public final TextView tvPrinterMode;
    @NonNull
    public final TextView tvScanIp;
    /**
     * Protected, so a subclass setter can store the value; getViewModel simply reads it back.
     */
    @Bindable
    protected PrintInventoryViewModel mViewModel;
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;

    /**
     * Each view argument is stored in the public final field of the same name; _localFieldCount
     * goes to ViewDataBinding, which tracks that many observable fields.
     */
    protected FragmentPrintInventoryWifiBinding(Object _bindingComponent, View _root,
                                                int _localFieldCount,
                                                androidx.constraintlayout.widget.ConstraintLayout constraintPrintType,
                                                androidx.appcompat.widget.AppCompatEditText edtIp, androidx.appcompat.widget.AppCompatEditText edtName,
                                                androidx.appcompat.widget.AppCompatEditText edtPort, androidx.appcompat.widget.AppCompatImageView ivPrinter,
                                                androidx.constraintlayout.widget.ConstraintLayout layoutCounterPrintInternal,
                                                android.widget.TextView spSettingPrintMode, android.widget.TextView tvCounterPrintTabWifiLanConnect,
                                                android.widget.TextView tvCounterPrintTabWifiLanDisconnect, android.widget.TextView tvIpAddress,
                                                android.widget.TextView tvName, android.widget.TextView tvPort,
                                                android.widget.TextView tvPrinterDesc, android.widget.TextView tvPrinterMode,
                                                android.widget.TextView tvScanIp) {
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

    /**
     * getViewModel returns whatever an implementation of this method last stored in mViewModel.
     */
    public abstract void setViewModel(@Nullable PrintInventoryViewModel viewModel);

    @Nullable
    public PrintInventoryViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

    /**
     * Returns the listener last stored in mOnClickListener, or null if none was set.
     */
    @Nullable
    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * With attachToRoot false, the inflated view stays unattached and root is used only for layout
     * parameters.
     */
    @NonNull
    public static FragmentPrintInventoryWifiBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrintInventoryWifiBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the wifi layout with the supplied component and returns its
        // binding.
        return ViewDataBinding.<FragmentPrintInventoryWifiBinding>inflateInternal(inflater,
                R.layout.fragment_print_inventory_wifi, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPrintInventoryWifiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrintInventoryWifiBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable Object component) {
        // Passes a null parent and false, so the root view has no parent and no parent layout
        // parameters.
        return ViewDataBinding.<FragmentPrintInventoryWifiBinding>inflateInternal(inflater,
                R.layout.fragment_print_inventory_wifi, null, false, component);
    }

    @NonNull
    public static FragmentPrintInventoryWifiBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrintInventoryWifiBinding bind(@NonNull View view,
                                                         @Nullable Object component) {
        // Resolves the binding for view by the wifi layout id and casts it to this type.
        return (FragmentPrintInventoryWifiBinding) bind(component, view, R.layout.fragment_print_inventory_wifi);
    }
}
