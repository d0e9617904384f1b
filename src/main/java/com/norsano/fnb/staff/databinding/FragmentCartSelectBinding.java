/*
 * Exposes the fragment_cart_select layout, whose root view is a TagCartView held in rootView,
 * together with static helpers to inflate or bind that layout. Overloads without a component pass
 * DataBindingUtil's default component to the ones that take one. The subclass supplies rootView
 * from the view tree when it is built.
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
import com.norsano.fnb.staff.features.widget.TagCartView;

public abstract class FragmentCartSelectBinding extends ViewDataBinding {
  /**
   * This is the layout's root itself, so the field and the binding's root are the same view.
   */
  @NonNull
  public final TagCartView rootView;

  protected FragmentCartSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TagCartView rootView) {
    // The subclass passes 0, so no observable fields are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  @NonNull
  public static FragmentCartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed fragment_cart_select resource and returns the binding for
    // its root.
    return ViewDataBinding.<FragmentCartSelectBinding>inflateInternal(inflater, R.layout.fragment_cart_select, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller adds the view itself.
    return ViewDataBinding.<FragmentCartSelectBinding>inflateInternal(inflater, R.layout.fragment_cart_select, null, false, component);
  }

  @NonNull
  public static FragmentCartSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_cart_select layout.
    return (FragmentCartSelectBinding)bind(component, view, R.layout.fragment_cart_select);
  }
}
