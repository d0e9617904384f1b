/*
 * Declares the views of the fragment_cart_select_for_merge layout and the static helpers that
 * inflate or bind it. The views are a confirm text, a content container, a list, a toolbar, a
 * description text and a top view. Overloads without a component pass DataBindingUtil's default
 * component on to the ones that take one, and those call into ViewDataBinding with the fixed
 * layout resource. There are no bindable variables; the constructor only stores the views a
 * subclass hands it.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class FragmentCartSelectForMergeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final View viewTop;

  protected FragmentCartSelectForMergeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConfirm, RelativeLayout layoutContent, RecyclerView rv,
      Toolbar toolbar, TextView tvDes, View viewTop) {
    // The local field count tells the base class how many observable fields to watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.layoutContent = layoutContent;
    this.rv = rv;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentCartSelectForMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartSelectForMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout and returns the binding created for its root view.
    return ViewDataBinding.<FragmentCartSelectForMergeBinding>inflateInternal(inflater, R.layout.fragment_cart_select_for_merge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCartSelectForMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartSelectForMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentCartSelectForMergeBinding>inflateInternal(inflater, R.layout.fragment_cart_select_for_merge, null, false, component);
  }

  @NonNull
  public static FragmentCartSelectForMergeBinding bind(@NonNull View view) {
    // Uses the default component, as the inflate overloads without one do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartSelectForMergeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a fragment_cart_select_for_merge layout.
    return (FragmentCartSelectForMergeBinding)bind(component, view, R.layout.fragment_cart_select_for_merge);
  }
}
