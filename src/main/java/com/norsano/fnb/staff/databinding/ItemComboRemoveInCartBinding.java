/*
 * Holds typed references to the views of the item_combo_remove_in_cart layout, plus the same three
 * bindable inputs as the new-combo row: a cart combo view model, a position and a list count.
 * Unlike that row it has no layoutContent field. Callers get an instance through inflate or bind
 * and then set the inputs. The subclass implements the setters, and the getters return the stored
 * fields. Overloads that take no component fetch DataBindingUtil's default component and delegate
 * to the deprecated ones, which pass this layout's id to ViewDataBinding.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView;

/**
 * Abstract so that the subclass owns the dirty tracking and the code that writes model values into
 * the views.
 */
public abstract class ItemComboRemoveInCartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameMinus;

  @NonNull
  public final FrameLayout framePlus;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout linearCount;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView priceCart;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvItemChange;

  @NonNull
  public final TextView tvNoteCombo;

  @NonNull
  public final AppCompatImageView viewList;

  /**
   * Supplies the name, price, quantity, note, change count and the states of both the minus and
   * plus buttons, as read by the subclass.
   */
  @Bindable
  protected SPCartComboModelView mViewModels;

  /**
   * Boxed and null until set. With mListCount it only decides the visibility of viewList.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mListCount;

  /**
   * Each view argument is stored in the public final field of the same name. The remaining three
   * arguments go to ViewDataBinding unchanged.
   */
  protected ItemComboRemoveInCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameMinus, FrameLayout framePlus, AppCompatImageView imgMinus,
      AppCompatImageView imgPlus, ConstraintLayout layoutRoot, ConstraintLayout linearCount,
      TextView nameCart, TextView priceCart, TextView quantity, RecyclerView rcvItem,
      TextView tvItemChange, TextView tvNoteCombo, AppCompatImageView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameMinus = frameMinus;
    this.framePlus = framePlus;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.layoutRoot = layoutRoot;
    this.linearCount = linearCount;
    this.nameCart = nameCart;
    this.priceCart = priceCart;
    this.quantity = quantity;
    this.rcvItem = rcvItem;
    this.tvItemChange = tvItemChange;
    this.tvNoteCombo = tvNoteCombo;
    this.viewList = viewList;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the views change on
   * the next executeBindings.
   */
  public abstract void setViewModels(@Nullable SPCartComboModelView viewModels);

  @Nullable
  public SPCartComboModelView getViewModels() {
    return mViewModels;
  }

  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setListCount(@Nullable Integer ListCount);

  @Nullable
  public Integer getListCount() {
    return mListCount;
  }

  /**
   * With attachToRoot false the view gets root's layout params but is not added to root.
   */
  @NonNull
  public static ItemComboRemoveInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboRemoveInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemComboRemoveInCartBinding>inflateInternal(inflater, R.layout.item_combo_remove_in_cart, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so no parent layout params are applied.
   */
  @NonNull
  public static ItemComboRemoveInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboRemoveInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemComboRemoveInCartBinding>inflateInternal(inflater, R.layout.item_combo_remove_in_cart, null, false, component);
  }

  /**
   * Wraps an existing view of item_combo_remove_in_cart instead of inflating a new one.
   */
  public static ItemComboRemoveInCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboRemoveInCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, so the view should come from this
    // layout.
    return (ItemComboRemoveInCartBinding)bind(component, view, R.layout.item_combo_remove_in_cart);
  }
}
