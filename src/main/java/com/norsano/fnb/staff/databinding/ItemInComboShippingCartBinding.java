/*
 * Declares the views and the bindable model of the combo item row in the shipping cart (layout
 * item_in_combo_shipping_cart), with static inflate and bind helpers. The fields and constructor
 * have the same shape as the combo cart row, but every factory method names this layout.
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
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

public abstract class ItemInComboShippingCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvWeight;

  /**
   * Last model given to setModel; null until one is set or after null is passed.
   */
  @Bindable
  protected SPItemModelView mModel;

  /**
   * The constructor only assigns the four views; binding values are drawn later by the
   * implementing class.
   */
  protected ItemInComboShippingCartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout itemRoot, TextView tvName, TextView tvNote,
      TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvWeight = tvWeight;
  }

  /**
   * The implementation records the model, sets its dirty bit and schedules executeBindings.
   */
  public abstract void setModel(@Nullable SPItemModelView model);

  @Nullable
  public SPItemModelView getModel() {
    return mModel;
  }

  @NonNull
  public static ItemInComboShippingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInComboShippingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_in_combo_shipping_cart under root and returns the binding made for
    // that layout.
    return ViewDataBinding.<ItemInComboShippingCartBinding>inflateInternal(inflater, R.layout.item_in_combo_shipping_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInComboShippingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInComboShippingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the returned root is detached.
    return ViewDataBinding.<ItemInComboShippingCartBinding>inflateInternal(inflater, R.layout.item_in_combo_shipping_cart, null, false, component);
  }

  public static ItemInComboShippingCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInComboShippingCartBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for the view; the view must come from item_in_combo_shipping_cart.
    return (ItemInComboShippingCartBinding)bind(component, view, R.layout.item_in_combo_shipping_cart);
  }
}
