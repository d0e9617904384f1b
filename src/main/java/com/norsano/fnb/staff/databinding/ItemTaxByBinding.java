/*
 * Abstract binding for the item_tax_by layout that holds one plain View and two TextViews as final
 * fields. Its static inflate and bind methods all resolve to R.layout.item_tax_by, and the shorter
 * overloads fill in the default binding component, so callers get a typed object instead of
 * looking views up by id.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemTaxByBinding extends ViewDataBinding {
  @NonNull
  public final View lineTax;

  @NonNull
  public final TextView tvPercentTax;

  @NonNull
  public final TextView tvPrice;

  /**
   * The three view references are final and assigned once here, in the order the subclass supplies
   * them.
   */
  protected ItemTaxByBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineTax, TextView tvPercentTax, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineTax = lineTax;
    this.tvPercentTax = tvPercentTax;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemTaxByBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; this overload requires a non-null root, unlike the
    // four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaxByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTaxByBinding>inflateInternal(inflater, R.layout.item_tax_by, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTaxByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTaxByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned root view is detached.
    return ViewDataBinding.<ItemTaxByBinding>inflateInternal(inflater, R.layout.item_tax_by, null, false, component);
  }

  public static ItemTaxByBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTaxByBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view; the cast assumes it was inflated from item_tax_by.
    return (ItemTaxByBinding)bind(component, view, R.layout.item_tax_by);
  }
}
