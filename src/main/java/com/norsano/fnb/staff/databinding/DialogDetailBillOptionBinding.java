/*
 * Declares the typed binding for the bill-options dialog. It exposes three LinearLayout rows for
 * cancel, print and refund actions as public final fields. The inflate and bind overloads without
 * a component argument pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads either inflate R.layout.dialog_detail_bill_option or look up the binding of a view
 * already inflated from it. Creation goes through these static methods, because the constructor is
 * protected.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public abstract class DialogDetailBillOptionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout layoutCancelBill;

  @NonNull
  public final android.widget.LinearLayout layoutPrintReceipt;

  @NonNull
  public final android.widget.LinearLayout layoutRefund;

  /**
   * Each row is stored once from the views the concrete subclass collected. The fields cannot be
   * reassigned later.
   */
  protected DialogDetailBillOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout layoutCancelBill,
      android.widget.LinearLayout layoutPrintReceipt,
      android.widget.LinearLayout layoutRefund) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCancelBill = layoutCancelBill;
    this.layoutPrintReceipt = layoutPrintReceipt;
    this.layoutRefund = layoutRefund;
  }

  @NonNull
  public static DialogDetailBillOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers can inflate with only an inflater, a parent and
    // the attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailBillOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added under root. With false, root only provides
    // layout parameters.
    return ViewDataBinding.<DialogDetailBillOptionBinding>inflateInternal(inflater, R.layout.dialog_detail_bill_option, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDetailBillOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailBillOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, and returns the detached binding.
    return ViewDataBinding.<DialogDetailBillOptionBinding>inflateInternal(inflater, R.layout.dialog_detail_bill_option, null, false, component);
  }

  @NonNull
  public static DialogDetailBillOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDetailBillOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from this dialog's layout, since the result is cast to this
    // type.
    return (DialogDetailBillOptionBinding)bind(component, view, R.layout.dialog_detail_bill_option);
  }
}
