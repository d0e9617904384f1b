/*
 * Declares typed references to five views of the fragment_handed_over layout and a bindable click
 * listener, plus static factories that inflate that layout or attach to an existing view and
 * return the binding. Subclasses supply the views through the constructor and define how
 * setOnClickListener applies the listener. Factories called without a component fill in
 * DataBindingUtil's default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsano.fnb.staff.R;

public abstract class FragmentHandedOverBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView rcvHandOver;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvNoItem;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
   * subclass may register; each view argument is stored as given.
   */
  protected FragmentHandedOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, SwipeRefreshLayout pullToRefresh, RecyclerView rcvHandOver,
      ConstraintLayout toolbar, TextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.pullToRefresh = pullToRefresh;
    this.rcvHandOver = rcvHandOver;
    this.toolbar = toolbar;
    this.tvNoItem = tvNoItem;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentHandedOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHandedOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_handed_over under root, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentHandedOverBinding>inflateInternal(inflater, R.layout.fragment_handed_over, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHandedOverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @NonNull
  @Deprecated
  public static FragmentHandedOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<FragmentHandedOverBinding>inflateInternal(inflater, R.layout.fragment_handed_over, null, false, component);
  }

  @NonNull
  public static FragmentHandedOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as an Object.
   */
  @Deprecated
  public static FragmentHandedOverBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a fragment_handed_over
    // layout.
    return (FragmentHandedOverBinding)bind(component, view, R.layout.fragment_handed_over);
  }
}
