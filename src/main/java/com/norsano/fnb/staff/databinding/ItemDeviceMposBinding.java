/*
 * Typed binding base for the item_device_mpos layout. It exposes the row container, a selection
 * image, two text views and a divider, plus an SPMPaymentMethodSetting view model and a click
 * listener whose setters a generated subclass supplies. Its static inflate and bind overloads
 * route through ViewDataBinding with the layout id and, when no component is passed, the default
 * binding component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSetting;

public abstract class ItemDeviceMposBinding extends ViewDataBinding {
  @Bindable
  protected SPMPaymentMethodSetting mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The container is slot 0 of the mapped array, the layout's root, and the subclass uses it as
   * the click target.
   */
  public final ConstraintLayout container;

  public final ImageView ivItemPaymentMethodSelected;

  public final TextView tvDeviceNameMpos;

  public final TextView tvPosIdeMPos;

  public final View vItemPaymentMethodDivider;

  /**
   * The argument order must match the casts in the subclass constructor, which takes each view
   * from a fixed slot.
   */
  protected ItemDeviceMposBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageView ivItemPaymentMethodSelected,
      TextView tvDeviceNameMpos, TextView tvPosIdeMPos, View vItemPaymentMethodDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivItemPaymentMethodSelected = ivItemPaymentMethodSelected;
    this.tvDeviceNameMpos = tvDeviceNameMpos;
    this.tvPosIdeMPos = tvPosIdeMPos;
    this.vItemPaymentMethodDivider = vItemPaymentMethodDivider;
  }

  public abstract void setViewModel(@Nullable SPMPaymentMethodSetting viewModel);

  @Nullable
  public SPMPaymentMethodSetting getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDeviceMposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the given root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout params for the
    // inflated view.
    return ViewDataBinding.<ItemDeviceMposBinding>inflateInternal(inflater, R.layout.item_device_mpos, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceMposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDeviceMposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemDeviceMposBinding>inflateInternal(inflater, R.layout.item_device_mpos, null, false, component);
  }

  public static ItemDeviceMposBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDeviceMposBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from item_device_mpos and casts it to this
    // type.
    return (ItemDeviceMposBinding)bind(component, view, R.layout.item_device_mpos);
  }
}
