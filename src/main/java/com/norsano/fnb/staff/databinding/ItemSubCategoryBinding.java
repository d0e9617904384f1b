/*
 * Declares the views of the item_sub_category layout together with three bindable inputs: a Model
 * for the row, a CategoryModelView parent and a click listener. Setters are abstract and
 * implemented in ItemSubCategoryBindingImpl. The getters return the protected fields those setters
 * write. The static inflate and bind methods create or wrap this layout the same way as the other
 * bindings here.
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
import com.norsano.fnb.staff.domain.model.Model;
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelView;

public abstract class ItemSubCategoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgItemMenu;

  @NonNull
  public final AppCompatImageView imgStatusItem;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtItemMenuPrice;

  @NonNull
  public final TextView txtMenuItemName;

  @NonNull
  public final TextView txtStatusItem;

  /**
   * Protected so the subclass setter can write it; read back through getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Model mViewModel;

  @Bindable
  protected CategoryModelView mViewModelParent;

  /**
   * Six views taken by position. The subclass passes them in this order from its mapped array, so
   * reordering the parameters would pair views with the wrong fields.
   */
  protected ItemSubCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgItemMenu, AppCompatImageView imgStatusItem, ConstraintLayout rootView,
      TextView txtItemMenuPrice, TextView txtMenuItemName, TextView txtStatusItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgItemMenu = imgItemMenu;
    this.imgStatusItem = imgStatusItem;
    this.rootView = rootView;
    this.txtItemMenuPrice = txtItemMenuPrice;
    this.txtMenuItemName = txtMenuItemName;
    this.txtStatusItem = txtStatusItem;
  }

  /**
   * Setting the model does not update views at once: the subclass marks it dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(@Nullable Model viewModel);

  public Model getViewModel() {
    return mViewModel;
  }

  /**
   * In ItemSubCategoryBindingImpl this only stores the value, and no view reads it.
   */
  public abstract void setViewModelParent(@Nullable CategoryModelView viewModelParent);

  public CategoryModelView getViewModelParent() {
    return mViewModelParent;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sub_category and returns its binding cast to this type.
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSubCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false, so the view comes back detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<ItemSubCategoryBinding>inflateInternal(inflater, R.layout.item_sub_category, null, false, component);
  }

  public static ItemSubCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSubCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_sub_category.
    return (ItemSubCategoryBinding)bind(component, view, R.layout.item_sub_category);
  }
}
