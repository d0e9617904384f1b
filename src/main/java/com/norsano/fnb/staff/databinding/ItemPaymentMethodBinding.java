/*
 * Declares the typed view handle for the item_payment_method layout. It holds a container, a
 * selected-state image, an error text and a divider, plus two bound inputs: a click listener and
 * an SPMOrderPaymentMethod. The static inflate and bind factories pass that layout id to the
 * library, which returns the concrete binding. The setters are left to that concrete class, while
 * the getters return the stored values. Calls without a component use DataBindingUtil's default
 * component.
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

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout container;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivItemPaymentMethodSelected;

  @NonNull
  public final android.widget.TextView tvError;

  @NonNull
  public final android.view.View vItemPaymentMethodDivider;

  /**
   * Null until setOnClickListener is called. The subclass reads it during each rebind.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Null until setViewModel is called. The getter returns it exactly as stored.
   */
  @Bindable
  protected com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod mViewModel;

  /**
   * Views are passed in the order of their slot indices from the subclass's tree scan. They are
   * kept as final public fields so callers can reach them without a lookup.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout container,
      androidx.appcompat.widget.AppCompatImageView ivItemPaymentMethodSelected,
      android.widget.TextView tvError,
      android.view.View vItemPaymentMethodDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivItemPaymentMethodSelected = ivItemPaymentMethodSelected;
    this.tvError = tvError;
    this.vItemPaymentMethodDivider = vItemPaymentMethodDivider;
  }

  /**
   * The concrete binding stores the listener, marks it dirty and schedules a rebind; the listener
   * is applied to the row on the next pass.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod viewModel);

  @Nullable
  public com.norsano.fnb.staff.domain.model.order.SPMOrderPaymentMethod getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new view is added to root at once. With false, root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created without a parent, which suits callers that attach it later, such as list
    // adapters.
    return ViewDataBinding.<ItemPaymentMethodBinding>inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_payment_method instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the matching concrete binding for this view.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
