/*
 * Exposes the item_category layout as eight final view fields: two image views, a nested
 * RecyclerView, two RelativeLayouts, two TextViews and a plain View. It also holds two bindable
 * slots, a click listener and a CategoryModelView. Both setters are abstract, so a subclass
 * decides how setting a slot marks the binding dirty, while both getters just return the protected
 * fields. Every inflate and bind overload ends in ViewDataBinding with R.layout.item_category, and
 * the shorter ones add DataBindingUtil's default component.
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

public abstract class ItemCategoryBinding extends ViewDataBinding {
  /**
   * The eight view fields are assigned once in the constructor and never change, so a holder can
   * keep the references for as long as it keeps the binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgIconShow;

  /**
   * A RecyclerView nested inside this item layout; it needs its own adapter and layout manager,
   * set outside this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView itemRv;

  @NonNull
  public final android.widget.RelativeLayout layoutImg;

  @NonNull
  public final android.widget.RelativeLayout layoutParent;

  @NonNull
  public final android.widget.TextView subTitle;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.view.View view;

  @Bindable
  protected android.view.View.OnClickListener mOnClickListener;

  /**
   * Holds the model passed to setViewModel and stays null until one is set.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView mViewModel;

  /**
   * The view parameters are positional: a subclass must pass its located views in exactly this
   * order, since each is stored in the field at the same position.
   */
  protected ItemCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatImageView imgIcon,
      androidx.appcompat.widget.AppCompatImageView imgIconShow,
      androidx.recyclerview.widget.RecyclerView itemRv,
      android.widget.RelativeLayout layoutImg,
      android.widget.RelativeLayout layoutParent,
      android.widget.TextView subTitle,
      android.widget.TextView title,
      android.view.View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgIconShow = imgIconShow;
    this.itemRv = itemRv;
    this.layoutImg = layoutImg;
    this.layoutParent = layoutParent;
    this.subTitle = subTitle;
    this.title = title;
    this.view = view;
  }

  /**
   * Abstract; getOnClickListener returns only what the subclass stored in mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract; the subclass stores the model in mViewModel for getViewModel to return.
   */
  public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView viewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless the app registered one with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated item to root; for RecyclerView rows it is usually false,
    // with root used only for layout params.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned view carries no parent
    // layout params.
    return ViewDataBinding.<ItemCategoryBinding>inflateInternal(inflater, R.layout.item_category, null, false, component);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast is valid only for a view inflated from
    // item_category.
    return (ItemCategoryBinding)bind(component, view, R.layout.item_category);
  }
}
