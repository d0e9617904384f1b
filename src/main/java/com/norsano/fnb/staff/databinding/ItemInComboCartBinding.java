/*
 * Declares the views and the one bindable variable of the combo item cart row (layout
 * item_in_combo_cart), and the factory methods that inflate or attach it.
 * ItemInComboCartBindingImpl fills the fields and draws the model.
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

public abstract class ItemInComboCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvWeight;

  /**
   * Holds the last model passed to setModel; getModel returns it and may return null.
   */
  @Bindable
  protected SPItemModelView mModel;

  /**
   * Stores the four views in final fields so callers can reach them directly once the binding
   * exists.
   */
  protected ItemInComboCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, TextView tvName, TextView tvNote, TextView tvWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvWeight = tvWeight;
  }

  /**
   * The implementing class stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable SPItemModelView model);

  @Nullable
  public SPItemModelView getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent; attachToRoot follows the usual LayoutInflater rule.
   */
  @NonNull
  public static ItemInComboCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInComboCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_in_combo_cart and returns the binding object created
    // for it.
    return ViewDataBinding.<ItemInComboCartBinding>inflateInternal(inflater, R.layout.item_in_combo_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInComboCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInComboCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ItemInComboCartBinding>inflateInternal(inflater, R.layout.item_in_combo_cart, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_in_combo_cart.
   */
  public static ItemInComboCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInComboCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is item_in_combo_cart.
    return (ItemInComboCartBinding)bind(component, view, R.layout.item_in_combo_cart);
  }
}
