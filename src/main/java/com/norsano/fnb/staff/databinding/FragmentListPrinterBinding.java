/*
 * Exposes the views of the fragment_list_printer layout as final fields and holds a nullable
 * PrintViewModel for that layout. The static inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, while bind wraps a view tree that already exists. The overloads
 * without a component parameter fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that do the work. The constructor is reachable only from subclasses, which
 * resolve the views and implement setViewModel.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.print.PrintViewModel;

public abstract class FragmentListPrinterBinding extends ViewDataBinding {
  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView ivPrintSettingBack;

  @NonNull
  public final RecyclerView rcvPrinterType;

  @NonNull
  public final TextView textScreenTitle;

  @NonNull
  public final TextView tvCounterPrintTabInternalConnect;

  @NonNull
  public final View viewLine;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; null until a
   * model is set.
   */
  @Bindable
  protected PrintViewModel mViewModel;

  /**
   * Keeps each view the subclass has already resolved; _localFieldCount goes to ViewDataBinding,
   * which sizes its table of observed local fields from it.
   */
  protected FragmentListPrinterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider1, AppCompatImageView ivPrintSettingBack,
      RecyclerView rcvPrinterType, TextView textScreenTitle,
      TextView tvCounterPrintTabInternalConnect, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
    this.ivPrintSettingBack = ivPrintSettingBack;
    this.rcvPrinterType = rcvPrinterType;
    this.textScreenTitle = textScreenTitle;
    this.tvCounterPrintTabInternalConnect = tvCounterPrintTabInternalConnect;
    this.viewLine = viewLine;
  }

  public abstract void setViewModel(@Nullable PrintViewModel viewModel);

  @Nullable
  public PrintViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentListPrinterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so the returned tree belongs to no ViewGroup
    // and the caller must place getRoot() itself.
    return ViewDataBinding.<FragmentListPrinterBinding>inflateInternal(inflater, R.layout.fragment_list_printer, null, false, component);
  }

  @NonNull
  public static FragmentListPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPrinterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentListPrinterBinding>inflateInternal(inflater, R.layout.fragment_list_printer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListPrinterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListPrinterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated fragment_list_printer tree.
    return (FragmentListPrinterBinding)bind(component, view, R.layout.fragment_list_printer);
  }
}
