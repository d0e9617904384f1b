/*
 * Declares the binding for the bill_order_fragment layout: it holds the empty-bill image, the two
 * RecyclerViews and the bindable BillViewModel, and it leaves setViewModel to the implementing
 * subclass. Every static inflate and bind overload funnels into inflateInternal or bind with the
 * bill_order_fragment layout id, using the default binding component when none is given.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.home.bill.BillViewModel;

public abstract class BillOrderFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgNoBill;

  @NonNull
  public final RecyclerView rcBill;

  @NonNull
  public final RecyclerView rcvOrderType;

  // variables
  @Bindable
  protected BillViewModel mViewModel;

  // constructor
  protected BillOrderFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNoBill, RecyclerView rcBill, RecyclerView rcvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNoBill = imgNoBill;
    this.rcBill = rcBill;
    this.rcvOrderType = rcvOrderType;
  }

  /**
   * The implementing binding stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable BillViewModel viewModel);

  @Nullable
  public BillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BillOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers without a custom DataBindingComponent get the same
    // result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull

  @Deprecated
  public static BillOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The return type is fixed by the type argument; the layout id decides which layout is
    // inflated into root.
    return ViewDataBinding.<BillOrderFragmentBinding>inflateInternal(inflater, R.layout.bill_order_fragment, root, attachToRoot, component);
  }
  @NonNull
  public static BillOrderFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view
    // itself.
    return ViewDataBinding.<BillOrderFragmentBinding>inflateInternal(inflater, R.layout.bill_order_fragment, null, false, component);
  }
  @NonNull
  public static BillOrderFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillOrderFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the view coming from
    // bill_order_fragment.
    return (BillOrderFragmentBinding)bind(component, view, R.layout.bill_order_fragment);
  }
}
