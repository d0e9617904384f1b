/*
 * Declares the typed view handle for the item_print_error layout. It holds eight text views, for
 * name, date, type, dine type, printer name, printer type and the delete and print actions, plus
 * one bound SPMPrintError. The inflate and bind factories pass that layout id to the library,
 * which returns the concrete binding. setModel is left to that concrete class, and getModel
 * returns what it stored. Overloads without a component fall back to DataBindingUtil's default
 * component.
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

public abstract class ItemPrintErrorBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvActionDelete;

  @NonNull
  public final android.widget.TextView tvActionPrint;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvDineType;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNamePrinter;

  @NonNull
  public final android.widget.TextView tvType;

  @NonNull
  public final android.widget.TextView tvTypePrinter;

  /**
   * Null until setModel is called.
   */
  @Bindable
  protected com.norsano.fnb.staff.domain.model.print_error.SPMPrintError mModel;

  /**
   * Arguments follow the slot order of the subclass's tree scan, slots 1 to 8, and are kept as
   * final public fields.
   */
  protected ItemPrintErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvActionDelete,
      android.widget.TextView tvActionPrint,
      android.widget.TextView tvDate,
      android.widget.TextView tvDineType,
      android.widget.TextView tvName,
      android.widget.TextView tvNamePrinter,
      android.widget.TextView tvType,
      android.widget.TextView tvTypePrinter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvActionDelete = tvActionDelete;
    this.tvActionPrint = tvActionPrint;
    this.tvDate = tvDate;
    this.tvDineType = tvDineType;
    this.tvName = tvName;
    this.tvNamePrinter = tvNamePrinter;
    this.tvType = tvType;
    this.tvTypePrinter = tvTypePrinter;
  }

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable com.norsano.fnb.staff.domain.model.print_error.SPMPrintError model);

  @Nullable
  public com.norsano.fnb.staff.domain.model.print_error.SPMPrintError getModel() {
    return mModel;
  }

  @NonNull
  public static ItemPrintErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrintErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPrintErrorBinding>inflateInternal(inflater, R.layout.item_print_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPrintErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrintErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is supplied, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ItemPrintErrorBinding>inflateInternal(inflater, R.layout.item_print_error, null, false, component);
  }

  @NonNull
  public static ItemPrintErrorBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_print_error instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPrintErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library choose the concrete binding class for this view.
    return (ItemPrintErrorBinding)bind(component, view, R.layout.item_print_error);
  }
}
