/*
 * Declares the view-holder for the item_cash_revenue layout, holding an amount and a code text
 * view. It declares no bindable variables, so callers set the text on these views directly.
 * Instances come from the static inflate overloads, which inflate the layout, or from bind, which
 * wraps an existing view; each overload without a component passes DataBindingUtil's default
 * component.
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

public abstract class ItemCashRevenueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  /**
   * The local field count goes to ViewDataBinding, and the two text views come from the subclass
   * after view mapping.
   */
  protected ItemCashRevenueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ItemCashRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the item_cash_revenue layout id; attachToRoot decides whether the inflated row is added
    // to root at once.
    return ViewDataBinding.<ItemCashRevenueBinding>inflateInternal(inflater, R.layout.item_cash_revenue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashRevenueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashRevenueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemCashRevenueBinding>inflateInternal(inflater, R.layout.item_cash_revenue, null, false, component);
  }

  public static ItemCashRevenueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashRevenueBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cash_revenue.
    return (ItemCashRevenueBinding)bind(component, view, R.layout.item_cash_revenue);
  }
}
