/*
 * Declares the typed binding for the item_customer_debit_cash row, which has no bindable
 * variables. It exposes five text views and a plain view as final fields so callers can fill them
 * directly. Instances come from the static inflate and bind overloads, each of which inflates or
 * attaches R.layout.item_customer_debit_cash and casts the library's result to this type.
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

public abstract class ItemCustomerDebitCashBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMoneyDebit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiptNumber;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewBot;

  /**
   * Stores each view once. With no variables declared, nothing in this class schedules a rebind,
   * so the views change only when a caller sets them.
   */
  protected ItemCustomerDebitCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMoneyDebit, TextView tvName, TextView tvReceiptNumber, TextView tvState,
      TextView tvTime, View viewBot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMoneyDebit = tvMoneyDebit;
    this.tvName = tvName;
    this.tvReceiptNumber = tvReceiptNumber;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.viewBot = viewBot;
  }

  /**
   * Uses the default binding component and lets the caller decide whether the row is attached to
   * root.
   */
  @NonNull
  public static ItemCustomerDebitCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerDebitCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerDebitCashBinding>inflateInternal(inflater, R.layout.item_customer_debit_cash, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given a container's layout
   * parameters.
   */
  @NonNull
  public static ItemCustomerDebitCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerDebitCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerDebitCashBinding>inflateInternal(inflater, R.layout.item_customer_debit_cash, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_customer_debit_cash instead of inflating a new one.
   */
  @NonNull
  public static ItemCustomerDebitCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerDebitCashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerDebitCashBinding)bind(component, view, R.layout.item_customer_debit_cash);
  }
}
