/*
 * Declares the view holder for the item_detail_remove_order layout. It has the same fifteen view
 * fields, the same two bindable variables and the same factory methods as
 * ItemDetailNewOrderBinding, and differs only in the layout resource it inflates and binds. The
 * constructor fixes the views, and the getters return whatever a subclass's setters have written
 * into the protected fields. Overloads without a component fall back to DataBindingUtil's default
 * component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;

public abstract class ItemDetailRemoveOrderBinding extends ViewDataBinding {
  @NonNull
  public final TextView desCart2;

  @NonNull
  public final FrameLayout frameMinus;

  @NonNull
  public final FrameLayout framePlus;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView noteCart;

  @NonNull
  public final TextView priceCart;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView typePrice;

  @NonNull
  public final TextView unitCart;

  @NonNull
  public final TextView unitCartNew;

  @NonNull
  public final AppCompatImageView viewList;

  /**
   * This is null until a subclass setter stores a model, and getViewModels returns it unchanged.
   */
  @Bindable
  protected SPItemModelView mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemDetailRemoveOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desCart2, FrameLayout frameMinus, FrameLayout framePlus,
      ImageView imgMinus, AppCompatImageView imgPlus, LinearLayout layoutContent,
      RelativeLayout layoutRoot, TextView nameCart, TextView noteCart, TextView priceCart,
      TextView quantity, TextView typePrice, TextView unitCart, TextView unitCartNew,
      AppCompatImageView viewList) {
    // The binding component and root go to ViewDataBinding before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.desCart2 = desCart2;
    this.frameMinus = frameMinus;
    this.framePlus = framePlus;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.layoutContent = layoutContent;
    this.layoutRoot = layoutRoot;
    this.nameCart = nameCart;
    this.noteCart = noteCart;
    this.priceCart = priceCart;
    this.quantity = quantity;
    this.typePrice = typePrice;
    this.unitCart = unitCart;
    this.unitCartNew = unitCartNew;
    this.viewList = viewList;
  }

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

  @NonNull
  public static ItemDetailRemoveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRemoveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path names R.layout.item_detail_remove_order, so the returned binding is tied
    // to that layout whichever overload is used.
    return ViewDataBinding.<ItemDetailRemoveOrderBinding>inflateInternal(inflater, R.layout.item_detail_remove_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailRemoveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailRemoveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and the caller adds
    // it to a container itself.
    return ViewDataBinding.<ItemDetailRemoveOrderBinding>inflateInternal(inflater, R.layout.item_detail_remove_order, null, false, component);
  }

  public static ItemDetailRemoveOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailRemoveOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // This looks up the binding for an already inflated view under this layout id and casts it to
    // this type.
    return (ItemDetailRemoveOrderBinding)bind(component, view, R.layout.item_detail_remove_order);
  }
}
