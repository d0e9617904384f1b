/*
 * Declares the bindable state for the business variant of a split-cart row. It holds five views
 * (top layout, check box, root layout, name and note) and two nullable variables, the view model
 * and a click listener, whose setters are abstract and implemented by
 * ItemSplitCartBusinessBindingImpl. The static inflate and bind helpers create or attach an
 * instance for R.layout.item_split_cart_business. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

public abstract class ItemSplitCartBusinessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constaintTop;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView noteCart;

  @Bindable
  protected SPItemModelView mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only stores the views it is handed; the first three arguments go to ViewDataBinding unchanged.
   */
  protected ItemSplitCartBusinessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constaintTop, AppCompatImageView ivCheckBox, ConstraintLayout layoutRoot,
      TextView nameCart, TextView noteCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constaintTop = constaintTop;
    this.ivCheckBox = ivCheckBox;
    this.layoutRoot = layoutRoot;
    this.nameCart = nameCart;
    this.noteCart = noteCart;
  }

  /**
   * The setter is abstract so the concrete class marks its own dirty bit. The getter returns the
   * stored field, which may be null.
   */
  public abstract void setViewModels(@Nullable SPItemModelView viewModels);

  @Nullable
  public SPItemModelView getViewModels() {
    return mViewModels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, the row takes root's layout parameters without being added to it.
   */
  @NonNull
  public static ItemSplitCartBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemSplitCartBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSplitCartBusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_split_cart_business, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view has no parent layout parameters.
   */
  @NonNull
  public static ItemSplitCartBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemSplitCartBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSplitCartBusinessBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_split_cart_business, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_split_cart_business.
   */
  public static ItemSplitCartBusinessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemSplitCartBusinessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSplitCartBusinessBinding)bind(component, view, R.layout.item_split_cart_business);
  }
}
