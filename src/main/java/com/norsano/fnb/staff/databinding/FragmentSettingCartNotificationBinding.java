/*
 * Declares the binding contract for the cart-notification settings screen: final fields for its
 * toolbar, back icon, six switch icons, quick-mode row and save label, plus two bindable slots, a
 * view model and a click listener, whose setters a generated subclass supplies. The constructor
 * forwards the component, root and local field count to ViewDataBinding and stores the views in
 * argument order. Every static inflate and bind overload resolves to
 * fragment_setting_cart_notification through inflateInternal or bind, and the non-deprecated ones
 * fill in DataBindingUtil's default component.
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

public abstract class FragmentSettingCartNotificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnQuickMode;

  @NonNull
  public final AppCompatImageView switchAll;

  @NonNull
  public final AppCompatImageView switchAtStore;

  @NonNull
  public final AppCompatImageView switchCancel;

  @NonNull
  public final AppCompatImageView switchChanel;

  @NonNull
  public final AppCompatImageView switchChangeItem;

  @NonNull
  public final AppCompatImageView switchQrOrder;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvQuickMode;

  @NonNull
  public final TextView tvSave;

  /**
   * getViewModels reads this back; it stays null until the subclass setter stores a value.
   */
  @Bindable
  protected MenuAndOderListViewModel mViewModels;

  /**
   * Like mViewModels, only the abstract setter writes this, and getOnClickListener returns
   * whatever was last stored, null included.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FragmentSettingCartNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivBack, LinearLayout lnQuickMode,
      AppCompatImageView switchAll, AppCompatImageView switchAtStore, AppCompatImageView switchCancel,
      AppCompatImageView switchChanel, AppCompatImageView switchChangeItem,
      AppCompatImageView switchQrOrder, RelativeLayout toolbar, TextView tvQuickMode,
      TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.lnQuickMode = lnQuickMode;
    this.switchAll = switchAll;
    this.switchAtStore = switchAtStore;
    this.switchCancel = switchCancel;
    this.switchChanel = switchChanel;
    this.switchChangeItem = switchChangeItem;
    this.switchQrOrder = switchQrOrder;
    this.toolbar = toolbar;
    this.tvQuickMode = tvQuickMode;
    this.tvSave = tvSave;
  }

  public abstract void setViewModels(@Nullable MenuAndOderListViewModel viewModels);

  @Nullable
  public MenuAndOderListViewModel getViewModels() {
    return mViewModels;
  }

  /**
   * Abstract here, and the getter below only reads the stored field, so this class applies nothing
   * to any view itself.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentSettingCartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingCartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentSettingCartNotificationBinding>inflateInternal(inflater, R.layout.fragment_setting_cart_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingCartNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingCartNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached root view.
    return ViewDataBinding.<FragmentSettingCartNotificationBinding>inflateInternal(inflater, R.layout.fragment_setting_cart_notification, null, false, component);
  }

  public static FragmentSettingCartNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingCartNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_setting_cart_notification.
    return (FragmentSettingCartNotificationBinding)bind(component, view, R.layout.fragment_setting_cart_notification);
  }
}
