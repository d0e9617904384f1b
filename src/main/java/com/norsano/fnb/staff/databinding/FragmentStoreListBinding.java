/*
 * Provides the typed handle for the store-list layout: final fields for its six named views and
 * one bindable LoginViewModel whose setter a subclass supplies. Every static inflate and bind
 * method passes R.layout.fragment_store_list to ViewDataBinding. Those without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.login.LoginViewModel;

public abstract class FragmentStoreListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final AppCompatImageView imageLogo;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final RecyclerView rcvStoreList;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEnter;

  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The views must arrive in this order. imageLogo and imgBack share a type, as do tvDesc and
   * tvEnter, so a swap would still compile but would wire the wrong view.
   */
  protected FragmentStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameTop, AppCompatImageView imageLogo, AppCompatImageView imgBack,
      RecyclerView rcvStoreList, TextView tvDesc, TextView tvEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameTop = frameTop;
    this.imageLogo = imageLogo;
    this.imgBack = imgBack;
    this.rcvStoreList = rcvStoreList;
    this.tvDesc = tvDesc;
    this.tvEnter = tvEnter;
  }

  /**
   * The subclass provides the setter, which stores the value that the getter returns.
   */
  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    // Returns the last value set, or null before any call to the setter.
    return mLoginViewModel;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the store-list layout id.
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoreListBinding>inflateInternal(inflater, R.layout.fragment_store_list, null, false, component);
  }

  public static FragmentStoreListBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_store_list layout, since that id is passed to the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStoreListBinding)bind(component, view, R.layout.fragment_store_list);
  }
}
