/*
 * Declares typed handles for the views of the left menu header layout, plus one bindable
 * SPMenuTopHeader view model and the static factories that create a binding. The inflate overloads
 * build the tree from R.layout.item_left_menu_header through ViewDataBinding.inflateInternal. bind
 * wraps a view already inflated from that layout. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms that take one. A
 * subclass implements setViewModel, and getViewModel returns the value it stored.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.menu.SPMenuTopHeader;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemLeftMenuHeaderBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView imgAvatarUser;

  @NonNull
  public final AppCompatImageView layoutDivider;

  @NonNull
  public final ConstraintLayout layoutHeaderMenu;

  @NonNull
  public final TextView textFirstChar;

  @NonNull
  public final TextView tvRoleName;

  @NonNull
  public final TextView tvStoreId;

  @NonNull
  public final TextView txtStoreName;

  @NonNull
  public final TextView txtUserName;

  /**
   * Holds the last value given to setViewModel, which may be null; getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected SPMenuTopHeader mViewModel;

  /**
   * Each view is assigned to its field exactly as passed; _localFieldCount is forwarded so
   * ViewDataBinding knows how many observable fields to track.
   */
  protected ItemLeftMenuHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imgAvatarUser, AppCompatImageView layoutDivider,
      ConstraintLayout layoutHeaderMenu, TextView textFirstChar, TextView tvRoleName,
      TextView tvStoreId, TextView txtStoreName, TextView txtUserName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatarUser = imgAvatarUser;
    this.layoutDivider = layoutDivider;
    this.layoutHeaderMenu = layoutHeaderMenu;
    this.textFirstChar = textFirstChar;
    this.tvRoleName = tvRoleName;
    this.tvStoreId = tvStoreId;
    this.txtStoreName = txtStoreName;
    this.txtUserName = txtUserName;
  }

  public abstract void setViewModel(@Nullable SPMenuTopHeader viewModel);

  @Nullable
  public SPMenuTopHeader getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemLeftMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the header is added to root or only takes its layout parameters
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLeftMenuHeaderBinding>inflateInternal(inflater, R.layout.item_left_menu_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLeftMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLeftMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the header is created detached and without container layout
    // parameters.
    return ViewDataBinding.<ItemLeftMenuHeaderBinding>inflateInternal(inflater, R.layout.item_left_menu_header, null, false, component);
  }

  public static ItemLeftMenuHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLeftMenuHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id lookup is cast to this type, which is valid when view was
    // inflated from item_left_menu_header.
    return (ItemLeftMenuHeaderBinding)bind(component, view, R.layout.item_left_menu_header);
  }
}
