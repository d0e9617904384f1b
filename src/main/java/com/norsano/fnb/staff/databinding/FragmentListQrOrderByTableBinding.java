/*
 * Exposes the views of the fragment_list_qr_order_by_table layout as final fields; unlike the
 * other bindings here it declares no binding variable, so it carries no model. inflate builds a
 * new view tree through ViewDataBinding.inflateInternal and bind wraps an existing one. Each short
 * overload supplies DataBindingUtil.getDefaultComponent() to the deprecated overload that does the
 * work. Subclasses resolve the views and pass them to the protected constructor.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class FragmentListQrOrderByTableBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout lnTable;

  @NonNull
  public final RecyclerView orderRv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalOrder;

  @NonNull
  public final TextView totalTable;

  @NonNull
  public final View viewTop;

  /**
   * Keeps each resolved view; in the subclass layoutContent is the root view itself, so it and
   * getRoot() refer to the same RelativeLayout.
   */
  protected FragmentListQrOrderByTableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout layoutContent, LinearLayout lnTable,
      RecyclerView orderRv, Toolbar toolbar, TextView totalOrder, TextView totalTable,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
    this.lnTable = lnTable;
    this.orderRv = orderRv;
    this.toolbar = toolbar;
    this.totalOrder = totalOrder;
    this.totalTable = totalTable;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentListQrOrderByTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListQrOrderByTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add getRoot() to its own hierarchy.
    return ViewDataBinding.<FragmentListQrOrderByTableBinding>inflateInternal(inflater, R.layout.fragment_list_qr_order_by_table, null, false, component);
  }

  @NonNull
  public static FragmentListQrOrderByTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListQrOrderByTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters and the tree stays
    // detached.
    return ViewDataBinding.<FragmentListQrOrderByTableBinding>inflateInternal(inflater, R.layout.fragment_list_qr_order_by_table, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListQrOrderByTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListQrOrderByTableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Unchecked cast; view must be the root of a fragment_list_qr_order_by_table tree.
    return (FragmentListQrOrderByTableBinding)bind(component, view, R.layout.fragment_list_qr_order_by_table);
  }
}
