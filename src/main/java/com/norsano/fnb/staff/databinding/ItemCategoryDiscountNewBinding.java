/*
 * Declares the view handles and bindable inputs for the item_category_discount_new layout, plus
 * static ways to get one: inflate builds a new view tree and bind attaches to an existing view.
 * Both inputs live in protected fields that a subclass's setters fill, and the getters simply
 * return them. The setters are abstract, so the subclass decides how a change leads to a rebind.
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

public abstract class ItemCategoryDiscountNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final AppCompatImageView imgItemMenu;

  @NonNull
  public final AppCompatImageView ivCircle;

  @NonNull
  public final TicketView ticketView;

  @NonNull
  public final TextView txtItemMenuPrice;

  @NonNull
  public final TextView txtMenuItemName;

  /**
   * Stays null until setOnClickListener stores a listener; subclasses read it while binding.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Read by the subclass when it fills the image, price and name views; may be null.
   */
  @Bindable
  protected ItemModelView mViewModel;

  /**
   * Each view argument is kept in a public final field, so the handles stay fixed for the life of
   * the binding.
   */
  protected ItemCategoryDiscountNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameImage, AppCompatImageView imgItemMenu, AppCompatImageView ivCircle,
      TicketView ticketView, TextView txtItemMenuPrice, TextView txtMenuItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameImage = frameImage;
    this.imgItemMenu = imgItemMenu;
    this.ivCircle = ivCircle;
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
  public static ItemCategoryDiscountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryDiscountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryDiscountNewBinding>inflateInternal(inflater, R.layout.item_category_discount_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryDiscountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryDiscountNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached, and layout params from
    // the parent are not applied.
    return ViewDataBinding.<ItemCategoryDiscountNewBinding>inflateInternal(inflater, R.layout.item_category_discount_new, null, false, component);
  }

  public static ItemCategoryDiscountNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryDiscountNewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id so the resulting binding matches item_category_discount_new, then
    // casts it to this type.
    return (ItemCategoryDiscountNewBinding)bind(component, view, R.layout.item_category_discount_new);
  }
}
