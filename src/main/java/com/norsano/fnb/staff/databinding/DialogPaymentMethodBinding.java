/*
 * Declares the view fields and two bindable variables for the dialog_payment_method layout, plus
 * static factories that inflate or bind it. The setters for the count item and the click listener
 * are abstract, so the subclass decides how a change marks the binding dirty. The getters read the
 * protected fields that those setters fill. The inflate and bind overloads without a component use
 * DataBindingUtil's default component.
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

/**
 * Holds six views: a checkbox, a close image, a list, a confirm text and two plain views.
 */
public abstract class DialogPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbMorePaymentMethod;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPaymentMethodDialogClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPaymentMethod;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.view.View viewLine;

  @NonNull
  public final android.view.View viewMorePayment;

  /**
   * Typed as Object, so setCountItem accepts any value, including null.
   */
  @Bindable
  protected java.lang.Object mCountItem;

  /**
   * Listener shared with the layout; which views receive it is set by the subclass's
   * executeBindings.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The views arrive in this fixed order and are stored as final fields, so they cannot be swapped
   * later.
   */
  protected DialogPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbMorePaymentMethod,
      androidx.appcompat.widget.AppCompatImageView ivPaymentMethodDialogClose,
      androidx.recyclerview.widget.RecyclerView rvPaymentMethod,
      android.widget.TextView tvConfirm,
      android.view.View viewLine,
      android.view.View viewMorePayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMorePaymentMethod = cbMorePaymentMethod;
    this.ivPaymentMethodDialogClose = ivPaymentMethodDialogClose;
    this.rvPaymentMethod = rvPaymentMethod;
    this.tvConfirm = tvConfirm;
    this.viewLine = viewLine;
    this.viewMorePayment = viewMorePayment;
  }

  /**
   * The subclass stores the value, marks its dirty bit and schedules a rebind.
   */
  public abstract void setCountItem(@Nullable java.lang.Object countItem);

  @Nullable
  public java.lang.Object getCountItem() {
    // Returns the last value set, or null if none was set.
    return mCountItem;
  }

  /**
   * As with the count item, the subclass both stores the listener and marks it dirty.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout id to dialog_payment_method, so the result is always this binding type.
    return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the caller to place
    // binding.getRoot().
    return ViewDataBinding.<DialogPaymentMethodBinding>inflateInternal(inflater, R.layout.dialog_payment_method, null, false, component);
  }

  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_payment_method for the cast to hold.
    return (DialogPaymentMethodBinding)bind(component, view, R.layout.dialog_payment_method);
  }
}
