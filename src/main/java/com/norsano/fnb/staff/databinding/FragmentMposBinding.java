/*
 * Defines the binding for the fragment_mpos layout: twenty-two typed view fields plus two bindable
 * models, a VnPayViewModel and a MenuAndOderListViewModel. Subclasses fill the view fields through
 * the protected constructor and must implement both setters. The setters write the protected
 * fields that the getters return. The static inflate and bind methods create or attach the binding
 * through ViewDataBinding, using DataBindingUtil's default component when none is given.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.payment.method.vnpay.VnPayViewModel;

public abstract class FragmentMposBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDeviceMposSelected;

  @NonNull
  public final AppCompatImageView ivMPos;

  @NonNull
  public final AppCompatImageView ivQr;

  @NonNull
  public final RelativeLayout rlEnable;

  @NonNull
  public final RelativeLayout rltPaymentFoot;

  @NonNull
  public final RelativeLayout rltPaymentToolbar;

  @NonNull
  public final RelativeLayout spViewDeviceMpos;

  @NonNull
  public final TextView tvCartName;

  @NonNull
  public final TextView tvCheckDevice;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDesMpos1;

  @NonNull
  public final TextView tvDesMpos2;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDevicePosId;

  @NonNull
  public final TextView tvOtherMethod;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReceiptNumber;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout viewMPos;

  @NonNull
  public final View viewTop;

  @Bindable
  protected VnPayViewModel mVnPayViewModel;

  /**
   * The subclass reads this in executeBindings to fill tvCartName from the order's live data.
   */
  @Bindable
  protected MenuAndOderListViewModel mOrderModel;

  /**
   * The view parameters arrive in this fixed order, so a subclass must cast its bindings slots to
   * match it exactly. A mismatch fails on the first cast.
   */
  protected FragmentMposBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivDeviceMposSelected,
      AppCompatImageView ivMPos, AppCompatImageView ivQr, RelativeLayout rlEnable,
      RelativeLayout rltPaymentFoot, RelativeLayout rltPaymentToolbar,
      RelativeLayout spViewDeviceMpos, TextView tvCartName, TextView tvCheckDevice, TextView tvClose,
      TextView tvDesMpos1, TextView tvDesMpos2, TextView tvDeviceName, TextView tvDevicePosId,
      TextView tvOtherMethod, TextView tvPrice, TextView tvReceiptNumber, TextView tvTitle,
      View view, LinearLayout viewMPos, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDeviceMposSelected = ivDeviceMposSelected;
    this.ivMPos = ivMPos;
    this.ivQr = ivQr;
    this.rlEnable = rlEnable;
    this.rltPaymentFoot = rltPaymentFoot;
    this.rltPaymentToolbar = rltPaymentToolbar;
    this.spViewDeviceMpos = spViewDeviceMpos;
    this.tvCartName = tvCartName;
    this.tvCheckDevice = tvCheckDevice;
    this.tvClose = tvClose;
    this.tvDesMpos1 = tvDesMpos1;
    this.tvDesMpos2 = tvDesMpos2;
    this.tvDeviceName = tvDeviceName;
    this.tvDevicePosId = tvDevicePosId;
    this.tvOtherMethod = tvOtherMethod;
    this.tvPrice = tvPrice;
    this.tvReceiptNumber = tvReceiptNumber;
    this.tvTitle = tvTitle;
    this.view = view;
    this.viewMPos = viewMPos;
    this.viewTop = viewTop;
  }

  /**
   * Implementations decide whether setting the model marks anything dirty or triggers a rebind.
   */
  public abstract void setVnPayViewModel(@Nullable VnPayViewModel vnPayViewModel);

  @Nullable
  public VnPayViewModel getVnPayViewModel() {
    // Returns whatever the last setter call stored, or null if none was made.
    return mVnPayViewModel;
  }

  /**
   * In the subclass, setting this model schedules a rebind that refreshes the cart name view.
   */
  public abstract void setOrderModel(@Nullable MenuAndOderListViewModel orderModel);

  @Nullable
  public MenuAndOderListViewModel getOrderModel() {
    // Returns the last stored order model, or null before any setter call.
    return mOrderModel;
  }

  @NonNull
  public static FragmentMposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_mpos and returns its binding; the component is passed on for binding
    // adapters.
    return ViewDataBinding.<FragmentMposBinding>inflateInternal(inflater, R.layout.fragment_mpos, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMposBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is not attached, so the caller must add binding.getRoot() to a parent itself.
    return ViewDataBinding.<FragmentMposBinding>inflateInternal(inflater, R.layout.fragment_mpos, null, false, component);
  }

  public static FragmentMposBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_mpos, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMposBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_mpos.
    return (FragmentMposBinding)bind(component, view, R.layout.fragment_mpos);
  }
}
