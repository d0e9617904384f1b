/*
 * Declares view handles for the fragment_kitchen_receipt layout, a guideline, an image and a
 * RecyclerView, plus a bindable KitchenReceiptViewModel. All inflate and bind overloads go through
 * that layout id, and a subclass implements setViewModel. No click listener variable is declared
 * here.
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

public abstract class FragmentKitchenReceiptBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivEmp;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcBill;

  /**
   * The subclass holds this for binding; getViewModel returns the last value set, which may be
   * null.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.home.kitchen_receipt.KitchenReceiptViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to keep; the three views come
   * already located in the inflated layout.
   */
  protected FragmentKitchenReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Guideline guideLine,
      androidx.appcompat.widget.AppCompatImageView ivEmp,
      androidx.recyclerview.widget.RecyclerView rcBill) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLine = guideLine;
    this.ivEmp = ivEmp;
    this.rcBill = rcBill;
  }

  /**
   * Implementations only store and mark the value; the views refresh on the next bind.
   */
  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.kitchen_receipt.KitchenReceiptViewModel viewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.home.kitchen_receipt.KitchenReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentKitchenReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default-component path; the overloads that take an explicit component are
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKitchenReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentKitchenReceiptBinding>inflateInternal(inflater, R.layout.fragment_kitchen_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentKitchenReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentKitchenReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are dropped until the view is added to
    // one.
    return ViewDataBinding.<FragmentKitchenReceiptBinding>inflateInternal(inflater, R.layout.fragment_kitchen_receipt, null, false, component);
  }

  public static FragmentKitchenReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentKitchenReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_kitchen_receipt for the cast to hold.
    return (FragmentKitchenReceiptBinding)bind(component, view, R.layout.fragment_kitchen_receipt);
  }
}
