/*
 * Declares the typed view fields and variables of the fragment_printer_error layout, with static
 * factories that inflate that layout or bind an existing view and return the concrete binding. The
 * ten view references are set once in the constructor from values the subclass supplies. The click
 * listener and PrintViewModel sit in protected fields: subclass setters fill them and the getters
 * here read them back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.print.PrintViewModel;

public abstract class FragmentPrinterErrorBinding extends ViewDataBinding {
  /**
   * Protected so the subclass setter can store it; it is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected PrintViewModel mViewModel;

  public final AppCompatImageView imgNoBill;

  public final AppCompatImageView ivPrintSettingBack;

  public final RecyclerView rcvPrints;

  public final TextView textScreenTitle;

  public final ConstraintLayout toolbar;

  public final TextView tvCount;

  public final TextView tvDelete;

  public final TextView tvPrintFast;

  public final LinearLayout viewBottom;

  public final LinearLayout viewRootEmty;

  /**
   * Takes views the subclass has already located, in a fixed parameter order. _localFieldCount
   * sizes the base class's table of observed fields.
   */
  protected FragmentPrinterErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNoBill, AppCompatImageView ivPrintSettingBack, RecyclerView rcvPrints,
      TextView textScreenTitle, ConstraintLayout toolbar, TextView tvCount, TextView tvDelete,
      TextView tvPrintFast, LinearLayout viewBottom, LinearLayout viewRootEmty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoBill = imgNoBill;
    this.ivPrintSettingBack = ivPrintSettingBack;
    this.rcvPrints = rcvPrints;
    this.textScreenTitle = textScreenTitle;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvDelete = tvDelete;
    this.tvPrintFast = tvPrintFast;
    this.viewBottom = viewBottom;
    this.viewRootEmty = viewRootEmty;
  }

  /**
   * Implementations decide which views get the listener and when it is applied.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable PrintViewModel viewModel);

  @Nullable
  public PrintViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; the four-argument form passes it to inflateInternal with
   * the fragment_printer_error layout id.
   */
  @NonNull
  public static FragmentPrinterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrinterErrorBinding>inflateInternal(inflater, R.layout.fragment_printer_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and never attaches, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentPrinterErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrinterErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPrinterErrorBinding>inflateInternal(inflater, R.layout.fragment_printer_error, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout in its binding, using the default component.
   */
  public static FragmentPrinterErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrinterErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPrinterErrorBinding)bind(component, view, R.layout.fragment_printer_error);
  }
}
