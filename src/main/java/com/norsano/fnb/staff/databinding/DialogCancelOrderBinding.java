/*
 * Base binding for R.layout.dialog_cancel_order: it holds final references to the layout's views
 * and offers static factories that inflate the layout or attach to an already inflated view. Each
 * factory overload funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, using DataBindingUtil's default component when none is given. The view references are
 * set once by the protected constructor, which a concrete subclass calls after locating the views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogCancelOrderBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final TextView btnConfirm;

  public final View divider;

  public final AppCompatEditText edtReason;

  public final RadioGroup radGroup;

  public final RadioButton rbChange;

  public final RadioButton rbPaymentFail;

  public final RadioButton rbRefundOrderCancel;

  public final RadioButton rbRefundOtherReason;

  public final TextView tvNoteCancelOrder;

  public final TextView tvNoteMoneyDebit;

  public final TextView tvRefundTitle;

  public final TextView tvTitle;

  public final TextView txtMoneyRefund;

  public final View view;

  public final View view1;

  /**
   * Stores each view exactly as passed, so the subclass must supply them in this parameter order;
   * the four RadioButtons and the many TextViews share types and would be accepted in any order
   * without a type error.
   */
  protected DialogCancelOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancel, TextView btnConfirm, View divider, AppCompatEditText edtReason,
      RadioGroup radGroup, RadioButton rbChange, RadioButton rbPaymentFail,
      RadioButton rbRefundOrderCancel, RadioButton rbRefundOtherReason, TextView tvNoteCancelOrder,
      TextView tvNoteMoneyDebit, TextView tvRefundTitle, TextView tvTitle, TextView txtMoneyRefund,
      View view, View view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.divider = divider;
    this.edtReason = edtReason;
    this.radGroup = radGroup;
    this.rbChange = rbChange;
    this.rbPaymentFail = rbPaymentFail;
    this.rbRefundOrderCancel = rbRefundOrderCancel;
    this.rbRefundOtherReason = rbRefundOtherReason;
    this.tvNoteCancelOrder = tvNoteCancelOrder;
    this.tvNoteMoneyDebit = tvNoteMoneyDebit;
    this.tvRefundTitle = tvRefundTitle;
    this.tvTitle = tvTitle;
    this.txtMoneyRefund = txtMoneyRefund;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it; with true it is added.
   */
  public static DialogCancelOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the explicit component straight through to inflateInternal together with this layout
   * id.
   */
  @Deprecated
  public static DialogCancelOrderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_cancel_order, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must add getRoot() to a view hierarchy itself.
   */
  public static DialogCancelOrderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelOrderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<DialogCancelOrderBinding>inflateInternal(inflater, R.layout.dialog_cancel_order, null, false, component);
  }

  public static DialogCancelOrderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this type, so view must come from R.layout.dialog_cancel_order.
   */
  @Deprecated
  public static DialogCancelOrderBinding bind(View view, Object component) {
    return (DialogCancelOrderBinding)bind(component, view, R.layout.dialog_cancel_order);
  }
}
