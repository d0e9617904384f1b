/*
 * Declares the view holder for the item_detail_new_order layout. It has fifteen view references
 * fixed at construction, two bindable variables (an SPItemModelView and a click listener), and
 * static factories that inflate or bind the layout. The setters are abstract.
 * ItemDetailNewOrderBindingImpl supplies them: it stores the value in the protected field and
 * schedules a rebind, while the getters here just return that field. The inflate and bind
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one.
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

public abstract class ItemDetailNewOrderBinding extends ViewDataBinding {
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
   * This holds the last model given to setViewModels and may be null. In that case the
   * implementation binds every view from default null or false values.
   */
  @Bindable
  protected SPItemModelView mViewModels;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemDetailNewOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desCart2, FrameLayout frameMinus, FrameLayout framePlus, ImageView imgMinus,
      AppCompatImageView imgPlus, LinearLayout layoutContent, RelativeLayout layoutRoot,
      TextView nameCart, TextView noteCart, TextView priceCart, TextView quantity,
      TextView typePrice, TextView unitCart, TextView unitCartNew, AppCompatImageView viewList) {
    // _localFieldCount is handed to ViewDataBinding. The implementation in this package passes 0,
    // so no observable fields are tracked.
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
    // This returns what the setter last stored, which the implementation writes before it requests
    // a rebind, so the views may not show it yet.
    return mViewModels;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDetailNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailNewOrderBinding>inflateInternal(inflater, R.layout.item_detail_new_order, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailNewOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and is not attached, so the caller must add it to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailNewOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailNewOrderBinding>inflateInternal(inflater, R.layout.item_detail_new_order, null, false, component);
  }

  public static ItemDetailNewOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailNewOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for an already inflated view under this layout id,
    // and the result is cast to this type.
    return (ItemDetailNewOrderBinding)bind(component, view, R.layout.item_detail_new_order);
  }
}
