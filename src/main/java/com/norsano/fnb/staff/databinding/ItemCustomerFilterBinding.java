/*
 * Declares the typed binding for the item_customer_filter row. It holds a check icon, the root
 * layout and a name text view, plus one bindable SPMCustomerWithAddress that
 * ItemCustomerFilterBindingImpl uses to show the name and the selected state. setCustomer is
 * abstract, and the getter returns the last value set. The static inflate and bind overloads
 * inflate or attach R.layout.item_customer_filter and cast the library's result to this type.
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
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress;

public abstract class ItemCustomerFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Null until setCustomer runs. The row's check state is read from this object on each binding
   * pass, not kept separately.
   */
  @Bindable
  protected SPMCustomerWithAddress mCustomer;

  /**
   * The implementation passes the views from slots 2, 0 and 1 of its bindings array, in that
   * order.
   */
  protected ItemCustomerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChecked, ConstraintLayout rootView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  public abstract void setCustomer(@Nullable SPMCustomerWithAddress Customer);

  @Nullable
  public SPMCustomerWithAddress getCustomer() {
    return mCustomer;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the row is added to root
   * right away.
   */
  @NonNull
  public static ItemCustomerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerFilterBinding>inflateInternal(inflater, R.layout.item_customer_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, leaving the caller to add the row.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerFilterBinding>inflateInternal(inflater, R.layout.item_customer_filter, null, false, component);
  }

  @NonNull
  public static ItemCustomerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the view having been inflated from item_customer_filter.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerFilterBinding)bind(component, view, R.layout.item_customer_filter);
  }
}
