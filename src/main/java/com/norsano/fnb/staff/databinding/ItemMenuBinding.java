/*
 * Holds the item_menu layout with its name text view and three bindable inputs: a minimum width, a
 * menu view model and a click listener. The getters return the stored fields. The abstract setters
 * belong to a subclass that stores each value and schedules a rebind. The factories inflate or
 * attach item_menu, supplying the default component when none is given.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView;

public abstract class ItemMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtMenuName;

  /**
   * Boxed so that it can be null. The implementation turns null into 0 before applying it as the
   * root's minimum width.
   */
  @Bindable
  protected Integer mMinWidth;

  /**
   * Supplies the name text and the selected flag, and stays null until setViewModel is called.
   */
  @Bindable
  protected SPMenuModelView mViewModel;

  /**
   * Set on the root layout, so a tap anywhere on the item reaches it.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The local field count passes straight to ViewDataBinding, and txtMenuName is fixed here for
   * the binding's lifetime.
   */
  protected ItemMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtMenuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtMenuName = txtMenuName;
  }

  /**
   * Each of these setters accepts null and records its own dirty bit, so one change rebinds only
   * the views that depend on it.
   */
  public abstract void setMinWidth(@Nullable Integer minWidth);

  @Nullable
  public Integer getMinWidth() {
    return mMinWidth;
  }

  public abstract void setViewModel(@Nullable SPMenuModelView viewModel);

  @Nullable
  public SPMenuModelView getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated item is detached.
    return ViewDataBinding.<ItemMenuBinding>inflateInternal(inflater, R.layout.item_menu, null, false, component);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_menu.
    return (ItemMenuBinding)bind(component, view, R.layout.item_menu);
  }
}
