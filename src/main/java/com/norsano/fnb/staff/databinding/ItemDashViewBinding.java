/*
 * Binding for the item_dash_view layout, which exposes no view fields and no bindable variables,
 * only the standard inflate and bind factories. Each factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id, and the runtime
 * supplies the concrete subclass; the one-argument forms use DataBindingUtil's default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemDashViewBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because nothing in this layout is exposed to callers.
   */
  protected ItemDashViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemDashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component stays null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the parent only supplies layout parameters, as with
    // LayoutInflater.
    return ViewDataBinding.<ItemDashViewBinding>inflateInternal(inflater, R.layout.item_dash_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDashViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDashViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the inflated view carries no container layout parameters.
    return ViewDataBinding.<ItemDashViewBinding>inflateInternal(inflater, R.layout.item_dash_view, null, false, component);
  }

  public static ItemDashViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDashViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the runtime selects the binding class by this layout id.
    return (ItemDashViewBinding)bind(component, view, R.layout.item_dash_view);
  }
}
