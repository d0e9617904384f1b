/*
 * Holds typed references to the five views of layout_refund: a collapse icon, a RecyclerView and
 * two TextViews, with the root ConstraintLayout as rootView. Static inflate and bind methods
 * return a binding for that layout through ViewDataBinding, which creates the concrete subclass.
 * The layout has no variables, so callers use the fields directly.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class LayoutRefundBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCollapse;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameter order must match the slot order the subclass passes. tvItem and tvPrice share a
   * type, so swapping them compiles but exchanges the two text views.
   */
  protected LayoutRefundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCollapse, RecyclerView rcvItem, ConstraintLayout rootView,
      TextView tvItem, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCollapse = ivCollapse;
    this.rcvItem = rcvItem;
    this.rootView = rootView;
    this.tvItem = tvItem;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static LayoutRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params; when it is true, the tree is
    // added to root.
    return ViewDataBinding.<LayoutRefundBinding>inflateInternal(inflater, R.layout.layout_refund, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the new tree unattached, so the caller adds getRoot() to a parent.
    return ViewDataBinding.<LayoutRefundBinding>inflateInternal(inflater, R.layout.layout_refund, null, false, component);
  }

  public static LayoutRefundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRefundBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from layout_refund.
    return (LayoutRefundBinding)bind(component, view, R.layout.layout_refund);
  }
}
