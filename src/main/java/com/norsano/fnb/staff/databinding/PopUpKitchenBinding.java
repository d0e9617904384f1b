/*
 * Holds the single RecyclerView of the pop_up_kitchen layout and offers static factories that
 * inflate the layout or bind an existing view. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on to their deprecated counterparts.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class PopUpKitchenBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rcvKitchen;

  /**
   * The subclass locates rcvKitchen and passes it in; it declares no bindable variables.
   */
  protected PopUpKitchenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rcvKitchen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvKitchen = rcvKitchen;
  }

  @NonNull
  public static PopUpKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The binding's root is attached to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.pop_up_kitchen decides which binding inflateInternal builds for this cast.
    return ViewDataBinding.<PopUpKitchenBinding>inflateInternal(inflater, R.layout.pop_up_kitchen, root, attachToRoot, component);
  }

  @NonNull
  public static PopUpKitchenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopUpKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached.
    return ViewDataBinding.<PopUpKitchenBinding>inflateInternal(inflater, R.layout.pop_up_kitchen, null, false, component);
  }

  public static PopUpKitchenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopUpKitchenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from pop_up_kitchen.
    return (PopUpKitchenBinding)bind(component, view, R.layout.pop_up_kitchen);
  }
}
