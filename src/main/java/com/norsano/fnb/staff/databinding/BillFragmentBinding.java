/*
 * Gives typed access to the bill fragment layout: two RecyclerViews, two empty-state images, a
 * channel row with two TextViews, a content container, an expandable floating button and the
 * binding of an included header layout. It holds one bindable variable, a BillViewModel, which is
 * read through getViewModel and written only through the abstract setViewModel. The inflate and
 * bind overloads all target R.layout.bill_fragment.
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

public abstract class BillFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable floatingButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgNoBill;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgNoBillChannel;

  @NonNull
  public final android.widget.LinearLayout layoutChannel;

  @NonNull
  public final com.norsano.fnb.staff.databinding.LayoutHeaderGrabBinding layoutHeaderGrab;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lnContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcBill;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvOrderType;

  @NonNull
  public final android.widget.TextView viewGoFood;

  @NonNull
  public final android.widget.TextView viewGrabFood;

  @Bindable
  protected com.norsano.fnb.staff.features.ui.home.bill.BillViewModel mViewModel;

  protected BillFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable floatingButton,
      androidx.appcompat.widget.AppCompatImageView imgNoBill,
      androidx.appcompat.widget.AppCompatImageView imgNoBillChannel,
      android.widget.LinearLayout layoutChannel,
      com.norsano.fnb.staff.databinding.LayoutHeaderGrabBinding layoutHeaderGrab,
      androidx.constraintlayout.widget.ConstraintLayout lnContent,
      androidx.recyclerview.widget.RecyclerView rcBill,
      androidx.recyclerview.widget.RecyclerView rcvOrderType,
      android.widget.TextView viewGoFood,
      android.widget.TextView viewGrabFood) {
    // All ten views are handed in already resolved and are kept in final fields, so they cannot be
    // swapped after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingButton = floatingButton;
    this.imgNoBill = imgNoBill;
    this.imgNoBillChannel = imgNoBillChannel;
    this.layoutChannel = layoutChannel;
    this.layoutHeaderGrab = layoutHeaderGrab;
    this.lnContent = lnContent;
    this.rcBill = rcBill;
    this.rcvOrderType = rcvOrderType;
    this.viewGoFood = viewGoFood;
    this.viewGrabFood = viewGrabFood;
  }

  /**
   * Declared abstract so that the concrete binding both stores the model and marks the binding
   * dirty for a rebind.
   */
  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.bill.BillViewModel viewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.home.bill.BillViewModel getViewModel() {
    // Returns the last model passed to setViewModel, or null if none was set.
    return mViewModel;
  }

  @NonNull
  public static BillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the fragment's layout is added under root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<BillFragmentBinding>inflateInternal(inflater, R.layout.bill_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BillFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent; the caller places the returned root.
    return ViewDataBinding.<BillFragmentBinding>inflateInternal(inflater, R.layout.bill_fragment, null, false, component);
  }

  @NonNull
  public static BillFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BillFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from bill_fragment.
    return (BillFragmentBinding)bind(component, view, R.layout.bill_fragment);
  }
}
