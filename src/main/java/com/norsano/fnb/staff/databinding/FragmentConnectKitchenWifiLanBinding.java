/*
 * Declares the abstract binding for the layout fragment_connect_kitchen_wifi_lan. It holds typed
 * references to that layout's views and two bindable variables, a click listener and a
 * ConnectKitchenViewModel. Callers get an instance from the static inflate or bind methods, which
 * hand the fixed layout id to ViewDataBinding. Callers then push the listener and view model in
 * through the abstract setters. FragmentConnectKitchenWifiLanBindingImpl implements those setters
 * and turns view-model state into view updates. This class only stores the fields and returns them
 * from the getters.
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
import com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel;

/**
 * Abstract so that setOnClickListener and setViewModel come from
 * FragmentConnectKitchenWifiLanBindingImpl, which also records dirty flags and requests a rebind
 * when they are called.
 */
public abstract class FragmentConnectKitchenWifiLanBinding extends ViewDataBinding {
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

  /**
   * Typed as a plain TextView, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView spSettingPrintMode;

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

  @NonNull
  public final TextView txtConnect;

  @NonNull
  public final TextView txtDisconnect;

  /**
   * Written only by the subclass setter; getOnClickListener returns it as stored, which may be
   * null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Set through setViewModel; while it is null the subclass reads no LiveData and passes null or
   * false to the views.
   */
  @Bindable
  protected ConnectKitchenViewModel mViewModel;

  /**
   * The base class receives _localFieldCount as the number of observable slots; the subclass
   * passes 4, one per LiveData it watches. Each view argument is stored unchanged, in the order
   * the subclass pulls them from its bindings array.
   */
  protected FragmentConnectKitchenWifiLanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintPrintType, AppCompatEditText edtIp,
      AppCompatEditText edtName, AppCompatEditText edtPort, AppCompatImageView ivPrinter,
      ConstraintLayout layoutCounterPrintInternal, TextView spSettingPrintMode,
      TextView tvIpAddress, TextView tvName, TextView tvPort, TextView tvPrinterDesc,
      TextView tvPrinterMode, TextView tvScanIp, TextView txtConnect, TextView txtDisconnect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintPrintType = constraintPrintType;
    this.edtIp = edtIp;
    this.edtName = edtName;
    this.edtPort = edtPort;
    this.ivPrinter = ivPrinter;
    this.layoutCounterPrintInternal = layoutCounterPrintInternal;
    this.spSettingPrintMode = spSettingPrintMode;
    this.tvIpAddress = tvIpAddress;
    this.tvName = tvName;
    this.tvPort = tvPort;
    this.tvPrinterDesc = tvPrinterDesc;
    this.tvPrinterMode = tvPrinterMode;
    this.tvScanIp = tvScanIp;
    this.txtConnect = txtConnect;
    this.txtDisconnect = txtDisconnect;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable ConnectKitchenViewModel viewModel);

  public ConnectKitchenViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConnectKitchenWifiLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the overload that takes an explicit
    // component is marked deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectKitchenWifiLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding typed to this class;
    // attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<FragmentConnectKitchenWifiLanBinding>inflateInternal(inflater, R.layout.fragment_connect_kitchen_wifi_lan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConnectKitchenWifiLanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentConnectKitchenWifiLanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated detached from any parent.
    return ViewDataBinding.<FragmentConnectKitchenWifiLanBinding>inflateInternal(inflater, R.layout.fragment_connect_kitchen_wifi_lan, null, false, component);
  }

  public static FragmentConnectKitchenWifiLanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConnectKitchenWifiLanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the cast assumes that view came from
    // fragment_connect_kitchen_wifi_lan.
    return (FragmentConnectKitchenWifiLanBinding)bind(component, view, R.layout.fragment_connect_kitchen_wifi_lan);
  }
}
