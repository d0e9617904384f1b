/*
 * Declares the typed holder for the item_in_quick_mode layout. It keeps final references to the
 * layout's thirteen views and three bindable variables: a discount list, an SPItemModelView and a
 * click listener. Each variable has a stored field, a getter that returns it and an abstract
 * setter, so the concrete subclass decides how new values reach the views. Static inflate and bind
 * overloads create or attach the binding, all going through ViewDataBinding with
 * R.layout.item_in_quick_mode.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

import java.util.List;

public abstract class ItemInQuickModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtNote;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ShapeableImageView imgItemMenu;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final AppCompatImageView ivEnterNote;

  @NonNull
  public final LinearLayout lnWeight;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView priceCart;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView unitCart;

  /**
   * Backs getDisCounts and stays null until a value is set.
   */
  @Bindable
  protected List<SPMDiscount> mDisCounts;

  @Bindable
  protected SPItemModelView mViewModel;

  /**
   * Held like the other variables; wiring it to views is left to the subclass setter.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores each view once. The base constructor receives the binding component, the root and the
   * count of observed fields.
   */
  protected ItemInQuickModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtNote, FrameLayout frameImage, ShapeableImageView imgItemMenu,
      AppCompatImageView imgMinus, AppCompatImageView imgPlus, AppCompatImageView ivEnterNote,
      LinearLayout lnWeight, TextView nameCart, TextView priceCart, TextView quantity,
      ConstraintLayout rootView, TextView tvNote, TextView unitCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNote = edtNote;
    this.frameImage = frameImage;
    this.imgItemMenu = imgItemMenu;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.ivEnterNote = ivEnterNote;
    this.lnWeight = lnWeight;
    this.nameCart = nameCart;
    this.priceCart = priceCart;
    this.quantity = quantity;
    this.rootView = rootView;
    this.tvNote = tvNote;
    this.unitCart = unitCart;
  }

  /**
   * Abstract, so storing the list and updating views happens in the subclass.
   */
  public abstract void setDisCounts(@Nullable List<SPMDiscount> DisCounts);

  @Nullable
  public List<SPMDiscount> getDisCounts() {
    return mDisCounts;
  }

  public abstract void setViewModel(@Nullable SPItemModelView ViewModel);

  @Nullable
  public SPItemModelView getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemInQuickModeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Default-component variant of the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInQuickModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemInQuickModeBinding>inflateInternal(inflater, R.layout.item_in_quick_mode, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ItemInQuickModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a parent apply and the root stays
    // unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit component. The non-deprecated overloads pass
   * DataBindingUtil.getDefaultComponent() here.
   */
  @NonNull
  @Deprecated
  public static ItemInQuickModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemInQuickModeBinding>inflateInternal(inflater, R.layout.item_in_quick_mode, null, false, bindingComponent);
  }

  @NonNull
  public static ItemInQuickModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInQuickModeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of an item_in_quick_mode layout.
    return (ItemInQuickModeBinding)bind(bindingComponent, view, R.layout.item_in_quick_mode);
  }
}
