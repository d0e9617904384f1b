/*
 * Exposes the views of the dialog_merge_order_with_discount layout: a title, cancel and confirm
 * text buttons, a divider view and a RecyclerView for the discount list. Instances come only from
 * the static inflate and bind methods, which pass R.layout.dialog_merge_order_with_discount to
 * ViewDataBinding. No bindable variables are declared, so any adapter for rcvDiscount and any
 * listeners for the buttons have to be set by the caller.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class DialogMergeOrderWithDiscountBinding extends ViewDataBinding {
  public final TextView btnCancel;

  public final TextView btnConfirm;

  /**
   * Typed only as View, so code that needs layout-specific methods has to cast it.
   */
  public final View layoutDivider;

  public final RecyclerView rcvDiscount;

  public final TextView txtTitle;

  /**
   * btnCancel, btnConfirm and txtTitle share a type, so a swapped argument here would still
   * compile and would attach a field to the wrong view.
   */
  protected DialogMergeOrderWithDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnConfirm, View layoutDivider,
      RecyclerView rcvDiscount, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.layoutDivider = layoutDivider;
    this.rcvDiscount = rcvDiscount;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static DialogMergeOrderWithDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component; when attachToRoot is false, root only contributes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMergeOrderWithDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMergeOrderWithDiscountBinding>inflateInternal(inflater, R.layout.dialog_merge_order_with_discount, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMergeOrderWithDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMergeOrderWithDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogMergeOrderWithDiscountBinding>inflateInternal(inflater, R.layout.dialog_merge_order_with_discount, null, false, component);
  }

  public static DialogMergeOrderWithDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMergeOrderWithDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_merge_order_with_discount.
    return (DialogMergeOrderWithDiscountBinding)bind(component, view, R.layout.dialog_merge_order_with_discount);
  }
}
