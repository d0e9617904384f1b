/*
 * Declares the view handles and factory methods for the other-payment detail layout, with one
 * bindable value, an SPMCash model held in mViewModels. The concrete subclass implements
 * setViewModels to store that model and schedule a rebind. inflate builds the views from the
 * layout resource, while bind wraps a view tree that already exists.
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

public abstract class FragmentDetailOtherPaymentBinding extends ViewDataBinding {
    /**
     * Last model given to setViewModels, possibly null; getViewModels returns it without further
     * work.
     */
    @Bindable
    protected com.norsano.fnb.staff.domain.model.cash.SPMCash mViewModels;
  @NonNull
  public final AppCompatImageView ivBack;
  @NonNull
  public final RecyclerView rcvOtherCash;
  @NonNull
  public final ConstraintLayout toolbar;
  @NonNull
  public final TextView tvTotalOther;
  @NonNull
  public final TextView tvTotalOtherMoney;
  @NonNull
  public final View viewBottom;
  @NonNull
  public final View viewTop;

  /**
   * Views arrive already found by the subclass and are stored once in final fields.
   */
  protected FragmentDetailOtherPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, RecyclerView rcvOtherCash,
      ConstraintLayout toolbar, TextView tvTotalOther, TextView tvTotalOtherMoney, View viewBottom,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rcvOtherCash = rcvOtherCash;
    this.toolbar = toolbar;
    this.tvTotalOther = tvTotalOther;
    this.tvTotalOtherMoney = tvTotalOtherMoney;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  public abstract void setViewModels(@Nullable com.norsano.fnb.staff.domain.model.cash.SPMCash viewModels);

    public com.norsano.fnb.staff.domain.model.cash.SPMCash getViewModels() {
        return mViewModels;
    }

  @NonNull
  public static FragmentDetailOtherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOtherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is left
    // unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_other_payment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailOtherPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailOtherPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_detail_other_payment, null, false, component);
  }

  public static FragmentDetailOtherPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailOtherPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of fragment_detail_other_payment.
    return (FragmentDetailOtherPaymentBinding)bind(component, view, R.layout.fragment_detail_other_payment);
  }
}
