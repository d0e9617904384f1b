/*
 * Declares the typed view fields and bindable inputs of the item_detail_bill_fee layout, together
 * with the static entry points that create or attach a binding for it. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and call their
 * component-taking counterpart. That counterpart passes the layout id to ViewDataBinding. The
 * setters are abstract; ItemDetailBillFeeBindingImpl supplies them together with the logic that
 * pushes values into the views.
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
import com.norsano.fnb.staff.domain.model.order.SPMOrderServiceFee;

public abstract class ItemDetailBillFeeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final View layoutDividerTop;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView priceCart;

  /**
   * Bindable inputs returned as-is by the getters below; only the subclass setters assign them, so
   * each holds the last value set, or null before any set.
   */
  @Bindable
  protected SPMOrderServiceFee mViewModel;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already located, so the constructor only stores them; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ItemDetailBillFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iv, View layoutDividerTop, ConstraintLayout layoutRoot, TextView nameCart,
      TextView priceCart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.layoutDividerTop = layoutDividerTop;
    this.layoutRoot = layoutRoot;
    this.nameCart = nameCart;
    this.priceCart = priceCart;
  }

  public abstract void setViewModel(@Nullable SPMOrderServiceFee viewModel);

  @Nullable
  public SPMOrderServiceFee getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemDetailBillFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; with attachToRoot true the inflated layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBillFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBillFeeBinding>inflateInternal(inflater, R.layout.item_detail_bill_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDetailBillFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent argument the layout is inflated detached, because the component overload
    // passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailBillFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailBillFeeBinding>inflateInternal(inflater, R.layout.item_detail_bill_fee, null, false, component);
  }

  public static ItemDetailBillFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailBillFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an item_detail_bill_fee layout.
    return (ItemDetailBillFeeBinding)bind(component, view, R.layout.item_detail_bill_fee);
  }
}
