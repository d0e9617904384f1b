/*
 * Holds the three views of the toolbar layout: the frame, the back icon and the done icon. It also
 * offers the usual ways to obtain a binding for that layout. Each inflate overload without a
 * component forwards DataBindingUtil's default component to its deprecated twin, which inflates
 * layout_toolbar_without_corner_new through inflateInternal. bind wraps a view already inflated
 * from that layout.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class LayoutToolbarWithoutCornerNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameToolbar;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDone;

  /**
   * Subclasses pass the located views in this order. The fields are final, so they stay fixed for
   * the binding's lifetime.
   */
  protected LayoutToolbarWithoutCornerNewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameToolbar, AppCompatImageView ivBack,
      AppCompatImageView ivDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameToolbar = frameToolbar;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
  }

  @NonNull
  public static LayoutToolbarWithoutCornerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarWithoutCornerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<LayoutToolbarWithoutCornerNewBinding>inflateInternal(inflater, R.layout.layout_toolbar_without_corner_new, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutToolbarWithoutCornerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutToolbarWithoutCornerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // parameters.
    return ViewDataBinding.<LayoutToolbarWithoutCornerNewBinding>inflateInternal(inflater, R.layout.layout_toolbar_without_corner_new, null, false, component);
  }

  public static LayoutToolbarWithoutCornerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarWithoutCornerNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the binder which binding to build for view, and the cast assumes that
    // binding is this type.
    return (LayoutToolbarWithoutCornerNewBinding)bind(component, view, R.layout.layout_toolbar_without_corner_new);
  }
}
