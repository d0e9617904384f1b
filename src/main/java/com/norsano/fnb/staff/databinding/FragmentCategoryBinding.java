/*
 * Holds the views of the fragment_category layout and the CategoryViewModel variable that the
 * layout can bind. Its only view field is the RecyclerView categoryRv. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_category. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass such as FragmentCategoryBindingImpl supplies
 * setCategoryViewModel and decides when the views are rebound.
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

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView categoryRv;

  /**
   * Protected so the subclass setter can write it directly; it stays null until
   * setCategoryViewModel is called.
   */
  @Bindable
  protected com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryViewModel mCategoryViewModel;

  /**
   * The subclass locates the views first and passes them in; _localFieldCount is the number of
   * observed-field slots the base class reserves.
   */
  protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView categoryRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRv = categoryRv;
  }

  /**
   * FragmentCategoryBindingImpl implements this by storing the value, marking its dirty bit and
   * requesting a rebind.
   */
  public abstract void setCategoryViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryViewModel categoryViewModel);

  @Nullable
  public com.norsano.fnb.staff.features.ui.menu_category_list.category.CategoryViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }

  /**
   * root supplies layout params for the inflated view; when attachToRoot is true the view is also
   * added to root.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is detached and gets no parent layout params.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_category layout for the cast in the
   * overload below to succeed.
   */
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
