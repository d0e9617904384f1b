/*
 * Declares the views and bindable variables for the print label host page: a SwitchButton, connect
 * and disconnect labels and a print server label. They are bound to a PrintLabelViewModel, the
 * same view model type the print label screen binding uses, and to a click listener. All factories
 * resolve to R.layout.fragment_print_label_host, and a concrete subclass provides the setters.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.print.label.PrintLabelViewModel;
import com.norsano.fnb.staff.features.widget.SwitchButton;

public abstract class FragmentPrintLabelHostBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchInQuaMayChu;

  @NonNull
  public final TextView txtConnect;

  @NonNull
  public final TextView txtDisconnect;

  @NonNull
  public final TextView txtPrintServer;

  /**
   * Set only through the abstract setter; the getter returns the last value set, possibly null.
   */
  @Bindable
  protected PrintLabelViewModel mViewModel;

  /**
   * The click listener is held the same way and is also null until it is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already resolved. _localFieldCount is passed through to the base class for
   * the observable slots the subclass registers.
   */
  protected FragmentPrintLabelHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchInQuaMayChu, TextView txtConnect, TextView txtDisconnect,
      TextView txtPrintServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchInQuaMayChu = switchInQuaMayChu;
    this.txtConnect = txtConnect;
    this.txtDisconnect = txtDisconnect;
    this.txtPrintServer = txtPrintServer;
  }

  /**
   * The implementation records the view model and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PrintLabelViewModel ViewModel);

  @Nullable
  public PrintLabelViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentPrintLabelHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the shared default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintLabelHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPrintLabelHostBinding>inflateInternal(inflater, R.layout.fragment_print_label_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrintLabelHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrintLabelHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentPrintLabelHostBinding>inflateInternal(inflater, R.layout.fragment_print_label_host, null, false, component);
  }

  public static FragmentPrintLabelHostBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrintLabelHostBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_print_label_host.
    return (FragmentPrintLabelHostBinding)bind(component, view, R.layout.fragment_print_label_host);
  }
}
