/*
 * Declares the views and two bindable variables for the dialog_payment_method_refund layout, along
 * with the inflate and bind factories for it. The count item is typed as Integer, and the click
 * listener is a View.OnClickListener. Both setters are abstract and the getters read the protected
 * fields, so the subclass controls the dirty bits and the rebind. Overloads without a component
 * argument use DataBindingUtil's default component.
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
 * Exposes only the close image and the list; any other views in the layout have no field here.
 */
public abstract class DialogPaymentMethodRefundBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPaymentMethodDialogClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvPaymentMethod;

  /**
   * Listener stored for the layout; the subclass decides which view receives it on rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Boxed Integer, so the count can be null; callers unboxing the getter's result must handle
   * that.
   */
  @Bindable
  protected java.lang.Integer mCountItem;

  /**
   * The subclass must pass the close image first and the list second.
   */
  protected DialogPaymentMethodRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivPaymentMethodDialogClose,
      androidx.recyclerview.widget.RecyclerView rvPaymentMethod) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentMethodDialogClose = ivPaymentMethodDialogClose;
    this.rvPaymentMethod = rvPaymentMethod;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setCountItem(@Nullable java.lang.Integer countItem);

  @Nullable
  public java.lang.Integer getCountItem() {
    // Returns null until a count item is set.
    return mCountItem;
  }

  /**
   * Implemented alongside setCountItem with its own dirty bit.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static DialogPaymentMethodRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentMethodRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties the result to dialog_payment_method_refund.
    return ViewDataBinding.<DialogPaymentMethodRefundBinding>inflateInternal(inflater, R.layout.dialog_payment_method_refund, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentMethodRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentMethodRefundBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places binding.getRoot().
    return ViewDataBinding.<DialogPaymentMethodRefundBinding>inflateInternal(inflater, R.layout.dialog_payment_method_refund, null, false, component);
  }

  @NonNull
  public static DialogPaymentMethodRefundBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPaymentMethodRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_payment_method_refund for the cast to succeed.
    return (DialogPaymentMethodRefundBinding)bind(component, view, R.layout.dialog_payment_method_refund);
  }
}
