/*
 * Exposes the two views of the fragment_discount layout, a RecyclerView and a TextView, plus a
 * bindable click listener. The inflate and bind factories create the binding through
 * ViewDataBinding for R.layout.fragment_discount. FragmentDiscountBindingImpl supplies
 * setOnClickListener and the rebind logic, and getOnClickListener returns whatever that setter
 * last stored.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class FragmentDiscountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewListDiscount;

  @NonNull
  public final TextView tvNoItem;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Assigns the two views positionally, the RecyclerView first and the TextView second, matching
   * the order in which the subclass passes them.
   */
  protected FragmentDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerViewListDiscount, TextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewListDiscount = recyclerViewListDiscount;
    this.tvNoItem = tvNoItem;
  }

  /**
   * Abstract; the concrete binding only records the listener in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an explicit binding component; with attachToRoot false the view is returned
   * unattached.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscountBinding>inflateInternal(inflater, R.layout.fragment_discount, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the root is inflated standalone.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDiscountBinding>inflateInternal(inflater, R.layout.fragment_discount, null, false, component);
  }

  @NonNull
  public static FragmentDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast expects a view inflated from R.layout.fragment_discount.
   */
  @NonNull
  @Deprecated
  public static FragmentDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDiscountBinding)bind(component, view, R.layout.fragment_discount);
  }
}
