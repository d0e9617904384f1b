/*
 * Wraps the dialog_select_group_customer_type layout so code can reach its close icon, three
 * choice texts (customer, partner, other) and title through final typed fields. Each inflate
 * overload resolves to ViewDataBinding.inflateInternal with this layout id. Each bind overload
 * resolves to the library's bind lookup. The variants without a component argument first fetch
 * DataBindingUtil's default component. The views are fixed once the protected constructor has run.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class DialogSelectGroupCustomerTypeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPartner;

  @NonNull
  public final TextView tvTitle;

  /**
   * Four of the five views are TextViews passed by position. Mixing up tvCustomer, tvOther and
   * tvPartner would compile but wire each field to the wrong choice.
   */
  protected DialogSelectGroupCustomerTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, TextView tvCustomer, TextView tvOther,
      TextView tvPartner, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCustomer = tvCustomer;
    this.tvOther = tvOther;
    this.tvPartner = tvPartner;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectGroupCustomerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component read from DataBindingUtil at this moment.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectGroupCustomerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectGroupCustomerTypeBinding>inflateInternal(inflater, R.layout.dialog_select_group_customer_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectGroupCustomerTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the caller to attach the root.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectGroupCustomerTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSelectGroupCustomerTypeBinding>inflateInternal(inflater, R.layout.dialog_select_group_customer_type, null, false, component);
  }

  public static DialogSelectGroupCustomerTypeBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectGroupCustomerTypeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding, narrowed here to this type for the given layout id.
    return (DialogSelectGroupCustomerTypeBinding)bind(component, view, R.layout.dialog_select_group_customer_type);
  }
}
