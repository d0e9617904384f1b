/*
 * Describes the item_filter_cashier row, exposing the cashier container, a shape image and a title
 * text. It also holds two bindable variables: a click listener and a FilterViewModel. Both setters
 * are abstract; the implementing class stores each value, marks it dirty and rebinds. The getters
 * return whatever was stored last, null before any set. Instances come from inflate, which builds
 * the layout, or from bind, which wraps an existing root, and every overload without a component
 * passes the default one along.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.bill_managment.filter.FilterViewModel;

public abstract class ItemFilterCashierBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintCashier;

  @NonNull
  public final ShapeableImageView ivShape;

  @NonNull
  public final TextView tvCashierTitle;

  /**
   * Stays null until setOnClickListener is called; the implementing class hands it to
   * constraintCashier, so a null value clears that container's listener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Source of the cashier name shown in the row; the implementing class reads its cashier-name
   * LiveData when binding.
   */
  @Bindable
  protected FilterViewModel mFilterViewModel;

  protected ItemFilterCashierBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintCashier, ShapeableImageView ivShape, TextView tvCashierTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintCashier = constraintCashier;
    this.ivShape = ivShape;
    this.tvCashierTitle = tvCashierTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Changing the view model makes the next pass re-read and re-observe its name LiveData.
   */
  public abstract void setFilterViewModel(@Nullable FilterViewModel filterViewModel);

  @Nullable
  public FilterViewModel getFilterViewModel() {
    return mFilterViewModel;
  }

  @NonNull
  public static ItemFilterCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemFilterCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the row is added
    // to it at once.
    return ViewDataBinding.<ItemFilterCashierBinding>inflateInternal(inflater, R.layout.item_filter_cashier, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #inflate(LayoutInflater)} instead
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static ItemFilterCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterCashierBinding>inflateInternal(inflater, R.layout.item_filter_cashier, null, false, component);
  }

  public static ItemFilterCashierBinding bind(@NonNull View view) {
    // The view must be an item_filter_cashier root, since the base bind uses that layout id and
    // the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This version is deprecated and added for compatibility only.
   * Use {@link #bind(View)} instead
   * @deprecated
   */
  @Deprecated
  public static ItemFilterCashierBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemFilterCashierBinding)bind(component, view, R.layout.item_filter_cashier);
  }
}
