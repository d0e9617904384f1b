/*
 * Declares the views and bindable variables of a grab bill row, plus the static entry points that
 * create or attach its binding. inflate builds the item_bill_grab layout, and bind wraps a view
 * that is already inflated. The three variables, a list flag, a click listener and an SPMCart,
 * live in protected fields that the getters read back. Their setters are left to the subclass,
 * which decides which of them trigger a rebind.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class ItemBillGrabBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once by the constructor, so it points to the same view
   * for the life of the binding.
   */
  @NonNull
  public final ConstraintLayout constraintGrab;

  @NonNull
  public final View dividerItemBillTop;

  @NonNull
  public final FrameLayout frameKitchen;

  @NonNull
  public final LinearLayout frameName;

  @NonNull
  public final FrameLayout frameState;

  @NonNull
  public final AppCompatImageView imgTag;

  @NonNull
  public final AppCompatImageView ivCartError;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final ConstraintLayout lnItem;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDeliveryAndPay;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView txtCardName;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final AppCompatImageView viewDash;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewVertical;

  /**
   * Each bindable field holds the last value passed to its setter. The fields start as false or
   * null until a setter runs.
   */
  @Bindable
  protected boolean mIsInList;

  @Bindable
  protected OnClickListener mOnClickListener;

  @Bindable
  protected com.norsano.fnb.staff.domain.model.cart.SPMCart mViewModel;

  /**
   * The subclass must pass the views in this declared order. Several parameters share a type, so a
   * view in the wrong position would be stored under the wrong field without any error.
   */
  protected ItemBillGrabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintGrab, View dividerItemBillTop, FrameLayout frameKitchen,
      LinearLayout frameName, FrameLayout frameState, AppCompatImageView imgTag,
      AppCompatImageView ivCartError, AppCompatImageView ivDash, AppCompatImageView ivMore,
      ConstraintLayout lnItem, TextView tvCancel, TextView tvDeliveryAndPay, TextView tvName,
      TextView tvPrint, TextView tvTable, TextView txtCardName, TextView txtPrice, TextView txtTime,
      View viewCenter, AppCompatImageView viewDash, View viewTwo, View viewVertical) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintGrab = constraintGrab;
    this.dividerItemBillTop = dividerItemBillTop;
    this.frameKitchen = frameKitchen;
    this.frameName = frameName;
    this.frameState = frameState;
    this.imgTag = imgTag;
    this.ivCartError = ivCartError;
    this.ivDash = ivDash;
    this.ivMore = ivMore;
    this.lnItem = lnItem;
    this.tvCancel = tvCancel;
    this.tvDeliveryAndPay = tvDeliveryAndPay;
    this.tvName = tvName;
    this.tvPrint = tvPrint;
    this.tvTable = tvTable;
    this.txtCardName = txtCardName;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.viewCenter = viewCenter;
    this.viewDash = viewDash;
    this.viewTwo = viewTwo;
    this.viewVertical = viewVertical;
  }

  /**
   * In ItemBillGrabBindingImpl this only stores the flag and requests no rebind.
   */
  public abstract void setIsInList(boolean isInList);

  /**
   * Returns the stored flag, which is false until setIsInList runs.
   */
  public boolean getIsInList() {
    return mIsInList;
  }

  public abstract void setOnClickListener(@Nullable OnClickListener onClickListener);

  /**
   * Returns null until a listener has been set.
   */
  @Nullable
  public OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(
      @Nullable com.norsano.fnb.staff.domain.model.cart.SPMCart viewModel);

  /**
   * Returns null until setViewModel runs, or after it runs with null.
   */
  @Nullable
  public com.norsano.fnb.staff.domain.model.cart.SPMCart getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemBillGrabBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default DataBindingComponent from
    // DataBindingUtil, giving a detached view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBillGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_bill_grab and returns its binding. The cast relies on that
    // layout's binding being this type.
    return ViewDataBinding.<ItemBillGrabBinding>inflateInternal(inflater, R.layout.item_bill_grab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBillGrabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a view that has no parent layout parameters.
    return ViewDataBinding.<ItemBillGrabBinding>inflateInternal(inflater, R.layout.item_bill_grab, null, false, component);
  }

  @NonNull
  public static ItemBillGrabBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be inflated from item_bill_grab.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBillGrabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_bill_grab.
    return (ItemBillGrabBinding)bind(component, view, R.layout.item_bill_grab);
  }
}
