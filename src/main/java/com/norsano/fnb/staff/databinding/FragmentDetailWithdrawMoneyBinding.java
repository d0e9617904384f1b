/*
 * Declares the binding for a withdraw-money detail layout: public references to its views, the
 * bindable cashFlow value, and static factories that inflate or bind that layout. A concrete
 * subclass supplies the views through the constructor and implements setCashFlow, which stores the
 * value that getCashFlow returns.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.cash.SPMCashFlow;

public abstract class FragmentDetailWithdrawMoneyBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOpenShift;

  @NonNull
  public final TextView tvStaffName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleMoney;

  @NonNull
  public final TextView tvTitleNote;

  @NonNull
  public final TextView tvTitleStaffName;

  @NonNull
  public final TextView tvTitleTime;

  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  @NonNull
  public final View viewDivider3;

  @NonNull
  public final View viewDivider4;

  @NonNull
  public final View viewTop;

  /**
   * Holds the last value given to setCashFlow; it is null until then and is read back through
   * getCashFlow.
   */
  @Bindable
  protected SPMCashFlow mCashFlow;

  /**
   * The views are stored exactly as passed. _localFieldCount tells the base class how many
   * observable fields the subclass registers.
   */
  protected FragmentDetailWithdrawMoneyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, TextView tvMoney, TextView tvNote,
      TextView tvOpenShift, TextView tvStaffName, TextView tvTime, TextView tvTitleMoney,
      TextView tvTitleNote, TextView tvTitleStaffName, TextView tvTitleTime, View viewDivider1,
      View viewDivider2, View viewDivider3, View viewDivider4, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvMoney = tvMoney;
    this.tvNote = tvNote;
    this.tvOpenShift = tvOpenShift;
    this.tvStaffName = tvStaffName;
    this.tvTime = tvTime;
    this.tvTitleMoney = tvTitleMoney;
    this.tvTitleNote = tvTitleNote;
    this.tvTitleStaffName = tvTitleStaffName;
    this.tvTitleTime = tvTitleTime;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
    this.viewDivider3 = viewDivider3;
    this.viewDivider4 = viewDivider4;
    this.viewTop = viewTop;
  }

  /**
   * The subclass implementation also marks the binding dirty, so the money, note, staff name and
   * time views refresh.
   */
  public abstract void setCashFlow(@Nullable SPMCashFlow cashFlow);

  @Nullable
  public SPMCashFlow getCashFlow() {
    return mCashFlow;
  }

  @NonNull
  public static FragmentDetailWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the inflated layout is added to
    // root; otherwise root serves only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailWithdrawMoneyBinding>inflateInternal(inflater, R.layout.fragment_detail_withdraw_money, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view is attached nowhere and gets no layout parameters
    // from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailWithdrawMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailWithdrawMoneyBinding>inflateInternal(inflater, R.layout.fragment_detail_withdraw_money, null, false, component);
  }

  /**
   * The view must be the root of the fragment_detail_withdraw_money layout.
   */
  public static FragmentDetailWithdrawMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component parameter is a DataBindingComponent passed as Object.
   */
  @Deprecated
  public static FragmentDetailWithdrawMoneyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind returning this layout's binding for that view.
    return (FragmentDetailWithdrawMoneyBinding)bind(component, view, R.layout.fragment_detail_withdraw_money);
  }
}
