/*
 * Gives typed access to the views of the fragment_add_by_hour_service layout, plus two bindable
 * variables: a click listener and an AddItemByHourViewModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and every bind overload ends in the
 * inherited bind with the same resource, so each path yields an instance of a concrete subclass of
 * this abstract type. The constructor only stores the view references it receives. The two setters
 * are abstract, and the getters return whatever those setters stored in the protected fields.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.add_service.AddItemByHourViewModel;
import com.norsano.fnb.staff.features.widget.TicketViewNew;

/**
 * Being abstract, this type is never created directly; callers get an instance from the static
 * inflate or bind methods.
 */
public abstract class FragmentAddByHourServiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItemInfo;

  @NonNull
  public final TextInputEditText edtNote;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView ivDashDiscount;

  @NonNull
  public final AppCompatImageView ivFixedAmount;

  @NonNull
  public final AppCompatImageView ivPaymentBack;

  @NonNull
  public final AppCompatImageView ivPercent;

  @NonNull
  public final ConstraintLayout layoutAddItem;

  /**
   * Holds a nested binding object rather than a view, so its own views are reached through this
   * field.
   */
  @NonNull
  public final LayoutBusinessAddInfoBinding layoutBusiness;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final TicketViewNew layoutItemInfo;

  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rcDiscount;

  @NonNull
  public final RelativeLayout rlDiscount;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView tvDiscountItem;

  @NonNull
  public final TextView tvDiscountValue;

  @NonNull
  public final TextView tvDiscountValueNew;

  /**
   * Typed as AppCompatImageView, so only image-view methods are available on it.
   */
  @NonNull
  public final AppCompatImageView tvNext;

  @NonNull
  public final AppCompatImageView tvNextDiscount;

  @NonNull
  public final TextView tvReasonDiscount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAddItem;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtNote;

  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * Stays null until setViewModel is called, so layout expressions see no model before that.
   */
  @Bindable
  protected AddItemByHourViewModel mViewModel;

  /**
   * Parameters are positional, so a caller must pass views in exactly this order or fields get
   * mismatched references of the same type.
   */
  protected FragmentAddByHourServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemInfo, TextInputEditText edtNote, AppCompatImageView imgItem,
      AppCompatImageView ivDashDiscount, AppCompatImageView ivFixedAmount,
      AppCompatImageView ivPaymentBack, AppCompatImageView ivPercent,
      ConstraintLayout layoutAddItem, LayoutBusinessAddInfoBinding layoutBusiness,
      ConstraintLayout layoutDiscount, TicketViewNew layoutItemInfo, LinearLayout lnDiscount,
      NestedScrollView nestScrollView, RecyclerView rcDiscount, RelativeLayout rlDiscount,
      ConstraintLayout toolbar, TextView tvDiscountItem, TextView tvDiscountValue,
      TextView tvDiscountValueNew, AppCompatImageView tvNext, AppCompatImageView tvNextDiscount,
      TextView tvReasonDiscount, TextView tvTitle, TextView txtAddItem, TextView txtDiscount,
      TextView txtItemName, TextView txtNote) {
    // The superclass call must come first in a Java constructor; it receives the root view and the
    // count of locally observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemInfo = constraintItemInfo;
    this.edtNote = edtNote;
    this.imgItem = imgItem;
    this.ivDashDiscount = ivDashDiscount;
    this.ivFixedAmount = ivFixedAmount;
    this.ivPaymentBack = ivPaymentBack;
    this.ivPercent = ivPercent;
    this.layoutAddItem = layoutAddItem;
    this.layoutBusiness = layoutBusiness;
    this.layoutDiscount = layoutDiscount;
    this.layoutItemInfo = layoutItemInfo;
    this.lnDiscount = lnDiscount;
    this.nestScrollView = nestScrollView;
    this.rcDiscount = rcDiscount;
    this.rlDiscount = rlDiscount;
    this.toolbar = toolbar;
    this.tvDiscountItem = tvDiscountItem;
    this.tvDiscountValue = tvDiscountValue;
    this.tvDiscountValueNew = tvDiscountValueNew;
    this.tvNext = tvNext;
    this.tvNextDiscount = tvNextDiscount;
    this.tvReasonDiscount = tvReasonDiscount;
    this.tvTitle = tvTitle;
    this.txtAddItem = txtAddItem;
    this.txtDiscount = txtDiscount;
    this.txtItemName = txtItemName;
    this.txtNote = txtNote;
  }

  /**
   * A concrete subclass must implement this and store the value in mOnCLickListener for the getter
   * to return it.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    // Returns null if no listener has been set.
    return mOnCLickListener;
  }

  /**
   * Like setOnCLickListener, this is implemented by a subclass, which keeps the value that
   * getViewModel returns.
   */
  public abstract void setViewModel(@Nullable AddItemByHourViewModel viewModel);

  @Nullable
  public AddItemByHourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddByHourServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   *             boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentAddByHourServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when false, root, if given,
    // only supplies layout parameters.
    return ViewDataBinding.<FragmentAddByHourServiceBinding>inflateInternal(inflater, R.layout.fragment_add_by_hour_service, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddByHourServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup,
   *             boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentAddByHourServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view is not attached and the layout parameters of its
    // root element get no parent to resolve against.
    return ViewDataBinding.<FragmentAddByHourServiceBinding>inflateInternal(inflater, R.layout.fragment_add_by_hour_service, null, false, component);
  }

  /**
   * The view must already come from this layout, since the lookup below is keyed to its resource
   * id.
   */
  public static FragmentAddByHourServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * 
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @Deprecated
  public static FragmentAddByHourServiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the inherited bind, which takes the component, the view and the layout
    // resource.
    return (FragmentAddByHourServiceBinding)bind(component, view, R.layout.fragment_add_by_hour_service);
  }
}
