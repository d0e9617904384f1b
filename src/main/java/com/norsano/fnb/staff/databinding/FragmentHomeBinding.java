/*
 * Abstract binding for fragment_home. It exposes eleven views and one nested LayoutLeftMenuBinding
 * as final fields, among them a drawer layout with a navigation view, a toolbar, a custom tab
 * layout and a view pager. It also holds two bindable variables, a click listener and a
 * HomeViewModel. The setters are abstract so the concrete subclass decides how a new value
 * triggers a rebind, while the getters return the protected fields. The static inflate and bind
 * overloads resolve to ViewDataBinding with R.layout.fragment_home, using the default binding
 * component when none is given.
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

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final com.norsano.fnb.staff.features.ui.home.CustomTabLayout customTab;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final android.widget.FrameLayout frameTotalNotification;

  @NonNull
  public final de.hdodenhof.circleimageview.CircleImageView ivSttCart;

  /**
   * A child binding rather than a view. The included menu's views are reached through this
   * object's own fields, not through this binding's root.
   */
  @NonNull
  public final com.norsano.fnb.staff.databinding.LayoutLeftMenuBinding layoutLeftMenu;

  @NonNull
  public final com.google.android.material.navigation.NavigationView navView;

  @NonNull
  public final android.widget.RelativeLayout rlNotification;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvNotificationCount;

  @NonNull
  public final android.view.View viewOverContent;

  @NonNull
  public final com.norsano.fnb.staff.features.utils.widget.NonSwipeViewPager viewPager;

  @NonNull
  public final android.view.View viewTop;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Stays null until setViewModel is called, so getViewModel can return null before then.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.home.HomeViewModel mViewModel;

  /**
   * The argument order must match the subclass's call. Swapping two parameters of the same type,
   * such as viewOverContent and viewTop, compiles without error and wires the wrong view.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.norsano.fnb.staff.features.ui.home.CustomTabLayout customTab,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      android.widget.FrameLayout frameTotalNotification,
      de.hdodenhof.circleimageview.CircleImageView ivSttCart,
      com.norsano.fnb.staff.databinding.LayoutLeftMenuBinding layoutLeftMenu,
      com.google.android.material.navigation.NavigationView navView,
      android.widget.RelativeLayout rlNotification,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvNotificationCount,
      android.view.View viewOverContent,
      com.norsano.fnb.staff.features.utils.widget.NonSwipeViewPager viewPager,
      android.view.View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTab = customTab;
    this.drawerLayout = drawerLayout;
    this.frameTotalNotification = frameTotalNotification;
    this.ivSttCart = ivSttCart;
    this.layoutLeftMenu = layoutLeftMenu;
    this.navView = navView;
    this.rlNotification = rlNotification;
    this.toolbar = toolbar;
    this.tvNotificationCount = tvNotificationCount;
    this.viewOverContent = viewOverContent;
    this.viewPager = viewPager;
    this.viewTop = viewTop;
  }

  /**
   * A null listener is accepted, as the annotation shows.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * A null view model is accepted; getViewModel then returns null.
   */
  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.home.HomeViewModel viewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.home.HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only takes layout parameters from
    // it.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the new view detached, with no parent layout parameters.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from fragment_home, the layout id the base bind uses
    // to choose the binding.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
