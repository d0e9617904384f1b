/*
 * Declares typed references to seven views of the fragment_internal_inventory_print layout and two
 * bindable variables, a PrintInventoryViewModel and a click listener. Subclasses receive the views
 * through the constructor and implement both setters, which decide how the values reach the views;
 * the getters return the fields those setters write. Static inflate and bind factories produce an
 * instance for the layout, filling in DataBindingUtil's default component when none is given.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.setting.print.inventory.PrintInventoryViewModel;

public abstract class FragmentInternalInventoryPrintBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout linearPrinterPaperSize;

  @NonNull
  public final MaterialRadioButton rbInternalPrint58;

  @NonNull
  public final MaterialRadioButton rbInternalPrint80;

  @NonNull
  public final TextView tvInternalPrintSubContent;

  @NonNull
  public final TextView txtConnect;

  @NonNull
  public final TextView txtDisconnect;

  @NonNull
  public final TextView txtTypePrint;

  /**
   * Returned by getViewModel; stays null until a subclass stores a model.
   */
  @Bindable
  protected PrintInventoryViewModel mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass may
   * register; the seven views are kept exactly as passed.
   */
  protected FragmentInternalInventoryPrintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout linearPrinterPaperSize,
      MaterialRadioButton rbInternalPrint58, MaterialRadioButton rbInternalPrint80,
      TextView tvInternalPrintSubContent, TextView txtConnect, TextView txtDisconnect,
      TextView txtTypePrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearPrinterPaperSize = linearPrinterPaperSize;
    this.rbInternalPrint58 = rbInternalPrint58;
    this.rbInternalPrint80 = rbInternalPrint80;
    this.tvInternalPrintSubContent = tvInternalPrintSubContent;
    this.txtConnect = txtConnect;
    this.txtDisconnect = txtDisconnect;
    this.txtTypePrint = txtTypePrint;
  }

  public abstract void setViewModel(@Nullable PrintInventoryViewModel viewModel);

  @Nullable
  public PrintInventoryViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns mOnClickListener as last stored by the subclass setter, null before that.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentInternalInventoryPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument form, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInternalInventoryPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentInternalInventoryPrintBinding>inflateInternal(inflater, R.layout.fragment_internal_inventory_print, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInternalInventoryPrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentInternalInventoryPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root view is detached until the caller adds it.
    return ViewDataBinding.<FragmentInternalInventoryPrintBinding>inflateInternal(inflater, R.layout.fragment_internal_inventory_print, null, false, component);
  }

  @NonNull
  public static FragmentInternalInventoryPrintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static FragmentInternalInventoryPrintBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a
    // fragment_internal_inventory_print layout.
    return (FragmentInternalInventoryPrintBinding)bind(component, view, R.layout.fragment_internal_inventory_print);
  }
}
