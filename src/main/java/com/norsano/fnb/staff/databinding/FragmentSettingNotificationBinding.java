/*
 * Exposes the views of the fragment_setting_notification layout as public final fields. It also
 * holds two bindable variables, a MenuAndOderListViewModel and a click listener, whose setters are
 * abstract so a subclass can push them into the views. Every static inflate and bind factory ends
 * in ViewDataBinding's inflateInternal or bind with that one layout id, and casts the result to
 * this type. Views are captured once in the constructor and are never reassigned; the two
 * variables change only through the setters.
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

public abstract class FragmentSettingNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View lineCart;

  @NonNull
  public final View lineKitchen;

  @NonNull
  public final View lineOrder;

  @NonNull
  public final View lineShipping;

  @NonNull
  public final LinearLayout llCart;

  @NonNull
  public final LinearLayout llKitchen;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llShipping;

  @NonNull
  public final LinearLayout lnQuickMode;

  @NonNull
  public final AppCompatImageView switchAll;

  @NonNull
  public final AppCompatImageView switchDelivery;

  @NonNull
  public final AppCompatImageView switchKichen;

  @NonNull
  public final AppCompatImageView switchOrder;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvQuickMode;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass's setViewModels writes this field and then requests a rebind, so assigning it
   * directly would leave the views showing old settings until some other change triggers a pass.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  /**
   * Holds the last listener given to setOnClickListener, or null before one is set; the getter
   * below only reports it and does not touch any view.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view argument is stored as-is, so callers must pass views in exactly this parameter
   * order. The subclass does this by indexing its bindings array. _localFieldCount tells the base
   * class how many observable slots to reserve.
   */
  protected FragmentSettingNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, View lineCart, View lineKitchen,
      View lineOrder, View lineShipping, LinearLayout llCart, LinearLayout llKitchen,
      LinearLayout llOrder, LinearLayout llRoot, LinearLayout llShipping, LinearLayout lnQuickMode,
      AppCompatImageView switchAll, AppCompatImageView switchDelivery,
      AppCompatImageView switchKichen, AppCompatImageView switchOrder, RelativeLayout toolbar,
      TextView tvQuickMode, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lineCart = lineCart;
    this.lineKitchen = lineKitchen;
    this.lineOrder = lineOrder;
    this.lineShipping = lineShipping;
    this.llCart = llCart;
    this.llKitchen = llKitchen;
    this.llOrder = llOrder;
    this.llRoot = llRoot;
    this.llShipping = llShipping;
    this.lnQuickMode = lnQuickMode;
    this.switchAll = switchAll;
    this.switchDelivery = switchDelivery;
    this.switchKichen = switchKichen;
    this.switchOrder = switchOrder;
    this.toolbar = toolbar;
    this.tvQuickMode = tvQuickMode;
    this.tvSave = tvSave;
  }

  /**
   * Implementations store the model, mark the settings parts dirty and schedule a rebind; null is
   * accepted and makes the settings values read as null.
   */
  public abstract void setViewModels(@Nullable MenuAndOderListViewModel viewModels);

  @Nullable
  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  /**
   * Implementations store the listener and reattach it to the clickable views on the next pass;
   * null clears their listeners.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; root and attachToRoot have the usual LayoutInflater
   * meaning for the inflated root view.
   */
  @NonNull
  public static FragmentSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingNotificationBinding>inflateInternal(inflater, R.layout.fragment_setting_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentSettingNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingNotificationBinding>inflateInternal(inflater, R.layout.fragment_setting_notification, null, false, component);
  }

  /**
   * Builds the binding for a view that is already inflated instead of inflating a new one, using
   * the default component.
   */
  public static FragmentSettingNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call is given this layout id and returns a general ViewDataBinding, hence the
    // cast.
    return (FragmentSettingNotificationBinding)bind(component, view, R.layout.fragment_setting_notification);
  }
}
