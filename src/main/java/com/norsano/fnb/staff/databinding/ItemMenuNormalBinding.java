/*
 * Holds the four named views of the item_menu_normal layout in final fields set once by the
 * constructor: two image views, the root ConstraintLayout and a TextView. The static inflate
 * overloads build a new tree from that layout, and bind attaches to an existing one. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads, which call ViewDataBinding.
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

public abstract class ItemMenuNormalBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMenu;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivMenuEnd;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView tvMenu;

  /**
   * The argument order is ivMenu, ivMenuEnd, rootView, tvMenu, and the subclass must pass its
   * views in the same order. The two image views share a type, so swapping them would compile
   * without any warning.
   */
  protected ItemMenuNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView ivMenu,
      androidx.appcompat.widget.AppCompatImageView ivMenuEnd,
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.TextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.ivMenuEnd = ivMenuEnd;
    this.rootView = rootView;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static ItemMenuNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuNormalBinding>inflateInternal(inflater, R.layout.item_menu_normal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the root and supply its layout
    // parameters later.
    return ViewDataBinding.<ItemMenuNormalBinding>inflateInternal(inflater, R.layout.item_menu_normal, null, false, component);
  }

  @NonNull
  public static ItemMenuNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuNormalBinding)bind(component, view, R.layout.item_menu_normal);
  }
}
