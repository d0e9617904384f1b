/*
 * Ties the fragment_add_item_in_discount layout to typed view references and two bindable
 * variables: a discount add-item view model and a shared click listener. Callers get an instance
 * from one of the static inflate or bind methods, which all end in ViewDataBinding's
 * inflateInternal or bind with this layout's id. The constructor stores each view once, so the
 * final fields stay fixed for the binding's life. The abstract setters are implemented by a
 * subclass, and the getters read the protected fields that setters fill.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.add_item.AddItemInDiscountViewModel;
import com.norsano.fnb.staff.features.widget.TicketViewNew;

/**
 * Abstract because setting the view model and listener and pushing them into the views is left to
 * a concrete subclass.
 */
public abstract class FragmentAddItemInDiscountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItemInfo;

  @NonNull
  public final TextInputEditText edtNote;

  @NonNull
  public final TextView edtWeight;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView ivBackHidden;

  @NonNull
  public final AppCompatImageView ivPaymentBack;

  @NonNull
  public final ConstraintLayout layoutAddItem;

  @NonNull
  public final ConstraintLayout layoutChangeTotalItem;

  /**
   * A custom widget type, so changing its class in the layout also needs this field's type
   * changed.
   */
  @NonNull
  public final TicketViewNew layoutItemInfo;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutWeight;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rcModSet;

  @NonNull
  public final RecyclerView rcPrice;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAddItem;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtPriceName;

  @NonNull
  public final TextView txtTotalItem;

  @NonNull
  public final TextView txtWeight;

  /**
   * Returned by getViewModel; it stays null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected AddItemInDiscountViewModel mViewModel;

  /**
   * One listener shared by every clickable view the layout wires to it, so the handler must tell
   * views apart, for example by id.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * _localFieldCount is passed to ViewDataBinding, which sizes its tracking of observable fields
   * with it. The view arguments must follow this parameter order, as each is stored straight into
   * the same-named field.
   */
  protected FragmentAddItemInDiscountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintItemInfo, TextInputEditText edtNote,
      TextView edtWeight, AppCompatImageView imgItem, AppCompatImageView ivBackHidden,
      AppCompatImageView ivPaymentBack, ConstraintLayout layoutAddItem,
      ConstraintLayout layoutChangeTotalItem, TicketViewNew layoutItemInfo,
      ConstraintLayout layoutPrice, ConstraintLayout layoutWeight, NestedScrollView nestScrollView,
      RecyclerView rcModSet, RecyclerView rcPrice, RelativeLayout toolbar, TextView tvPrice,
      TextView tvTitle, TextView txtAddItem, TextView txtItemName, TextView txtNote,
      TextView txtPriceName, TextView txtTotalItem, TextView txtWeight) {
    // The super call must come first in Java, and it registers the root view before any field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemInfo = constraintItemInfo;
    this.edtNote = edtNote;
    this.edtWeight = edtWeight;
    this.imgItem = imgItem;
    this.ivBackHidden = ivBackHidden;
    this.ivPaymentBack = ivPaymentBack;
    this.layoutAddItem = layoutAddItem;
    this.layoutChangeTotalItem = layoutChangeTotalItem;
    this.layoutItemInfo = layoutItemInfo;
    this.layoutPrice = layoutPrice;
    this.layoutWeight = layoutWeight;
    this.nestScrollView = nestScrollView;
    this.rcModSet = rcModSet;
    this.rcPrice = rcPrice;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.txtAddItem = txtAddItem;
    this.txtItemName = txtItemName;
    this.txtNote = txtNote;
    this.txtPriceName = txtPriceName;
    this.txtTotalItem = txtTotalItem;
    this.txtWeight = txtWeight;
  }

  /**
   * Accepts null, which clears the model.
   */
  public abstract void setViewModel(@Nullable AddItemInDiscountViewModel viewModel);

  @Nullable
  public AddItemInDiscountViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated root is added to
   * root.
   */
  @NonNull
  public static FragmentAddItemInDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the three-argument form unless a specific binding component must be passed.
   */
  @NonNull
  @Deprecated
  public static FragmentAddItemInDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddItemInDiscountBinding>inflateInternal(inflater, R.layout.fragment_add_item_in_discount, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root's layout params from the XML are
   * not resolved against a parent.
   */
  @NonNull
  public static FragmentAddItemInDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddItemInDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddItemInDiscountBinding>inflateInternal(inflater, R.layout.fragment_add_item_in_discount, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it uses the default component, like the
   * non-deprecated inflate methods.
   */
  public static FragmentAddItemInDiscountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddItemInDiscountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_add_item_in_discount, since the layout id is
    // passed to ViewDataBinding.bind.
    return (FragmentAddItemInDiscountBinding)bind(component, view, R.layout.fragment_add_item_in_discount);
  }
}
