/*
 * Declares the view handles and factory methods for the detail-order-without-cash layout. inflate
 * and bind create the concrete binding through ViewDataBinding. The subclass supplies
 * setOnClickListener, which stores the listener in mOnClickListener and schedules the views to
 * pick it up.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class FragmentDetailOrderWithoutCashBinding extends ViewDataBinding {
    /**
     * Holds the last listener passed to setOnClickListener, which may be null; getOnClickListener
     * returns it as is.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnClickListener;
  @NonNull
  public final AppCompatImageView ivBack;
  @NonNull
  public final RecyclerView rcvData;
  @NonNull
  public final TextView textView;
  @NonNull
  public final ConstraintLayout toolbar;
  @NonNull
  public final View viewTop;

  /**
   * The subclass passes views it has already found, so each final field is set once here and stays
   * the same for the life of the binding.
   */
  protected FragmentDetailOrderWithoutCashBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rcvData, TextView textView,
      ConstraintLayout toolbar, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvData = rcvData;
    this.textView = textView;
    this.toolbar = toolbar;
    this.viewTop = viewTop;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);

    public android.view.View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

  @NonNull
  public static FragmentDetailOrderWithoutCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrderWithoutCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
    // view is not added to root, which then only supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_order_without_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailOrderWithoutCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOrderWithoutCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view has no parent layout parameters until the caller
    // attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_order_without_cash, null, false, component);
  }

  public static FragmentDetailOrderWithoutCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailOrderWithoutCashBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_detail_order_without_cash.
    return (FragmentDetailOrderWithoutCashBinding)bind(component, view, R.layout.fragment_detail_order_without_cash);
  }
}
