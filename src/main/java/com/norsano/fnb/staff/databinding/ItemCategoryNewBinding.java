/*
 * Declares the view handles and the single bindable view model for the item_category_new layout,
 * with static inflate methods that create a new view tree and bind methods that wrap an existing
 * one. The view model lives in a protected field filled by a subclass's abstract setter and
 * returned as is by the getter.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryModelNewView;

public abstract class ItemCategoryNewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameItem;

  @NonNull
  public final AppCompatImageView ivOrderType;

  @NonNull
  public final LinearLayout lnOrderType;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Stays null until setViewModel is called; the subclass reads it while binding.
   */
  @Bindable
  protected CategoryModelNewView mViewModel;

  /**
   * The four view handles are stored once in public final fields and never reassigned.
   */
  protected ItemCategoryNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameItem, AppCompatImageView ivOrderType, LinearLayout lnOrderType,
      TextView tvOrderType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameItem = frameItem;
    this.ivOrderType = ivOrderType;
    this.lnOrderType = lnOrderType;
    this.tvOrderType = tvOrderType;
  }

  public abstract void setViewModel(@Nullable CategoryModelNewView viewModel);

  @Nullable
  public CategoryModelNewView getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCategoryNewBinding>inflateInternal(inflater, R.layout.item_category_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCategoryNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCategoryNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached and without parent
    // layout params.
    return ViewDataBinding.<ItemCategoryNewBinding>inflateInternal(inflater, R.layout.item_category_new, null, false, component);
  }

  public static ItemCategoryNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCategoryNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the base bind and casts the result to this type.
    return (ItemCategoryNewBinding)bind(component, view, R.layout.item_category_new);
  }
}
