/*
 * Base binding for the discount menu item layout. It holds the item image and the root as public
 * fields, plus two bindable variables: a click listener and an ItemModelView. Subclasses implement
 * the setters, which store the value, mark it dirty and schedule a rebind; the getters here only
 * return the stored field. The static inflate and bind factories fill in DataBindingUtil's default
 * component when none is given and forward to ViewDataBinding with the item_menu_discount_new
 * layout.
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

public abstract class ItemMenuDiscountNewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.imageview.ShapeableImageView imgItemMenu;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Null is allowed; the implementation guards each use of it.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView mViewModel;

  protected ItemMenuDiscountNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.imageview.ShapeableImageView imgItemMenu,
      androidx.constraintlayout.widget.ConstraintLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemMenu = imgItemMenu;
    this.rootView = rootView;
  }

  /**
   * Left abstract so the implementation can pair storing the model with its dirty bit and rebind
   * request.
   */
  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView viewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.menu_category_list.menu.ItemModelView getViewModel() {
    // Returns whatever was last set, or null before any setViewModel call.
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemMenuDiscountNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuDiscountNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_menu_discount_new. The variables stay null until they are set after this
    // returns.
    return ViewDataBinding.<ItemMenuDiscountNewBinding>inflateInternal(inflater, R.layout.item_menu_discount_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuDiscountNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuDiscountNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuDiscountNewBinding>inflateInternal(inflater, R.layout.item_menu_discount_new, null, false, component);
  }

  @NonNull
  public static ItemMenuDiscountNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMenuDiscountNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMenuDiscountNewBinding)bind(component, view, R.layout.item_menu_discount_new);
  }
}
