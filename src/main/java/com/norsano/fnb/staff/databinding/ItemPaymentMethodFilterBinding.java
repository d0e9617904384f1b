/*
 * Gives typed access to the three views of the item_payment_method_filter layout and holds the
 * SPMOrderPaymentMethod shown in them. Every inflate and bind factory ends in the base
 * ViewDataBinding with this layout's resource id. The overloads without a component argument take
 * theirs from DataBindingUtil.getDefaultComponent(). The abstract setPayment is left to a
 * subclass, which stores the value in mPayment and must also push it into the views; getPayment
 * only reads that field back.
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
import com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod;

public abstract class ItemPaymentMethodFilterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Written by the subclass's setPayment and read during binding; null is allowed.
   */
  @Bindable
  protected SPMOrderPaymentMethod mPayment;

  protected ItemPaymentMethodFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivChecked, ConstraintLayout rootView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.rootView = rootView;
    this.tvName = tvName;
  }

  /**
   * Implementations store the value and schedule a rebind; a null payment binds no name and an
   * unselected check state.
   */
  public abstract void setPayment(@Nullable SPMOrderPaymentMethod payment);

  @Nullable
  public SPMOrderPaymentMethod getPayment() {
    return mPayment;
  }

  @NonNull
  public static ItemPaymentMethodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the return type, and the layout id ties this binding to
    // that one layout.
    return ViewDataBinding.<ItemPaymentMethodFilterBinding>inflateInternal(inflater, R.layout.item_payment_method_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is created detached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentMethodFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the caller must add the returned root view to a parent
    // itself.
    return ViewDataBinding.<ItemPaymentMethodFilterBinding>inflateInternal(inflater, R.layout.item_payment_method_filter, null, false, component);
  }

  public static ItemPaymentMethodFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPaymentMethodFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one; the cast expects the
    // base bind to produce this binding for the layout id.
    return (ItemPaymentMethodFilterBinding)bind(component, view, R.layout.item_payment_method_filter);
  }
}
