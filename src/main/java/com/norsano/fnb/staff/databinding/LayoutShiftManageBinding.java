/*
 * Holds typed references to the views of layout_shift_manage and two bindable variables: an
 * OpenShiftViewModel and a View.OnClickListener. Static inflate and bind methods produce the
 * binding through ViewDataBinding, which creates the concrete subclass. Views are fixed once in
 * the constructor, while the two variables change through abstract setters that the subclass
 * implements. The getters read the protected fields back as they stand, null included.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.shift_manage.shift.OpenShiftViewModel;

public abstract class LayoutShiftManageBinding extends ViewDataBinding {
  /**
   * Five ConstraintLayout groups come first in the constructor's parameter list, in the same order
   * as these fields.
   */
  @NonNull
  public final ConstraintLayout constaintOther;

  @NonNull
  public final ConstraintLayout constraintCash;

  @NonNull
  public final ConstraintLayout constraintDebt;

  @NonNull
  public final ConstraintLayout constraintRefund;

  @NonNull
  public final ConstraintLayout constraintRefundOther;

  /**
   * Six AppCompatImageView fields follow. They share a type, so their parameter order must be kept
   * exactly.
   */
  @NonNull
  public final AppCompatImageView ivInvisi;

  @NonNull
  public final AppCompatImageView ivNextCash;

  @NonNull
  public final AppCompatImageView ivNextDebt;

  @NonNull
  public final AppCompatImageView ivNextOther;

  @NonNull
  public final AppCompatImageView ivNextRefund;

  @NonNull
  public final AppCompatImageView ivNextRefundOther;

  @NonNull
  public final LinearLayout lnCashierName;

  @NonNull
  public final LinearLayout lnViewOrder;

  /**
   * rlViewOrder is a RelativeLayout, while lnViewOrder is a LinearLayout. Code that needs
   * layout-specific params must use the matching type.
   */
  @NonNull
  public final RelativeLayout rlViewOrder;

  /**
   * toolbar is typed as a ConstraintLayout, not a toolbar widget, so only ConstraintLayout and
   * View methods are available on it without a cast.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Thirty-six TextView fields run from here to tvWithdrawMoney, in the same order as the
   * constructor parameters.
   */
  @NonNull
  public final TextView tvCashRevenue;

  @NonNull
  public final TextView tvCashierName;

  @NonNull
  public final TextView tvCollectMoney;

  @NonNull
  public final TextView tvCountOrder;

  @NonNull
  public final TextView tvDebtMoney;

  @NonNull
  public final TextView tvExpectAmount;

  @NonNull
  public final TextView tvExpenseCashTitle;

  @NonNull
  public final TextView tvExpenseMoney;

  @NonNull
  public final TextView tvExpenseOtherMoney;

  @NonNull
  public final TextView tvExpenseOtherTitle;

  @NonNull
  public final TextView tvInComeCashTitle;

  @NonNull
  public final TextView tvInComeOtherTitle;

  @NonNull
  public final TextView tvIncomeMoney;

  @NonNull
  public final TextView tvIncomeOtherMoney;

  @NonNull
  public final TextView tvInitMoney;

  @NonNull
  public final TextView tvInitMoneyTitle;

  @NonNull
  public final TextView tvOtherCash;

  @NonNull
  public final TextView tvOtherRevenue;

  @NonNull
  public final TextView tvOtherRevenueMoney;

  @NonNull
  public final TextView tvPartnerFee;

  @NonNull
  public final TextView tvPartnerFeeCard;

  @NonNull
  public final TextView tvPartnerFeeCardTitle;

  @NonNull
  public final TextView tvPartnerFeeTitle;

  @NonNull
  public final TextView tvRefund;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundMoneyOther;

  @NonNull
  public final TextView tvRefundOther;

  @NonNull
  public final TextView tvShiftTime;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvTipMoney;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitleCash;

  @NonNull
  public final TextView tvTitleDebt;

  @NonNull
  public final TextView tvTitleExpectedMoney;

  @NonNull
  public final TextView tvWithdrawCashTitle;

  @NonNull
  public final TextView tvWithdrawMoney;

  /**
   * viewOne and viewTwo are plain Views, so only base View methods apply without a cast.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Bindable variable behind getViewModels. It is written through setViewModels, which is abstract
   * here.
   */
  @Bindable
  protected OpenShiftViewModel mViewModels;

  /**
   * Bindable variable behind getOnClickListener. This class attaches it to no view itself.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigns every view once, in parameter order. The 36 adjacent TextView parameters mean a swap
   * compiles silently but binds a field to the wrong view, so the order must match the slots the
   * subclass passes.
   */
  protected LayoutShiftManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constaintOther, ConstraintLayout constraintCash,
      ConstraintLayout constraintDebt, ConstraintLayout constraintRefund,
      ConstraintLayout constraintRefundOther, AppCompatImageView ivInvisi,
      AppCompatImageView ivNextCash, AppCompatImageView ivNextDebt,
      AppCompatImageView ivNextOther, AppCompatImageView ivNextRefund,
      AppCompatImageView ivNextRefundOther, LinearLayout lnCashierName, LinearLayout lnViewOrder,
      RelativeLayout rlViewOrder, ConstraintLayout toolbar, TextView tvCashRevenue,
      TextView tvCashierName, TextView tvCollectMoney, TextView tvCountOrder,
      TextView tvDebtMoney, TextView tvExpectAmount, TextView tvExpenseCashTitle,
      TextView tvExpenseMoney, TextView tvExpenseOtherMoney, TextView tvExpenseOtherTitle,
      TextView tvInComeCashTitle, TextView tvInComeOtherTitle, TextView tvIncomeMoney,
      TextView tvIncomeOtherMoney, TextView tvInitMoney, TextView tvInitMoneyTitle,
      TextView tvOtherCash, TextView tvOtherRevenue, TextView tvOtherRevenueMoney,
      TextView tvPartnerFee, TextView tvPartnerFeeCard, TextView tvPartnerFeeCardTitle,
      TextView tvPartnerFeeTitle, TextView tvRefund, TextView tvRefundMoney,
      TextView tvRefundMoneyOther, TextView tvRefundOther, TextView tvShiftTime,
      TextView tvStaff, TextView tvTipMoney, TextView tvTipTitle, TextView tvTitleCash,
      TextView tvTitleDebt, TextView tvTitleExpectedMoney, TextView tvWithdrawCashTitle,
      TextView tvWithdrawMoney, View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constaintOther = constaintOther;
    this.constraintCash = constraintCash;
    this.constraintDebt = constraintDebt;
    this.constraintRefund = constraintRefund;
    this.constraintRefundOther = constraintRefundOther;
    this.ivInvisi = ivInvisi;
    this.ivNextCash = ivNextCash;
    this.ivNextDebt = ivNextDebt;
    this.ivNextOther = ivNextOther;
    this.ivNextRefund = ivNextRefund;
    this.ivNextRefundOther = ivNextRefundOther;
    this.lnCashierName = lnCashierName;
    this.lnViewOrder = lnViewOrder;
    this.rlViewOrder = rlViewOrder;
    this.toolbar = toolbar;
    this.tvCashRevenue = tvCashRevenue;
    this.tvCashierName = tvCashierName;
    this.tvCollectMoney = tvCollectMoney;
    this.tvCountOrder = tvCountOrder;
    this.tvDebtMoney = tvDebtMoney;
    this.tvExpectAmount = tvExpectAmount;
    this.tvExpenseCashTitle = tvExpenseCashTitle;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvExpenseOtherMoney = tvExpenseOtherMoney;
    this.tvExpenseOtherTitle = tvExpenseOtherTitle;
    this.tvInComeCashTitle = tvInComeCashTitle;
    this.tvInComeOtherTitle = tvInComeOtherTitle;
    this.tvIncomeMoney = tvIncomeMoney;
    this.tvIncomeOtherMoney = tvIncomeOtherMoney;
    this.tvInitMoney = tvInitMoney;
    this.tvInitMoneyTitle = tvInitMoneyTitle;
    this.tvOtherCash = tvOtherCash;
    this.tvOtherRevenue = tvOtherRevenue;
    this.tvOtherRevenueMoney = tvOtherRevenueMoney;
    this.tvPartnerFee = tvPartnerFee;
    this.tvPartnerFeeCard = tvPartnerFeeCard;
    this.tvPartnerFeeCardTitle = tvPartnerFeeCardTitle;
    this.tvPartnerFeeTitle = tvPartnerFeeTitle;
    this.tvRefund = tvRefund;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundMoneyOther = tvRefundMoneyOther;
    this.tvRefundOther = tvRefundOther;
    this.tvShiftTime = tvShiftTime;
    this.tvStaff = tvStaff;
    this.tvTipMoney = tvTipMoney;
    this.tvTipTitle = tvTipTitle;
    this.tvTitleCash = tvTitleCash;
    this.tvTitleDebt = tvTitleDebt;
    this.tvTitleExpectedMoney = tvTitleExpectedMoney;
    this.tvWithdrawCashTitle = tvWithdrawCashTitle;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * Takes null as well; the subclass decides how the new value is stored and rebound.
   */
  public abstract void setViewModels(@Nullable OpenShiftViewModel viewModels);

  @Nullable
  public OpenShiftViewModel getViewModels() {
    // Returns the field as it stands, which can be null.
    return mViewModels;
  }

  /**
   * Declares only the setter and the backing field; nothing in this class registers the listener
   * on a view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns the stored listener, possibly null.
    return mOnClickListener;
  }

  @NonNull
  public static LayoutShiftManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShiftManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the new tree is added to root; otherwise root only provides layout
    // params.
    return ViewDataBinding.<LayoutShiftManageBinding>inflateInternal(inflater, R.layout.layout_shift_manage, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShiftManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and without attaching, so getRoot() must be added to a
    // container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutShiftManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false is what makes the result detached.
    return ViewDataBinding.<LayoutShiftManageBinding>inflateInternal(inflater, R.layout.layout_shift_manage, null, false, component);
  }

  public static LayoutShiftManageBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutShiftManageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from layout_shift_manage, since the lookup
    // uses that layout id.
    return (LayoutShiftManageBinding)bind(component, view, R.layout.layout_shift_manage);
  }
}
