/*
 * Binds the dialog_device_mpos layout, keeping its close icon, toolbar, list and title views as
 * final fields next to two bindable values, a click listener and an item count, whose setters are
 * abstract and whose getters just return the stored fields. Callers get an instance from the
 * static inflate or bind methods, which pass the dialog_device_mpos layout id to ViewDataBinding,
 * then set the variables so the binding can refresh its views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.widget.RecyclerViewWithMaxHeight;

@SuppressWarnings("unused")
public abstract class DialogDeviceMposBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivPaymentMethodDialogClose;

  @NonNull
  public final RelativeLayout rltPaymentMethodDialogToolbar;

  @NonNull
  public final RecyclerViewWithMaxHeight rvPaymentMethod;

  @NonNull
  public final TextView tvTitle;

  /**
   * Read back by getOnClickListener; which views receive it is left to the subclass that
   * implements the abstract setter.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Integer mCountItem;

  /**
   * Each view argument is stored once in its final field, so a subclass must pass views in exactly
   * this parameter order; _localFieldCount goes straight to ViewDataBinding.
   */
  protected DialogDeviceMposBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPaymentMethodDialogClose, RelativeLayout rltPaymentMethodDialogToolbar,
      RecyclerViewWithMaxHeight rvPaymentMethod, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPaymentMethodDialogClose = ivPaymentMethodDialogClose;
    this.rltPaymentMethodDialogToolbar = rltPaymentMethodDialogToolbar;
    this.rvPaymentMethod = rvPaymentMethod;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setCountItem(@Nullable Integer countItem);

  @Nullable
  public Integer getCountItem() {
    return mCountItem;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated root is added to root,
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogDeviceMposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeviceMposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceMposBinding>inflateInternal(inflater, R.layout.dialog_device_mpos, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeviceMposBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller has to add getRoot() to a
   * container itself.
   */
  @NonNull
  @Deprecated
  public static DialogDeviceMposBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDeviceMposBinding>inflateInternal(inflater, R.layout.dialog_device_mpos, null, false, component);
  }

  public static DialogDeviceMposBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for view under the dialog_device_mpos layout id and casts it to this
   * type.
   */
  @Deprecated
  public static DialogDeviceMposBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDeviceMposBinding)bind(component, view, R.layout.dialog_device_mpos);
  }
}
