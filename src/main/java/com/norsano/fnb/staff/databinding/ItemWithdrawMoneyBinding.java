/*
 * Holds typed references to the four text views of the item_withdraw_money layout, plus the
 * bindable SPMCashFlow they display. The inflate overloads create the layout and bind wraps an
 * existing view from it. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones. setCashFlow is left to the subclass, which stores the value in
 * mCashFlow and schedules a rebind.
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
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow;

public abstract class ItemWithdrawMoneyBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTime;

  /**
   * Cash flow shown by this row, null until setCashFlow is called.
   */
  @Bindable
  protected SPMCashFlow mCashFlow;

  /**
   * The four views arrive already cast, and their order must match the order in which the caller
   * passes them.
   */
  protected ItemWithdrawMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAmount, TextView tvCode, TextView tvNote, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAmount = tvAmount;
    this.tvCode = tvCode;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
  }

  public abstract void setCashFlow(@Nullable SPMCashFlow CashFlow);

  @Nullable
  public SPMCashFlow getCashFlow() {
    return mCashFlow;
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root.
    return ViewDataBinding.<ItemWithdrawMoneyBinding>inflateInternal(inflater, R.layout.item_withdraw_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row is returned unattached.
    return ViewDataBinding.<ItemWithdrawMoneyBinding>inflateInternal(inflater, R.layout.item_withdraw_money, null, false, component);
  }

  public static ItemWithdrawMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWithdrawMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from item_withdraw_money, whose layout id is passed to bind.
    return (ItemWithdrawMoneyBinding)bind(component, view, R.layout.item_withdraw_money);
  }
}
