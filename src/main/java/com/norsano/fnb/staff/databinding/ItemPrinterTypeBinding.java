/*
 * Binds the item_printer_type layout to an SPDataPrintStyle model and exposes the layout's lnType
 * LinearLayout to callers. Every static inflate and bind overload funnels into ViewDataBinding
 * with that single layout id, and the overloads without a component argument fill in
 * DataBindingUtil's default component. The model field is read by getModel but is written only
 * through the abstract setModel that a subclass supplies.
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

public abstract class ItemPrinterTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout lnType;

  /**
   * Null until setModel is first called, so getModel returns null before that.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle mModel;

  protected ItemPrinterTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout lnType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnType = lnType;
  }

  public abstract void setModel(@Nullable com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle model);

  @Nullable
  public com.norsano.fnb.staff.features.ui.setting.print.SPDataPrintStyle getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPrinterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root (if non-null)
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrinterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrinterTypeBinding>inflateInternal(inflater, R.layout.item_printer_type, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrinterTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrinterTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the new view comes back unattached and
    // without parent layout params.
    return ViewDataBinding.<ItemPrinterTypeBinding>inflateInternal(inflater, R.layout.item_printer_type, null, false, component);
  }

  @NonNull
  public static ItemPrinterTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrinterTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from item_printer_type instead of inflating a new one.
    return (ItemPrinterTypeBinding)bind(component, view, R.layout.item_printer_type);
  }
}
