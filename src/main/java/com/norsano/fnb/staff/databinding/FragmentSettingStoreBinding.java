/*
 * Exposes the views of the fragment_setting_store layout as public final fields and holds one
 * bindable variable, a click listener. Its setter is abstract so a subclass can apply it to the
 * clickable views. Every inflate and bind factory resolves to ViewDataBinding's inflateInternal or
 * bind with that one layout id, using the default binding component unless one is passed. Views
 * are assigned once in the constructor and never change afterwards.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class FragmentSettingStoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox chkSocket;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivGrab;

  @NonNull
  public final AppCompatImageView ivKitchen;

  @NonNull
  public final AppCompatImageView ivQuickMode;

  @NonNull
  public final LinearLayout lnGrab;

  @NonNull
  public final LinearLayout lnKitchen;

  @NonNull
  public final LinearLayout lnQuickMode;

  @NonNull
  public final LinearLayout lnSafeCash;

  @NonNull
  public final LinearLayout lnTest;

  @NonNull
  public final AppCompatImageView spImageOpenCashDrawer;

  @NonNull
  public final RelativeLayout spOpenDrawerContainer;

  @NonNull
  public final TextView spTvOpenCashDrawer;

  @NonNull
  public final TextView tvQuickMode;

  @NonNull
  public final TextView tvQuickModeDesc;

  @NonNull
  public final TextView tvSettingKitchen;

  @NonNull
  public final TextView tvSettingKitchenDesc;

  @NonNull
  public final TextView tvSettingKitchenDesc2;

  @NonNull
  public final TextView tvSettingTone;

  @NonNull
  public final TextView tvSettingToneDesc;

  @NonNull
  public final View viewTop;

  /**
   * The subclass's setOnClickListener writes this field before requesting a rebind; the getter
   * reports the last value set, which is null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views are stored in parameter order exactly as passed, so the subclass must index its bindings
   * array to match. _localFieldCount sizes the base class's observable slots.
   */
  protected FragmentSettingStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox chkSocket, AppCompatImageView ivBack,
      AppCompatImageView ivGrab, AppCompatImageView ivKitchen, AppCompatImageView ivQuickMode,
      LinearLayout lnGrab, LinearLayout lnKitchen, LinearLayout lnQuickMode,
      LinearLayout lnSafeCash, LinearLayout lnTest, AppCompatImageView spImageOpenCashDrawer,
      RelativeLayout spOpenDrawerContainer, TextView spTvOpenCashDrawer, TextView tvQuickMode,
      TextView tvQuickModeDesc, TextView tvSettingKitchen, TextView tvSettingKitchenDesc,
      TextView tvSettingKitchenDesc2, TextView tvSettingTone, TextView tvSettingToneDesc,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkSocket = chkSocket;
    this.ivBack = ivBack;
    this.ivGrab = ivGrab;
    this.ivKitchen = ivKitchen;
    this.ivQuickMode = ivQuickMode;
    this.lnGrab = lnGrab;
    this.lnKitchen = lnKitchen;
    this.lnQuickMode = lnQuickMode;
    this.lnSafeCash = lnSafeCash;
    this.lnTest = lnTest;
    this.spImageOpenCashDrawer = spImageOpenCashDrawer;
    this.spOpenDrawerContainer = spOpenDrawerContainer;
    this.spTvOpenCashDrawer = spTvOpenCashDrawer;
    this.tvQuickMode = tvQuickMode;
    this.tvQuickModeDesc = tvQuickModeDesc;
    this.tvSettingKitchen = tvSettingKitchen;
    this.tvSettingKitchenDesc = tvSettingKitchenDesc;
    this.tvSettingKitchenDesc2 = tvSettingKitchenDesc2;
    this.tvSettingTone = tvSettingTone;
    this.tvSettingToneDesc = tvSettingToneDesc;
    this.viewTop = viewTop;
  }

  /**
   * Implementations store the listener and reattach it on the next pass; null clears the views'
   * listeners.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component; root and attachToRoot keep their LayoutInflater meaning.
   */
  @NonNull
  public static FragmentSettingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingStoreBinding>inflateInternal(inflater, R.layout.fragment_setting_store, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attaching, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentSettingStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the two-argument inflate above; component is handed
    // to inflateInternal unchanged.
    return ViewDataBinding.<FragmentSettingStoreBinding>inflateInternal(inflater, R.layout.fragment_setting_store, null, false, component);
  }

  /**
   * Builds the binding for a view that is already inflated, using the default component.
   */
  public static FragmentSettingStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call takes this layout id and returns a general ViewDataBinding, hence the cast.
    return (FragmentSettingStoreBinding)bind(component, view, R.layout.fragment_setting_store);
  }
}
