/*
 * Declares the abstract binding for the layout fragment_counter_printer. It holds typed references
 * to that layout's views, two nested bindings for included layouts, and two bindable variables: a
 * click listener and a CounterPrintViewModel. Instances come from the static inflate and bind
 * methods, which hand the fixed layout id to ViewDataBinding. Callers then supply the listener and
 * view model through the abstract setters. A subclass must implement those setters to store the
 * values and update the views. The getters return whatever was last stored, including null.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.print.counter_printer.CounterPrintViewModel;

/**
 * Abstract because setOnClickListener and setViewModel have no body here; a concrete subclass must
 * provide them.
 */
public abstract class FragmentCounterPrinterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCounterPrintBack;

  /**
   * Holds a nested binding object rather than a view; the included layout's views are reached
   * through it, and the same applies to layoutCounterPrintWifiLan.
   */
  @NonNull
  public final LayoutCounterPrintInternalBinding layoutCounterPrintInternal;

  @NonNull
  public final LinearLayout layoutCounterPrintTab;

  @NonNull
  public final LayoutCounterPrintWifiLanBinding layoutCounterPrintWifiLan;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvCounterPrintTabInternal;

  @NonNull
  public final TextView tvCounterPrintTabWifiLan;

  /**
   * Set only through the abstract setter; getOnClickListener returns the stored value unchanged.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected CounterPrintViewModel mViewModel;

  /**
   * Stores each argument as given; _localFieldCount goes to the base class as its number of
   * observable slots.
   */
  protected FragmentCounterPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivCounterPrintBack,
      LayoutCounterPrintInternalBinding layoutCounterPrintInternal,
      LinearLayout layoutCounterPrintTab, LayoutCounterPrintWifiLanBinding layoutCounterPrintWifiLan,
      TextView textScreenTitle, ConstraintLayout toolbar, TextView tvCounterPrintTabInternal,
      TextView tvCounterPrintTabWifiLan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCounterPrintBack = ivCounterPrintBack;
    this.layoutCounterPrintInternal = layoutCounterPrintInternal;
    this.layoutCounterPrintTab = layoutCounterPrintTab;
    this.layoutCounterPrintWifiLan = layoutCounterPrintWifiLan;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.tvCounterPrintTabInternal = tvCounterPrintTabInternal;
    this.tvCounterPrintTabWifiLan = tvCounterPrintTabWifiLan;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable CounterPrintViewModel viewModel);

  public CounterPrintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCounterPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the overload that takes an explicit component is marked
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCounterPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed fragment_counter_printer layout; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<FragmentCounterPrinterBinding>inflateInternal(inflater, R.layout.fragment_counter_printer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCounterPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCounterPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is inflated without a parent.
    return ViewDataBinding.<FragmentCounterPrinterBinding>inflateInternal(inflater, R.layout.fragment_counter_printer, null, false, component);
  }

  public static FragmentCounterPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCounterPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_counter_printer.
    return (FragmentCounterPrinterBinding)bind(component, view, R.layout.fragment_counter_printer);
  }
}
