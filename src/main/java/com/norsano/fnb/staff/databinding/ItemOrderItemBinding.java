/*
 * Declares the binding for item_order_item: a RecyclerView named rcvModOption plus three bindable
 * values, a position, an SPMOrderItem model and an SPMOrderCombo. The values live in protected
 * fields, and the public getters return them. The setters are abstract, so a subclass stores each
 * value. The static inflate and bind overloads create or attach the binding for that layout, using
 * DataBindingUtil's default component when none is given.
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

public abstract class ItemOrderItemBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvModOption;

  /**
   * Each of the three bindable fields stays null until the matching setter's implementation
   * assigns it, and the getters below return it unchanged, even when it is null.
   */
  @Bindable
  protected java.lang.Integer mPosition;

  @Bindable
  protected com.norsano.fnb.staff.domain.model.order.SPMOrderItem mModel;

  @Bindable
  protected com.norsano.fnb.staff.domain.model.order.SPMOrderCombo mCombo;

  protected ItemOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvModOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvModOption = rcvModOption;
  }

  /**
   * The combo is nullable, and getCombo returns whatever the implementation stored in mCombo.
   */
  public abstract void setCombo(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderCombo combo);

  @Nullable
  public com.norsano.fnb.staff.domain.model.order.SPMOrderCombo getCombo() {
    return mCombo;
  }

  public abstract void setModel(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrderItem model);

  @Nullable
  public com.norsano.fnb.staff.domain.model.order.SPMOrderItem getModel() {
    return mModel;
  }

  public abstract void setPosition(@Nullable java.lang.Integer position);

  @Nullable
  public java.lang.Integer getPosition() {
    return mPosition;
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating leaves position, model and combo null until the caller sets them on the returned
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderItemBinding>inflateInternal(inflater, R.layout.item_order_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemOrderItemBinding>inflateInternal(inflater, R.layout.item_order_item, null, false, component);
  }

  @NonNull
  public static ItemOrderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrderItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_order_item.
    return (ItemOrderItemBinding)bind(component, view, R.layout.item_order_item);
  }
}
