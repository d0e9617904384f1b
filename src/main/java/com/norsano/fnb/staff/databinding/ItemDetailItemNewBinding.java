/*
 * Declares the typed view references and bindable variables for the item_detail_item_new layout,
 * plus static factories that either inflate that layout or attach to an existing view. A concrete
 * subclass fills the final view fields through the protected constructor and supplies the setters.
 * The getters here only return the protected fields that those setters write. Every factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.item_detail_item_new, so all of them
 * yield this same binding type.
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
import com.norsano.fnb.staff.domain.model.order.SPMOrderItem;

public abstract class ItemDetailItemNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final TextView priceCart;

  @NonNull
  public final RecyclerView rcvModOption;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvDiscountReason;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvSamePrice;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final AppCompatImageView viewList;

  /**
   * The bindable variables are protected so subclass setters can write them, and they stay null
   * until set.
   */
  @Bindable
  protected Integer mListCount;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected SPMOrderItem mModel;

  protected ItemDetailItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout itemRoot, AppCompatImageView iv, TextView priceCart,
      RecyclerView rcvModOption, TextView tvDetail, TextView tvDiscountReason, TextView tvName,
      TextView tvNote, TextView tvSamePrice, TextView tvWeight, AppCompatImageView viewList) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemRoot = itemRoot;
    this.iv = iv;
    this.priceCart = priceCart;
    this.rcvModOption = rcvModOption;
    this.tvDetail = tvDetail;
    this.tvDiscountReason = tvDiscountReason;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvSamePrice = tvSamePrice;
    this.tvWeight = tvWeight;
    this.viewList = viewList;
  }

  /**
   * The setter is abstract so the subclass can also mark its dirty bit and request a rebind, while
   * the getter below reads the field without touching any flags.
   */
  public abstract void setListCount(@Nullable Integer listCount);

  @Nullable
  public Integer getListCount() {
    return mListCount;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setModel(@Nullable SPMOrderItem model);

  @Nullable
  public SPMOrderItem getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDetailItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; when attachToRoot is true, the inflated view is
    // added to root as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The deprecated overloads take an explicit component, and the non-deprecated forms reach them
    // by passing the default one.
    return ViewDataBinding.<ItemDetailItemNewBinding>inflateInternal(inflater, R.layout.item_detail_item_new, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemDetailItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ItemDetailItemNewBinding>inflateInternal(inflater, R.layout.item_detail_item_new, null, false, bindingComponent);
  }

  @NonNull
  public static ItemDetailItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailItemNewBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds to a view that is already inflated; the cast assumes that view came from
    // item_detail_item_new.
    return (ItemDetailItemNewBinding)bind(bindingComponent, view, R.layout.item_detail_item_new);
  }
}
