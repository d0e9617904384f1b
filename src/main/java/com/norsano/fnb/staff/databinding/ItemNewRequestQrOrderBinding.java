/*
 * Declares the typed view holder for the item_new_request_qr_order layout. It has one final field
 * per view that has an id, and three bindable variables: an in-list flag, a click listener and an
 * SPMQrOrder. Their setters are abstract and left to the implementing subclass. The static inflate
 * overloads all end in ViewDataBinding.inflateInternal with this layout resource, while the bind
 * overloads wrap a view that already exists. The shorter overloads fill in DataBindingUtil's
 * default component, and the getters only read the protected fields the setters write.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.norsano.fnb.staff.domain.model.qr_order.SPMQrOrder;

public abstract class ItemNewRequestQrOrderBinding extends ViewDataBinding {
  @NonNull
  public final View dividerItemBillTop;

  @NonNull
  public final AppCompatImageView ivDash;

  @NonNull
  public final LinearLayout lnInfoCart;

  @NonNull
  public final ConstraintLayout lnItem;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTable;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewCenter;

  @NonNull
  public final AppCompatImageView viewDash;

  @NonNull
  public final View viewHorizontal;

  /**
   * These backing fields for the three variables are written only by the subclass setters. Until a
   * setter runs, the getters below return false or null.
   */
  @Bindable
  protected boolean mIsInList;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected SPMQrOrder mViewModel;

  /**
   * Receives views the subclass has already located and stores each in its matching final field.
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size observable-field
   * tracking.
   */
  protected ItemNewRequestQrOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerItemBillTop, AppCompatImageView ivDash, LinearLayout lnInfoCart,
      ConstraintLayout lnItem, TextView tvAccept, TextView tvCancel, TextView tvDetail,
      TextView tvTable, TextView txtPrice, TextView txtTime, View view2, View viewCenter,
      AppCompatImageView viewDash, View viewHorizontal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerItemBillTop = dividerItemBillTop;
    this.ivDash = ivDash;
    this.lnInfoCart = lnInfoCart;
    this.lnItem = lnItem;
    this.tvAccept = tvAccept;
    this.tvCancel = tvCancel;
    this.tvDetail = tvDetail;
    this.tvTable = tvTable;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.view2 = view2;
    this.viewCenter = viewCenter;
    this.viewDash = viewDash;
    this.viewHorizontal = viewHorizontal;
  }

  /**
   * This is abstract, so the subclass decides whether a new value marks the views for rebinding.
   */
  public abstract void setIsInList(boolean isInList);

  public boolean getIsInList() {
    return mIsInList;
  }

  public abstract void setOnClickListener(View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setViewModel(SPMQrOrder viewModel);

  public SPMQrOrder getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent, using the default component, through the two-argument overload
   * further down.
   */
  @NonNull
  public static ItemNewRequestQrOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has effect only when root is non-null. The default component is filled in, and
   * the call goes to the four-argument overload.
   */
  @NonNull
  public static ItemNewRequestQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next one are where every inflate call ends. inflateInternal inflates
   * R.layout.item_new_request_qr_order with the given parent and component, then casts the binding
   * it builds.
   */
  @NonNull
  @Deprecated
  public static ItemNewRequestQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewRequestQrOrderBinding>inflateInternal(inflater, R.layout.item_new_request_qr_order, root, attachToRoot, component);
  }

  /**
   * Same as above, but with no parent and no attachment, so the caller must add the returned root
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ItemNewRequestQrOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewRequestQrOrderBinding>inflateInternal(inflater, R.layout.item_new_request_qr_order, null, false, component);
  }

  /**
   * Builds the binding over a view tree already inflated from this layout, instead of inflating a
   * new one.
   */
  public static ItemNewRequestQrOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes bind produced this layout's binding, because the layout id passed is
   * R.layout.item_new_request_qr_order.
   */
  @Deprecated
  public static ItemNewRequestQrOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewRequestQrOrderBinding)bind(component, view, R.layout.item_new_request_qr_order);
  }
}
