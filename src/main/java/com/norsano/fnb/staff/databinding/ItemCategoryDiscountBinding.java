/*
 * Declares the view-holder for the item_category_discount row: an image frame, a menu item image,
 * a TicketView, a price text and a name text. It has two bindable variables, an item view model
 * and a click listener, whose setters a concrete subclass implements so that each setter stores
 * its value and queues a rebind. The plain inflate and bind overloads add DataBindingUtil's
 * default component and reach ViewDataBinding with the item_category_discount layout id. Bind
 * wraps an existing view and inflate creates a new one.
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

public abstract class ItemCategoryDiscountBinding extends ViewDataBinding {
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
   * Holds the item view model most recently set; getViewModel returns it and may return null.
   */
  @Bindable
  protected ItemModelView mViewModel;

  /**
   * Holds the click listener most recently set, which is kept apart from the view model so either
   * can change without the other.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The five views arrive from the subclass after view mapping and are stored as final fields, so
   * they cannot be reassigned.
   */
  protected ItemCategoryDiscountBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations must store the view model and request a rebind for the views that depend on
   * it.
   */
  public abstract void setViewModel(@Nullable ItemModelView ViewModel);

  @Nullable
  public ItemModelView getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store the listener and request a rebind; a null listener may be passed.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemCategoryDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_category_discount, attaching to root only when attachToRoot is true.
    return ViewDataBinding.<ItemCategoryDiscountBinding>inflateInternal(inflater, R.layout.item_category_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCategoryDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached row because it is inflated without a parent.
    return ViewDataBinding.<ItemCategoryDiscountBinding>inflateInternal(inflater, R.layout.item_category_discount, null, false, component);
  }

  public static ItemCategoryDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view, which is expected to come from item_category_discount, and casts the
    // result to this binding type.
    return (ItemCategoryDiscountBinding)bind(component, view, R.layout.item_category_discount);
  }
}
