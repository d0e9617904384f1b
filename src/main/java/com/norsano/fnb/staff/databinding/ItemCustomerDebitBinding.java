/*
 * Declares the typed binding for the item_customer_debit row. Its final fields hold the root and
 * four text views, and one bindable field holds the SPCustomerDebit that
 * ItemCustomerDebitBindingImpl turns into the row's text. setCustomer is abstract, so storing the
 * customer and scheduling the refresh happen in the implementation, while getCustomer returns
 * whatever was last set. The static inflate and bind overloads inflate or attach
 * R.layout.item_customer_debit and cast the library's result to this type.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.data.entity.customers.SPCustomerDebit;

public abstract class ItemCustomerDebitBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPaymentMethodName;

  @NonNull
  public final TextView tvReference;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Null until setCustomer is called; the implementation reads it only during a binding pass.
   */
  @Bindable
  protected SPCustomerDebit mCustomer;

  /**
   * Stores each view resolved from the layout once. The implementation supplies them in the order
   * of this parameter list, not in slot order: slots 0, 3, 4, 1 and 2.
   */
  protected ItemCustomerDebitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootView, TextView tvName, TextView tvPaymentMethodName, TextView tvReference,
      TextView tvTotalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvPaymentMethodName = tvPaymentMethodName;
    this.tvReference = tvReference;
    this.tvTotalPrice = tvTotalPrice;
  }

  public abstract void setCustomer(@Nullable SPCustomerDebit Customer);

  @Nullable
  public SPCustomerDebit getCustomer() {
    return mCustomer;
  }

  /**
   * These overloads use the default binding component, while the deprecated ones take the
   * component explicitly and do the actual inflating.
   */
  @NonNull
  public static ItemCustomerDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCustomerDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerDebitBinding>inflateInternal(inflater, R.layout.item_customer_debit, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCustomerDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the row is neither attached nor given a container's layout
   * parameters.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCustomerDebitBinding>inflateInternal(inflater, R.layout.item_customer_debit, null, false, component);
  }

  @NonNull
  public static ItemCustomerDebitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view inflated from item_customer_debit instead of inflating a new one.
   */
  @Deprecated
  @NonNull
  public static ItemCustomerDebitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCustomerDebitBinding)bind(component, view, R.layout.item_customer_debit);
  }
}
