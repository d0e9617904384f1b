/*
 * Declares the view-holder for the item_cash_revenue_header layout, exposing an amount text view
 * and a code text view. It has the same shape as the revenue row binding, but it is tied to a
 * separate header layout id, so header rows can be inflated and wrapped on their own. It has no
 * bindable variables, so text is set on the views by the caller. Each overload without a component
 * passes DataBindingUtil's default component down to the overload that takes one.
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

public abstract class ItemCashRevenueHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  protected ItemCashRevenueHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAmount, TextView tvCode) {
    // Passes the component and root to ViewDataBinding before storing the two header text views.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
  }

  @NonNull
  public static ItemCashRevenueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashRevenueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cash_revenue_header; when attachToRoot is true, the header is added to root
    // during inflation.
    return ViewDataBinding.<ItemCashRevenueHeaderBinding>inflateInternal(inflater, R.layout.item_cash_revenue_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashRevenueHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashRevenueHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates a detached header view with no parent to resolve layout params against.
    return ViewDataBinding.<ItemCashRevenueHeaderBinding>inflateInternal(inflater, R.layout.item_cash_revenue_header, null, false, component);
  }

  public static ItemCashRevenueHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashRevenueHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to the header binding type expects a view whose layout is item_cash_revenue_header.
    return (ItemCashRevenueHeaderBinding)bind(component, view, R.layout.item_cash_revenue_header);
  }
}
