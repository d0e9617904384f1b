/*
 * Exposes typed references to the views of dialog_confirm_refund. These are a RadioGroup and four
 * RadioButtons, one AppCompatEditText, a set of money TextViews, RelativeLayout and LinearLayout
 * containers, and two button TextViews. Instances come either from the static inflate methods,
 * which inflate R.layout.dialog_confirm_refund through inflateInternal, or from bind, which wraps
 * a tree already built from that layout. Overloads without a component substitute
 * DataBindingUtil's default component. All fields are final, so a binding keeps the views it was
 * made with.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogConfirmRefundBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final View divider;

  /**
   * The only editable field in this binding.
   */
  @NonNull
  public final AppCompatEditText edtReason;

  @NonNull
  public final AppCompatImageView ivNext;

  /**
   * A RadioGroup keeps at most one of its RadioButton children checked. Which of the four buttons
   * below belong to it is decided by the layout.
   */
  @NonNull
  public final RadioGroup radGroup;

  @NonNull
  public final RadioButton rbChange;

  @NonNull
  public final RadioButton rbPaymentFail;

  @NonNull
  public final RadioButton rbRefundOrderCancel;

  @NonNull
  public final RadioButton rbRefundOtherReason;

  @NonNull
  public final RelativeLayout rlPaymentMethod;

  @NonNull
  public final TextView tvChangePaymentMethod;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is a distinct view from txtMoneyDebt two fields down, and the two names differ by a
   * single letter.
   */
  @NonNull
  public final TextView txtMoneyDebit;

  @NonNull
  public final TextView txtMoneyDebt;

  @NonNull
  public final TextView txtMoneyRefund;

  @NonNull
  public final TextView txtMoneyTotalPrice;

  @NonNull
  public final TextView txtMoneyTotalRefund;

  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewDebit;

  @NonNull
  public final RelativeLayout viewDebt;

  @NonNull
  public final LinearLayout viewDes;

  @NonNull
  public final RelativeLayout viewTotalPrice;

  @NonNull
  public final RelativeLayout viewTotalRefund;

  /**
   * Twenty-six views arrive by position, so this order and every caller must change together. Many
   * of the arguments share the TextView type, so a swap would not fail to compile.
   */
  protected DialogConfirmRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, View divider, AppCompatEditText edtReason,
      AppCompatImageView ivNext, RadioGroup radGroup, RadioButton rbChange,
      RadioButton rbPaymentFail, RadioButton rbRefundOrderCancel, RadioButton rbRefundOtherReason,
      RelativeLayout rlPaymentMethod, TextView tvChangePaymentMethod, TextView tvPaymentMethod,
      TextView tvRefundTitle, TextView tvTitle, TextView txtMoneyDebit, TextView txtMoneyDebt,
      TextView txtMoneyRefund, TextView txtMoneyTotalPrice, TextView txtMoneyTotalRefund,
      View view, RelativeLayout viewDebit, RelativeLayout viewDebt, LinearLayout viewDes,
      RelativeLayout viewTotalPrice, RelativeLayout viewTotalRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.edtReason = edtReason;
    this.ivNext = ivNext;
    this.radGroup = radGroup;
    this.rbChange = rbChange;
    this.rbPaymentFail = rbPaymentFail;
    this.rbRefundOrderCancel = rbRefundOrderCancel;
    this.rbRefundOtherReason = rbRefundOtherReason;
    this.rlPaymentMethod = rlPaymentMethod;
    this.tvChangePaymentMethod = tvChangePaymentMethod;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRefundTitle = tvRefundTitle;
    this.tvTitle = tvTitle;
    this.txtMoneyDebit = txtMoneyDebit;
    this.txtMoneyDebt = txtMoneyDebt;
    this.txtMoneyRefund = txtMoneyRefund;
    this.txtMoneyTotalPrice = txtMoneyTotalPrice;
    this.txtMoneyTotalRefund = txtMoneyTotalRefund;
    this.view = view;
    this.viewDebit = viewDebit;
    this.viewDebt = viewDebt;
    this.viewDes = viewDes;
    this.viewTotalPrice = viewTotalPrice;
    this.viewTotalRefund = viewTotalRefund;
  }

  /**
   * With attachToRoot true the inflated root is added to root. With false, root is used only for
   * layout parameters.
   */
  @NonNull
  public static DialogConfirmRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmRefundBinding>inflateInternal(inflater, R.layout.dialog_confirm_refund, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so container layout parameters are not applied
   * until the view is added somewhere.
   */
  @NonNull
  public static DialogConfirmRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConfirmRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmRefundBinding>inflateInternal(inflater, R.layout.dialog_confirm_refund, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The cast in the two-argument form relies on
   * the view having been inflated from dialog_confirm_refund.
   */
  public static DialogConfirmRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmRefundBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogConfirmRefundBinding)bind(component, view, R.layout.dialog_confirm_refund);
  }
}
