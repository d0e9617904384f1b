/*
 * Provides the typed handle for the fragment_not_hand_over layout: five view references fixed at
 * construction plus one bindable click-listener slot whose setter a subclass supplies. Callers get
 * an instance through the static inflate or bind methods, which pass the layout id to
 * ViewDataBinding and return a concrete subclass of this abstract type. The shorter overloads fill
 * in DataBindingUtil's default component before delegating. After that, callers reach the views
 * directly through the public fields.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norsano.fnb.staff.R;

public abstract class FragmentNotHandOverBinding extends ViewDataBinding {
  /**
   * Holds whatever listener the subclass setter last stored; getOnClickListener returns it
   * unchanged, and it is null until a setter runs.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  public final Guideline guideLine;

  public final SwipeRefreshLayout pullToRefresh;

  public final RecyclerView rcvNotHandOver;

  public final ConstraintLayout toolbar;

  public final TextView tvNoItem;

  /**
   * Parameters arrive in alphabetical field order, so a subclass must pass its located views in
   * exactly this sequence; _localFieldCount goes straight to ViewDataBinding.
   */
  protected FragmentNotHandOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideLine, SwipeRefreshLayout pullToRefresh, RecyclerView rcvNotHandOver,
      ConstraintLayout toolbar, TextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.pullToRefresh = pullToRefresh;
    this.rcvNotHandOver = rcvNotHandOver;
    this.toolbar = toolbar;
    this.tvNoItem = tvNoItem;
  }

  /**
   * Abstract, so the concrete binding decides whether storing the listener also schedules a
   * rebind.
   */
  public abstract void setOnClickListener(View.OnClickListener OnClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public static FragmentNotHandOverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotHandOverBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentNotHandOverBinding>inflateInternal(inflater, R.layout.fragment_not_hand_over, root, attachToRoot, component);
  }

  public static FragmentNotHandOverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotHandOverBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given and attachToRoot is false, so the returned root view is unattached and
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<FragmentNotHandOverBinding>inflateInternal(inflater, R.layout.fragment_not_hand_over, null, false, component);
  }

  public static FragmentNotHandOverBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNotHandOverBinding bind(View view, Object component) {
    // Wraps a view that is already inflated instead of inflating one; the cast ties the result to
    // fragment_not_hand_over.
    return (FragmentNotHandOverBinding)bind(component, view, R.layout.fragment_not_hand_over);
  }
}
