/*
 * Defines the typed view holder for the shift detail layout, covering its cash, debt, refund,
 * "other" sections, cashier and time rows. It keeps one final reference per view that has an id
 * and two bindable variables: an OpenShiftViewModel and a shared click listener. Callers get an
 * instance through the static inflate or bind methods, which go through the data binding library
 * with this layout's resource id. The library returns the concrete subclass. That subclass's
 * setters mark the binding dirty, and its executeBindings pushes the view model's cash data into
 * these views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

/**
 * Abstract because the variable setters and the binding logic live in the subclass; this type only
 * fixes which views and variables the layout exposes.
 */
public abstract class LayoutDetailShiftManageBinding extends ViewDataBinding {
  /**
   * With constraintCash, constraintDebt, constraintRefund and constraintRefundOther, these five
   * containers all get the same mOnClickListener in executeBindings, so the listener has to tell
   * them apart by view id.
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
   * Only looked up by id; executeBindings attaches no listener or adapter to it, and the same
   * holds for ivNextTop.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * The ivNext* icons other than ivNextTop are each passed, with the current SPMCash, to a
   * bindIsInvisible* adapter in BindingCashAdapterKt.
   */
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
  public final AppCompatImageView ivNextTop;

  @NonNull
  public final LinearLayout lnCashierName;

  /**
   * Holds bindings slot 0, the root of the layout, which also receives the root tag; it is not a
   * separate child toolbar view.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Text views named *Money, plus a few others, are written by BindingCashAdapterKt setters from
   * the same SPMCash value; that value is null whenever there is no view model or no LiveData
   * value yet.
   */
  @NonNull
  public final TextView tvActualMoney;

  @NonNull
  public final TextView tvCashRevenue;

  @NonNull
  public final TextView tvCashierName;

  @NonNull
  public final TextView tvCollectMoney;

  @NonNull
  public final TextView tvDebtMoney;

  @NonNull
  public final TextView tvDiffMoney;

  /**
   * Most title and label views, such as this one, are only looked up by id and are never written
   * by executeBindings; tvTitleExpectedMoney is the exception, since setTitleExpectMoney updates
   * it.
   */
  @NonNull
  public final TextView tvDiffMoneyTitle;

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

  /**
   * Its visibility comes from bindIsGone with SPMCash.isHanded(), and that flag falls back to
   * false when no cash value is present.
   */
  @NonNull
  public final TextView tvHandedDesc;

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
  public final TextView tvShiftTimeEnd;

  @NonNull
  public final TextView tvStaff;

  @NonNull
  public final TextView tvTipMoney;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitleActualMoney;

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
   * Plain View references located by id only, with no binding expressions.
   */
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  /**
   * Protected so the subclass setter can store it; getViewModels returns the last value set, which
   * is null until a setter runs.
   */
  @Bindable
  protected OpenShiftViewModel mViewModels;

  /**
   * One listener shared by all five clickable containers; reassigning it triggers a rebind of only
   * those containers, not the cash values.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes views the subclass has already located through mapBindings; _localFieldCount sets how
   * many observable slots the base class tracks, and the subclass passes 1 for the view model's
   * LiveData.
   */
  protected LayoutDetailShiftManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constaintOther, ConstraintLayout constraintCash,
      ConstraintLayout constraintDebt, ConstraintLayout constraintRefund,
      ConstraintLayout constraintRefundOther, ConstraintLayout constraintTop,
      AppCompatImageView ivNextCash, AppCompatImageView ivNextDebt, AppCompatImageView ivNextOther,
      AppCompatImageView ivNextRefund, AppCompatImageView ivNextRefundOther,
      AppCompatImageView ivNextTop, LinearLayout lnCashierName, ConstraintLayout toolbar,
      TextView tvActualMoney, TextView tvCashRevenue, TextView tvCashierName,
      TextView tvCollectMoney, TextView tvDebtMoney, TextView tvDiffMoney,
      TextView tvDiffMoneyTitle, TextView tvExpectAmount, TextView tvExpenseCashTitle,
      TextView tvExpenseMoney, TextView tvExpenseOtherMoney, TextView tvExpenseOtherTitle,
      TextView tvHandedDesc, TextView tvInComeCashTitle, TextView tvInComeOtherTitle,
      TextView tvIncomeMoney, TextView tvIncomeOtherMoney, TextView tvInitMoney,
      TextView tvInitMoneyTitle, TextView tvOtherCash, TextView tvOtherRevenue,
      TextView tvOtherRevenueMoney, TextView tvPartnerFee, TextView tvPartnerFeeCard,
      TextView tvPartnerFeeCardTitle, TextView tvPartnerFeeTitle, TextView tvRefund,
      TextView tvRefundMoney, TextView tvRefundMoneyOther, TextView tvRefundOther,
      TextView tvShiftTime, TextView tvShiftTimeEnd, TextView tvStaff, TextView tvTipMoney,
      TextView tvTipTitle, TextView tvTitleActualMoney, TextView tvTitleCash, TextView tvTitleDebt,
      TextView tvTitleExpectedMoney, TextView tvWithdrawCashTitle, TextView tvWithdrawMoney,
      View viewOne, View viewTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constaintOther = constaintOther;
    this.constraintCash = constraintCash;
    this.constraintDebt = constraintDebt;
    this.constraintRefund = constraintRefund;
    this.constraintRefundOther = constraintRefundOther;
    this.constraintTop = constraintTop;
    this.ivNextCash = ivNextCash;
    this.ivNextDebt = ivNextDebt;
    this.ivNextOther = ivNextOther;
    this.ivNextRefund = ivNextRefund;
    this.ivNextRefundOther = ivNextRefundOther;
    this.ivNextTop = ivNextTop;
    this.lnCashierName = lnCashierName;
    this.toolbar = toolbar;
    this.tvActualMoney = tvActualMoney;
    this.tvCashRevenue = tvCashRevenue;
    this.tvCashierName = tvCashierName;
    this.tvCollectMoney = tvCollectMoney;
    this.tvDebtMoney = tvDebtMoney;
    this.tvDiffMoney = tvDiffMoney;
    this.tvDiffMoneyTitle = tvDiffMoneyTitle;
    this.tvExpectAmount = tvExpectAmount;
    this.tvExpenseCashTitle = tvExpenseCashTitle;
    this.tvExpenseMoney = tvExpenseMoney;
    this.tvExpenseOtherMoney = tvExpenseOtherMoney;
    this.tvExpenseOtherTitle = tvExpenseOtherTitle;
    this.tvHandedDesc = tvHandedDesc;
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
    this.tvShiftTimeEnd = tvShiftTimeEnd;
    this.tvStaff = tvStaff;
    this.tvTipMoney = tvTipMoney;
    this.tvTipTitle = tvTipTitle;
    this.tvTitleActualMoney = tvTitleActualMoney;
    this.tvTitleCash = tvTitleCash;
    this.tvTitleDebt = tvTitleDebt;
    this.tvTitleExpectedMoney = tvTitleExpectedMoney;
    this.tvWithdrawCashTitle = tvWithdrawCashTitle;
    this.tvWithdrawMoney = tvWithdrawMoney;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
  }

  /**
   * The implementation stores the model, marks it dirty, notifies observers and schedules a
   * rebind; it does not update the views immediately.
   */
  public abstract void setViewModels(@Nullable OpenShiftViewModel viewModels);

  @Nullable
  public OpenShiftViewModel getViewModels() {
    return mViewModels;
  }

  /**
   * Named like View.setOnClickListener but sets the binding variable, and the implementation
   * applies it to the five containers on the next rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the app-wide default binding component; attachToRoot follows LayoutInflater semantics,
   * and root can still supply layout params when it is not attached.
   */
  @NonNull
  public static LayoutDetailShiftManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailShiftManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout by resource id and returns the concrete binding the library produced for
    // it.
    return ViewDataBinding.<LayoutDetailShiftManageBinding>inflateInternal(inflater, R.layout.layout_detail_shift_manage, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until it is added somewhere.
   */
  @NonNull
  public static LayoutDetailShiftManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailShiftManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailShiftManageBinding>inflateInternal(inflater, R.layout.layout_detail_shift_manage, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the view must come from layout_detail_shift_manage.
   */
  public static LayoutDetailShiftManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailShiftManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's binding type for the given layout id.
    return (LayoutDetailShiftManageBinding)bind(component, view, R.layout.layout_detail_shift_manage);
  }
}
