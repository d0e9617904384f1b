/*
 * Declares the bindable state for one split-cart row: twelve view references fixed at
 * construction, and five nullable variables (view model, discount list, click listener, position
 * and list count) whose setters are abstract and implemented by ItemSplitCartBindingImpl. The
 * static inflate and bind helpers create or attach an instance for R.layout.item_split_cart. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() on to the overloads
 * that take one. A caller inflates or binds first, then sets the variables, and the concrete class
 * pushes them into the views.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

import java.util.List;

public abstract class ItemSplitCartBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constaintTop;

  @NonNull
  public final TextView desCart2;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final AppCompatImageView ivCheckBox;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout layoutUnitCartEdit;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView noteCart;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView unitCart;

  @NonNull
  public final TextView unitCartEdit;

  /**
   * The subclass setters write these fields and the getters below only read them back, so any of
   * them may be null until it is set.
   */
  @Bindable
  protected SPItemModelView mViewModels;

  @Bindable
  protected List<SPMDiscount> mDisCounts;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mListCount;

  /**
   * Only stores the views it is handed; _bindingComponent, _root and _localFieldCount go to
   * ViewDataBinding unchanged.
   */
  protected ItemSplitCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constaintTop, TextView desCart2, AppCompatImageView imgMinus,
      AppCompatImageView imgPlus, AppCompatImageView ivCheckBox, ConstraintLayout layoutRoot,
      LinearLayout layoutUnitCartEdit, TextView nameCart, TextView noteCart, TextView quantity,
      TextView unitCart, TextView unitCartEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constaintTop = constaintTop;
    this.desCart2 = desCart2;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.ivCheckBox = ivCheckBox;
    this.layoutRoot = layoutRoot;
    this.layoutUnitCartEdit = layoutUnitCartEdit;
    this.nameCart = nameCart;
    this.noteCart = noteCart;
    this.quantity = quantity;
    this.unitCart = unitCart;
    this.unitCartEdit = unitCartEdit;
  }

  /**
   * The setter is abstract so the concrete class decides whether a change marks views for refresh.
   * The getter just returns mViewModels.
   */
  public abstract void setViewModels(@Nullable SPItemModelView viewModels);

  @Nullable
  public SPItemModelView getViewModels() {
    return mViewModels;
  }

  public abstract void setDisCounts(@Nullable List<SPMDiscount> disCounts);

  @Nullable
  public List<SPMDiscount> getDisCounts() {
    return mDisCounts;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListCount(@Nullable Integer listCount);

  @Nullable
  public Integer getListCount() {
    return mListCount;
  }

  /**
   * With attachToRoot false, the row takes root's layout parameters but is not added to it, which
   * is how list adapters create rows.
   */
  @NonNull
  public static ItemSplitCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemSplitCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast relies on item_split_cart always producing a binding of this type.
    return (ItemSplitCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_split_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemSplitCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemSplitCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemSplitCartBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_split_cart, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from item_split_cart instead of inflating a new one.
   */
  public static ItemSplitCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @SuppressWarnings("unchecked")
  public static ItemSplitCartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSplitCartBinding)bind(component, view, R.layout.item_split_cart);
  }
}
