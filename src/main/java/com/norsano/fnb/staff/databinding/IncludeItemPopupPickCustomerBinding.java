/*
 * Declares a binding for the include_item_popup_pick_customer layout with no view fields and one
 * bindable SPMCustomerWithAddress variable. setCustomer is abstract, so the subclass decides how
 * the value reaches the views. getCustomer returns the stored reference, which is null until set.
 * The static inflate and bind factories pass the layout id to ViewDataBinding and cast the result,
 * with the overloads lacking a component filling in DataBindingUtil's default component.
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
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress;

public abstract class IncludeItemPopupPickCustomerBinding extends ViewDataBinding {
  /**
   * Set only by the subclass through setCustomer; may be null.
   */
  @Bindable
  protected SPMCustomerWithAddress mCustomer;

  /**
   * No view fields are kept here, so the base class receives all three arguments.
   */
  protected IncludeItemPopupPickCustomerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is an accepted value, per its annotation.
   */
  public abstract void setCustomer(@Nullable SPMCustomerWithAddress customer);

  @Nullable
  public SPMCustomerWithAddress getCustomer() {
    return mCustomer;
  }

  @NonNull
  public static IncludeItemPopupPickCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemPopupPickCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated root to the parent only when attachToRoot is true.
    return ViewDataBinding.<IncludeItemPopupPickCustomerBinding>inflateInternal(inflater, R.layout.include_item_popup_pick_customer, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeItemPopupPickCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeItemPopupPickCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller places the returned root.
    return ViewDataBinding.<IncludeItemPopupPickCustomerBinding>inflateInternal(inflater, R.layout.include_item_popup_pick_customer, null, false, component);
  }

  public static IncludeItemPopupPickCustomerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeItemPopupPickCustomerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view tree rather than creating one.
    return (IncludeItemPopupPickCustomerBinding)bind(component, view, R.layout.include_item_popup_pick_customer);
  }
}
