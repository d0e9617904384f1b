/*
 * Gives typed access to the views of the item_menu_header layout, a ConstraintLayout root and a
 * TextView, held in final fields that the constructor sets once. Every inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with that same layout resource. The overloads
 * without a component pass DataBindingUtil's default component.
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

public abstract class ItemMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvMenu;

  protected ItemMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout resource.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, a non-null root only supplies layout parameters and the inflated
    // view is not added to it.
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container until
    // the caller attaches it somewhere.
    return ViewDataBinding.<ItemMenuHeaderBinding>inflateInternal(inflater, R.layout.item_menu_header, null, false, component);
  }

  @NonNull
  public static ItemMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_menu_header.
    return (ItemMenuHeaderBinding)bind(component, view, R.layout.item_menu_header);
  }
}
