/*
 * Holds typed references to the views of the item_detail_bill_discount layout and three bindable
 * inputs: an SPMOrderDiscount, a nullable Boolean named isGrab, and a click listener. Static
 * inflate and bind factories route through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id, so the runtime builds the concrete subclass; the one-argument forms pass
 * DataBindingUtil's default component. Setters are abstract so the subclass decides how a change
 * is recorded and rebound, while the getters read the protected fields.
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

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.order.SPMOrderDiscount;

public abstract class ItemDetailBillDiscountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutDividerTop;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView tvDiscountReason;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Discount shown in this row; null is accepted.
   */
  @Bindable
  protected SPMOrderDiscount mViewModel;

  /**
   * Boxed Boolean, so it has three states: true, false and null, the last being its value until
   * setIsGrab is called.
   */
  @Bindable
  protected Boolean mIsGrab;

  /**
   * Listener stored by setOnClickListener for the subclass to apply when it binds.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Each view arrives already found by the subclass, so each public view field is set once here
   * and never reassigned.
   */
  protected ItemDetailBillDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView iv, View layoutDividerTop,
      ConstraintLayout layoutRoot, TextView tvDiscountReason, TextView tvPrice, TextView tvSubTitle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutDividerTop = layoutDividerTop;
    this.layoutRoot = layoutRoot;
    this.tvDiscountReason = tvDiscountReason;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Left to the subclass, which decides when the views pick up the new value.
   */
  public abstract void setViewModel(@Nullable SPMOrderDiscount viewModel);

  @Nullable
  public SPMOrderDiscount getViewModel() {
    return mViewModel;
  }

  /**
   * Null may be passed, so code reading getIsGrab must handle null as well as true and false.
   */
  public abstract void setIsGrab(@Nullable Boolean isGrab);

  @Nullable
  public Boolean getIsGrab() {
    return mIsGrab;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDetailBillDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailBillDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, following
    // LayoutInflater.
    return ViewDataBinding.<ItemDetailBillDiscountBinding>inflateInternal(inflater, R.layout.item_detail_bill_discount, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBillDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemDetailBillDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the root view gets no container layout parameters.
    return ViewDataBinding.<ItemDetailBillDiscountBinding>inflateInternal(inflater, R.layout.item_detail_bill_discount, null, false, component);
  }

  public static ItemDetailBillDiscountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemDetailBillDiscountBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning the binding class registered for this layout id.
    return (ItemDetailBillDiscountBinding)bind(component, view, R.layout.item_detail_bill_discount);
  }
}
