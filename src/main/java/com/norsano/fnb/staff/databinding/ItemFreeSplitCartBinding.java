/*
 * Typed holder for the item_free_split_cart layout. It exposes the layout's views as final fields
 * and stores seven bindable variables that drive them. Callers get an instance through inflate or
 * bind, then pass data through the abstract setters. A subclass decides which setters mark views
 * for refresh and how the values reach the views. Each getter returns the last value stored, which
 * may be null.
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

/**
 * Subclasses must implement every setter. The protected fields below are the store that the
 * getters read.
 */
public abstract class ItemFreeSplitCartBinding extends ViewDataBinding {
  /**
   * Each view reference is annotated non-null and is assigned once in the constructor.
   */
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
   * Bindable backing fields are protected so subclass setters can write them. Each getter returns
   * the field directly, with no copy.
   */
  @Bindable
  protected SPItemModelView mViewModels;

  @Bindable
  protected Boolean mEnableSplit;

  @Bindable
  protected Boolean mIsCheckPurchase;

  @Bindable
  protected List<SPMDiscount> mDisCounts;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mListCount;

  /**
   * Takes views already resolved from the layout, in a fixed order that a subclass must match. It
   * passes the component, root and local field count on to ViewDataBinding.
   */
  protected ItemFreeSplitCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * The implementation decides whether a new value schedules a rebind. The getter below returns
   * whatever was stored, including null.
   */
  public abstract void setViewModels(@Nullable SPItemModelView viewModels);

  @Nullable
  public SPItemModelView getViewModels() {
    return mViewModels;
  }

  public abstract void setEnableSplit(@Nullable Boolean enableSplit);

  @Nullable
  public Boolean getEnableSplit() {
    return mEnableSplit;
  }

  public abstract void setIsCheckPurchase(@Nullable Boolean isCheckPurchase);

  @Nullable
  public Boolean getIsCheckPurchase() {
    return mIsCheckPurchase;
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

  /**
   * Setters for position and list count are abstract like the others, so whether they refresh any
   * view depends on the subclass.
   */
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
   * Inflates with the default binding component. When attachToRoot is true, the inflated root is
   * added to root, following LayoutInflater semantics.
   */
  @NonNull
  public static ItemFreeSplitCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates item_free_split_cart with an explicit component through inflateInternal and returns
   * the typed binding.
   */
  @NonNull
  @Deprecated
  public static ItemFreeSplitCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFreeSplitCartBinding>inflateInternal(inflater, R.layout.item_free_split_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attach, so parent layout params are not applied to the new
   * root.
   */
  @NonNull
  public static ItemFreeSplitCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFreeSplitCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFreeSplitCartBinding>inflateInternal(inflater, R.layout.item_free_split_cart, null, false, component);
  }

  /**
   * Binds a view that was already inflated, using the default component.
   */
  public static ItemFreeSplitCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeSplitCartBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind selects the binding by the item_free_split_cart layout id, and the
    // result is cast to this type.
    return (ItemFreeSplitCartBinding)bind(component, view, R.layout.item_free_split_cart);
  }
}
