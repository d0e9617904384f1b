/*
 * Exposes six views of the fragment_discount_manager layout, including a TabLayout and a
 * ViewPager, with no bindable variables. The inflate and bind factories create the instance
 * through ViewDataBinding for R.layout.fragment_discount_manager, and the constructor stores each
 * view once. With no setters, callers read the fields directly and configure the tabs and pager
 * themselves.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norsano.fnb.staff.R;

public abstract class FragmentDiscountManagerBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView textViewDone;

  @NonNull
  public final ViewPager viewPagerDiscount;

  @NonNull
  public final View viewTop;

  /**
   * Each view is assigned by position; the two plain View arguments, divider and viewTop, share a
   * type, so swapping them would still compile.
   */
  protected FragmentDiscountManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, AppCompatImageView imageViewClose, TabLayout tabs,
      TextView textViewDone, ViewPager viewPagerDiscount, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.imageViewClose = imageViewClose;
    this.tabs = tabs;
    this.textViewDone = textViewDone;
    this.viewPagerDiscount = viewPagerDiscount;
    this.viewTop = viewTop;
  }

  @NonNull
  public static FragmentDiscountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root without attaching when attachToRoot is false.
    return ViewDataBinding.<FragmentDiscountManagerBinding>inflateInternal(inflater, R.layout.fragment_discount_manager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiscountManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the root's XML layout parameters are not resolved until the
    // caller attaches the view.
    return ViewDataBinding.<FragmentDiscountManagerBinding>inflateInternal(inflater, R.layout.fragment_discount_manager, null, false, component);
  }

  @NonNull
  public static FragmentDiscountManagerBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiscountManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.fragment_discount_manager.
    return (FragmentDiscountManagerBinding)bind(component, view, R.layout.fragment_discount_manager);
  }
}
