/*
 * Holds the item_menu_category layout: image, frame, ticket view, price text and name text, bound
 * to an ItemModelView and a click listener. The getters return the stored fields, and a subclass
 * implements the two setters and the rebinding. The factories inflate or attach
 * item_menu_category, passing the default binding component when none is supplied.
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

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView;
import com.norsano.fnb.staff.features.widget.TicketView;

/**
 * Two of the five exposed views, frameImage and ticketView, are only exposed; no variable drives
 * them here.
 */
public abstract class ItemMenuCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final AppCompatImageView imgItemMenu;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final TextView txtItemMenuPrice;

  @NonNull
  public final TextView txtMenuItemName;

  /**
   * Supplies the item, its name, price, image and stock state to the views, and is null until
   * setViewModel is called.
   */
  @Bindable
  protected ItemModelView mViewModel;

  /**
   * Attached to the root layout, so it handles taps anywhere on the card.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view arrives from the slots filled during inflation. The order of the parameters must
   * match the subclass's casts, or a field gets the wrong view type.
   */
  protected ItemMenuCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameImage, AppCompatImageView imgItemMenu, TicketView ticketView,
      TextView txtItemMenuPrice, TextView txtMenuItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameImage = frameImage;
    this.imgItemMenu = imgItemMenu;
    this.ticketView = ticketView;
    this.txtItemMenuPrice = txtItemMenuPrice;
    this.txtMenuItemName = txtMenuItemName;
  }

  /**
   * Accepts null. The implementation then clears the name, and passes null to the image, stock and
   * price adapters.
   */
  public abstract void setViewModel(@Nullable ItemModelView viewModel);

  @Nullable
  public ItemModelView getViewModel() {
    return mViewModel;
  }

  /**
   * Accepts null; with null, the root has no click listener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the card is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which views the binding expects, so it must be item_menu_category.
    return ViewDataBinding.<ItemMenuCategoryBinding>inflateInternal(inflater, R.layout.item_menu_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the card is returned detached.
    return ViewDataBinding.<ItemMenuCategoryBinding>inflateInternal(inflater, R.layout.item_menu_category, null, false, component);
  }

  @NonNull
  public static ItemMenuCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_menu_category.
    return (ItemMenuCategoryBinding)bind(component, view, R.layout.item_menu_category);
  }
}
