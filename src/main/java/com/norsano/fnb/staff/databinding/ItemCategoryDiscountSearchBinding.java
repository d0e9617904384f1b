/*
 * Declares the view handles and bindable inputs for the item_category_discount_search layout, with
 * static inflate methods that build a new view tree and bind methods that wrap an existing one.
 * The listener and view model sit in protected fields that a subclass's setters fill; the getters
 * return them unchanged. The setters are abstract, so the subclass controls how a change triggers
 * rebinding.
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

public abstract class ItemCategoryDiscountSearchBinding extends ViewDataBinding {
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
   * Null until setOnClickListener runs; the subclass reads it when binding the row root.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Read by the subclass to fill the image, price and name views; may be null.
   */
  @Bindable
  protected ItemModelView mViewModel;

  /**
   * Each view handle is stored once in a public final field and never reassigned.
   */
  protected ItemCategoryDiscountSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameImage, AppCompatImageView imgItemMenu,
      TicketView ticketView, TextView txtItemMenuPrice, TextView txtMenuItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameImage = frameImage;
    this.imgItemMenu = imgItemMenu;
    this.ticketView = ticketView;
    this.txtItemMenuPrice = txtItemMenuPrice;
    this.txtMenuItemName = txtMenuItemName;
  }

  public abstract void setViewModel(@Nullable ItemModelView viewModel);

  @Nullable
  public ItemModelView getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemCategoryDiscountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryDiscountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryDiscountSearchBinding>inflateInternal(inflater, R.layout.item_category_discount_search, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryDiscountSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryDiscountSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root comes back detached without
    // parent layout params.
    return ViewDataBinding.<ItemCategoryDiscountSearchBinding>inflateInternal(inflater, R.layout.item_category_discount_search, null, false, component);
  }

  public static ItemCategoryDiscountSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryDiscountSearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result to this type.
    return (ItemCategoryDiscountSearchBinding)bind(component, view, R.layout.item_category_discount_search);
  }
}
