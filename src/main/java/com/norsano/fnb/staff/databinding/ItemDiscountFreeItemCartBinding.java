/*
 * Holds typed references to the views of the free-item discount cart row layout, plus two bindable
 * inputs: an SPMDiscount and a click listener. A concrete subclass turns those inputs into view
 * updates. Callers get an instance from inflate, which builds
 * R.layout.item_discount_free_item_cart, or from bind, which attaches to a view already inflated
 * from that layout. The setters are abstract so the subclass can mark what changed and schedule a
 * rebind. The getters only read the protected fields.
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
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;

public abstract class ItemDiscountFreeItemCartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cbSelected;

  @NonNull
  public final FrameLayout frameDiscount;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final AppCompatImageView ivDashDiscount;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final TextView txtDiscountContent;

  @NonNull
  public final TextView txtDiscountName;

  /**
   * Written only by setViewModel and read back by getViewModel and by the subclass when it binds;
   * it may be null.
   */
  @Bindable
  protected SPMDiscount mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the view references by position, so the subclass must pass them in exactly this
   * parameter order or views get swapped silently; _localFieldCount goes to the base class
   * unchanged.
   */
  protected ItemDiscountFreeItemCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cbSelected, FrameLayout frameDiscount, ConstraintLayout itemView,
      AppCompatImageView ivDashDiscount, AppCompatImageView ivNext, RecyclerView rcvItem,
      TextView txtDiscountContent, TextView txtDiscountName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelected = cbSelected;
    this.frameDiscount = frameDiscount;
    this.itemView = itemView;
    this.ivDashDiscount = ivDashDiscount;
    this.ivNext = ivNext;
    this.rcvItem = rcvItem;
    this.txtDiscountContent = txtDiscountContent;
    this.txtDiscountName = txtDiscountName;
  }

  /**
   * Implementations store the value and request a rebind, so the views change on the next binding
   * pass, not inside this call.
   */
  public abstract void setViewModel(@Nullable SPMDiscount viewModel);

  @Nullable
  public SPMDiscount getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDiscountFreeItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form called with the application-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountFreeItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource into root and returns the binding created
    // for that view tree.
    return ViewDataBinding.<ItemDiscountFreeItemCartBinding>inflateInternal(inflater, R.layout.item_discount_free_item_cart, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDiscountFreeItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDiscountFreeItemCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attach, so the caller adds the returned root to its
    // container.
    return ViewDataBinding.<ItemDiscountFreeItemCartBinding>inflateInternal(inflater, R.layout.item_discount_free_item_cart, null, false, component);
  }

  public static ItemDiscountFreeItemCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDiscountFreeItemCartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_discount_free_item_cart, whose layout id
    // the base bind uses to find or create the binding.
    return (ItemDiscountFreeItemCartBinding)bind(component, view, R.layout.item_discount_free_item_cart);
  }
}
