/*
 * Gives typed access to the check icon and the name text of the item_e_invoice_series layout. A
 * binding comes from inflating that layout or from wrapping an existing view of it. The overloads
 * without a component look up the default binding component and delegate to the overloads that
 * take one, which pass R.layout.item_e_invoice_series to ViewDataBinding. There are no bindable
 * variables, so callers set the two views directly, and a concrete subclass passes them in through
 * the protected constructor.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemEInvoiceSeriesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final TextView tvName;

  /**
   * The views arrive already found in the inflated layout; _localFieldCount sizes the base class's
   * table of observed fields.
   */
  protected ItemEInvoiceSeriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheck, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemEInvoiceSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the row to root immediately; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemEInvoiceSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEInvoiceSeriesBinding>inflateInternal(inflater, R.layout.item_e_invoice_series, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEInvoiceSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #inflate(LayoutInflater)} instead
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemEInvoiceSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEInvoiceSeriesBinding>inflateInternal(inflater, R.layout.item_e_invoice_series, null, false, component);
  }

  public static ItemEInvoiceSeriesBinding bind(@NonNull View view) {
    // Only a root view of item_e_invoice_series is valid here, because the base bind works from
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #bind(View)} instead
   * @deprecated
   */
  @Deprecated
  public static ItemEInvoiceSeriesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemEInvoiceSeriesBinding)bind(component, view, R.layout.item_e_invoice_series);
  }
}
