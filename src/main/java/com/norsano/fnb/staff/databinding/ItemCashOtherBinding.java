/*
 * Declares the typed view-holder for the item_cash_other row layout: a root ConstraintLayout, a
 * next/refund image and two text views, plus one bindable model holding a non-cash shift payment.
 * Callers either inflate the layout through the static inflate overloads or wrap an already
 * inflated view with bind. In both cases a concrete subclass fills the view fields and implements
 * setModel. The public inflate and bind calls fill in DataBindingUtil's default component, then
 * reach ViewDataBinding's inflateInternal or bind with the item_cash_other layout id.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.cash.SPMShiftNonCashPayment;

public abstract class ItemCashOtherBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivNextRefund;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the model last passed to setModel; getModel returns it as is, and it may be null.
   */
  @Bindable
  protected SPMShiftNonCashPayment mModel;

  protected ItemCashOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, AppCompatImageView ivNextRefund, TextView tvMoney,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.ivNextRefund = ivNextRefund;
    this.tvMoney = tvMoney;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views update on
   * the next binding pass rather than at once.
   */
  public abstract void setModel(@Nullable SPMShiftNonCashPayment Model);

  @Nullable
  public SPMShiftNonCashPayment getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCashOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil so callers that have no custom binding
    // component need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root is only used to compute layout params, and the caller adds
    // the row view itself.
    return ViewDataBinding.<ItemCashOtherBinding>inflateInternal(inflater, R.layout.item_cash_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCashOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCashOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the root's layout attributes have no parent to resolve against.
    return ViewDataBinding.<ItemCashOtherBinding>inflateInternal(inflater, R.layout.item_cash_other, null, false, component);
  }

  public static ItemCashOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCashOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view that was inflated from item_cash_other rather than inflating a new
    // one.
    return (ItemCashOtherBinding)bind(component, view, R.layout.item_cash_other);
  }
}
