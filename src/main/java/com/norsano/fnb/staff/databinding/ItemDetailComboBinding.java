/*
 * Declares the typed view fields of the item_detail_combo layout, among them a RecyclerView and
 * two image views, plus four bindable inputs: the combo view model, a click listener, a position
 * and a list count. Each input has a getter here and an abstract setter left to a subclass. Static
 * inflate and bind methods create or attach the binding. The overloads without a component fetch
 * DataBindingUtil's default component and forward to the form that passes the layout id to
 * ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.order.SPMOrderCombo;

public abstract class ItemDetailComboBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView tvNoteCombo;

  @NonNull
  public final TextView tvPriceCombo;

  @NonNull
  public final AppCompatImageView viewList;

  /**
   * Each bindable input below is returned unchanged by its getter and is null until its setter
   * assigns it.
   */
  @Bindable
  protected SPMOrderCombo mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Position and list count are boxed Integers, so they can be null as well as numeric.
   */
  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mListCount;

  /**
   * The views arrive already located and are only stored; the local field count is passed straight
   * to ViewDataBinding.
   */
  protected ItemDetailComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, ConstraintLayout layoutRoot, TextView nameCart, RecyclerView rcvItem,
      TextView tvNoteCombo, TextView tvPriceCombo, AppCompatImageView viewList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutRoot = layoutRoot;
    this.nameCart = nameCart;
    this.rcvItem = rcvItem;
    this.tvNoteCombo = tvNoteCombo;
    this.tvPriceCombo = tvPriceCombo;
    this.viewList = viewList;
  }

  public abstract void setViewModels(@Nullable SPMOrderCombo viewModels);

  @Nullable
  public SPMOrderCombo getViewModels() {
    return mViewModels;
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

  @NonNull
  public static ItemDetailComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailComboBinding>inflateInternal(inflater, R.layout.item_detail_combo, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailComboBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the component overload passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailComboBinding>inflateInternal(inflater, R.layout.item_detail_combo, null, false, component);
  }

  public static ItemDetailComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailComboBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_detail_combo layout.
    return (ItemDetailComboBinding)bind(component, view, R.layout.item_detail_combo);
  }
}
