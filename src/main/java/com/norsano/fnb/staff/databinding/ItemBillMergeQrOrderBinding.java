/*
 * Declares the seven views and three bindable variables of a merged QR order bill row, plus static
 * factories that inflate item_bill_merge_qr_order or bind an existing view. The flag, click
 * listener and SPMCart are kept in protected fields that the getters read back. The abstract
 * setters are implemented by the subclass, which applies the values to the views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemBillMergeQrOrderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItemBillTop;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final ConstraintLayout lnItem;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  /**
   * Each field holds the last value given to its setter and is false or null until then.
   */
  @Bindable
  protected boolean mIsInList;

  @Bindable
  protected OnClickListener mOnClickListener;

  @Bindable
  protected com.norsano.fnb.staff.domain.model.cart.SPMCart mViewModel;

  /**
   * The views must be passed in this order, because several share a type and would otherwise land
   * in the wrong field.
   */
  protected ItemBillMergeQrOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerItemBillTop, AppCompatImageView imgTag, AppCompatImageView ivDash,
      ConstraintLayout lnItem, TextView txtCardName, TextView txtPrice, TextView txtTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItemBillTop = dividerItemBillTop;
    this.imgTag = imgTag;
    this.ivDash = ivDash;
    this.lnItem = lnItem;
    this.txtCardName = txtCardName;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
  }

  public abstract void setIsInList(boolean isInList);

  /**
   * Returns false until setIsInList runs.
   */
  public boolean getIsInList() {
    return mIsInList;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(
      @Nullable com.norsano.fnb.staff.domain.model.cart.SPMCart viewModel);

  @Nullable
  public com.norsano.fnb.staff.domain.model.cart.SPMCart getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBillMergeQrOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent and gives a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillMergeQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillMergeQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_bill_merge_qr_order and returns its binding. With attachToRoot true, the view
    // is added to root at once.
    return ViewDataBinding.<ItemBillMergeQrOrderBinding>inflateInternal(inflater, R.layout.item_bill_merge_qr_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillMergeQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a view without parent layout parameters.
    return ViewDataBinding.<ItemBillMergeQrOrderBinding>inflateInternal(inflater, R.layout.item_bill_merge_qr_order, null, false, component);
  }

  @NonNull
  public static ItemBillMergeQrOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillMergeQrOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_bill_merge_qr_order.
    return (ItemBillMergeQrOrderBinding)bind(component, view, R.layout.item_bill_merge_qr_order);
  }
}
