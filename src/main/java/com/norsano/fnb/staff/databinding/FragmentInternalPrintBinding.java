/*
 * Declares the typed view handles and bindable state for the fragment_internal_print layout, whose
 * two variables are a ConnectKitchenViewModel and a click listener. Every inflate overload ends in
 * inflateInternal with that layout id, and bind attaches to a view already inflated from it. The
 * concrete subclass fills the fields and implements the two abstract setters.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class FragmentInternalPrintBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linearPrinterPaperSize;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton rbInternalPrint58;

  @NonNull
  public final com.google.android.material.radiobutton.MaterialRadioButton rbInternalPrint80;

  @NonNull
  public final android.widget.TextView tvInternalPrintSubContent;

  @NonNull
  public final android.widget.TextView txtConnect;

  @NonNull
  public final android.widget.TextView txtDisconnect;

  @NonNull
  public final android.widget.TextView txtTypePrint;

  /**
   * The subclass reads this during binding. It is set only through setViewModel, so getViewModel
   * returns whatever was last set, possibly null.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel mViewModel;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable slots the base class keeps for this binding; the
   * view arguments arrive already located in the inflated layout.
   */
  protected FragmentInternalPrintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout linearPrinterPaperSize,
      com.google.android.material.radiobutton.MaterialRadioButton rbInternalPrint58,
      com.google.android.material.radiobutton.MaterialRadioButton rbInternalPrint80,
      android.widget.TextView tvInternalPrintSubContent, android.widget.TextView txtConnect,
      android.widget.TextView txtDisconnect, android.widget.TextView txtTypePrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearPrinterPaperSize = linearPrinterPaperSize;
    this.rbInternalPrint58 = rbInternalPrint58;
    this.rbInternalPrint80 = rbInternalPrint80;
    this.tvInternalPrintSubContent = tvInternalPrintSubContent;
    this.txtConnect = txtConnect;
    this.txtDisconnect = txtDisconnect;
    this.txtTypePrint = txtTypePrint;
  }

  /**
   * Implementations store the value and mark it dirty. The views update on the next bind, not
   * during this call.
   */
  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel viewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.setting.print.kitchen_printer.ConnectKitchenViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Like setViewModel, this only records the listener and queues a rebind; the views receive it in
   * the next bind.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentInternalPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; the four-argument form takes an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternalPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInternalPrintBinding>inflateInternal(inflater, R.layout.fragment_internal_print, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternalPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInternalPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the root's layout_ attributes are dropped
    // until the caller adds the view to a parent.
    return ViewDataBinding.<FragmentInternalPrintBinding>inflateInternal(inflater, R.layout.fragment_internal_print, null, false, component);
  }

  public static FragmentInternalPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInternalPrintBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of a fragment_internal_print layout, and the cast assumes
    // the returned binding is of this type.
    return (FragmentInternalPrintBinding)bind(component, view, R.layout.fragment_internal_print);
  }
}
