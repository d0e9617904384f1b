/*
 * Declares the binding type for layout_left_menu. Its view fields are a RecyclerView, a status
 * TextView, a LinearLayout and an AppCompatImageView. It holds two bindable variables, a
 * View.OnClickListener and a HomeViewModel. Both getters return the protected fields directly, and
 * both setters are abstract, so the subclass decides which dirty bit each change sets. The static
 * inflate and bind overloads all lead to inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_left_menu. They use DataBindingUtil.getDefaultComponent() when no component is
 * passed. The root view has no public field here.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norsano.fnb.staff.R;

public abstract class LayoutLeftMenuBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvMenu;

  @NonNull
  public final android.widget.TextView tvStatusConnect;

  @NonNull
  public final android.widget.LinearLayout viewSyncInternet;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivStatusSync;

  /**
   * This field is written only by the subclass setter.
   */
  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * The view model field is stored by its setter; the getter below only reads it.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.home.HomeViewModel mViewModel;

  /**
   * The view parameters arrive in the order the subclass casts them, slots 1 to 4.
   */
  protected LayoutLeftMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rcvMenu,
      android.widget.TextView tvStatusConnect,
      android.widget.LinearLayout viewSyncInternet,
      androidx.appcompat.widget.AppCompatImageView ivStatusSync) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rcvMenu = rcvMenu;
    this.tvStatusConnect = tvStatusConnect;
    this.viewSyncInternet = viewSyncInternet;
    this.ivStatusSync = ivStatusSync;
  }

  /**
   * An implementation has to store the listener in mOnClickListener for getOnClickListener to see
   * it.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    // This returns null until a listener has been set.
    return mOnClickListener;
  }

  /**
   * An implementation has to store the value in mViewModel so the getter returns it.
   */
  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.HomeViewModel viewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.home.HomeViewModel getViewModel() {
    // This returns the last view model set, or null.
    return mViewModel;
  }

  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is added to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutLeftMenuBinding>inflateInternal(inflater, R.layout.layout_left_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is created without a parent and left detached.
    return ViewDataBinding.<LayoutLeftMenuBinding>inflateInternal(inflater, R.layout.layout_left_menu, null, false, component);
  }

  @NonNull
  public static LayoutLeftMenuBinding bind(@NonNull View view) {
    // This uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLeftMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (LayoutLeftMenuBinding)bind(component, view, R.layout.layout_left_menu);
  }
}
