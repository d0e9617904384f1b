/*
 * Holds typed references to the views of the fragment_details_item layout and two bindable
 * variables, a DetailsItemViewModel and a View.OnClickListener. The static inflate and bind
 * methods go through ViewDataBinding with R.layout.fragment_details_item and return an instance
 * whose view fields the constructor fills once from its arguments. The setters for the two
 * variables are abstract, so a concrete subclass stores them and decides when the layout
 * refreshes. Each getter returns whatever that subclass last stored, which is null before any set
 * call.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.norsano.fnb.staff.features.ui.menu_category_list.details_item.DetailsItemViewModel;
import com.norsano.fnb.staff.features.widget.TicketViewNew;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDetailsItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItemInfo;

  @NonNull
  public final TextInputEditText edtNote;

  /**
   * Despite the edt prefix this field is a plain TextView, not a TextInputEditText, so it has no
   * edit-text methods without a cast.
   */
  @NonNull
  public final TextView edtWeight;

  @NonNull
  public final FrameLayout frameGift;

  @NonNull
  public final FrameLayout frameMinus;

  @NonNull
  public final FrameLayout framePlus;

  @NonNull
  public final FrameLayout frameTotalOrder;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final AppCompatImageView ivDashDiscount;

  @NonNull
  public final AppCompatImageView ivFixedAmount;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivPaymentBack;

  @NonNull
  public final AppCompatImageView ivPercent;

  /**
   * CircleImageView is the image view from the de.hdodenhof circleimageview library, not an
   * AppCompat widget.
   */
  @NonNull
  public final CircleImageView ivStt;

  @NonNull
  public final ConstraintLayout layoutChangeTotalItem;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  /**
   * Typed only as View, so just base View methods such as visibility are available on it.
   */
  @NonNull
  public final View layoutDividerWeightTop;

  @NonNull
  public final LinearLayout layoutFoot;

  @NonNull
  public final TicketViewNew layoutItemInfo;

  @NonNull
  public final ConstraintLayout layoutPrice;

  @NonNull
  public final ConstraintLayout layoutUpdate;

  @NonNull
  public final ConstraintLayout layoutWeight;

  @NonNull
  public final LinearLayout lnDiscount;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rcDiscount;

  @NonNull
  public final RecyclerView rcvModSetDetail;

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
   * Despite the tv prefix this is an AppCompatImageView, so set images on it, not text; the same
   * holds for tvNextDiscount.
   */
  @NonNull
  public final AppCompatImageView tvNext;

  @NonNull
  public final AppCompatImageView tvNextDiscount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvReasonDiscount;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightValue;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTotalItem;

  @NonNull
  public final TextView txtUpdate;

  @NonNull
  public final TextView txtWeight;

  @Bindable
  protected DetailsItemViewModel mViewModel;

  /**
   * Holds the listener passed to setOnClickListener; null until one is set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments are assigned purely by position, so two same-typed arguments swapped at the call
   * site, such as two TextViews, still compile but bind the wrong views.
   */
  protected FragmentDetailsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemInfo, TextInputEditText edtNote, TextView edtWeight,
      FrameLayout frameGift, FrameLayout frameMinus, FrameLayout framePlus,
      FrameLayout frameTotalOrder, AppCompatImageView imgItem, AppCompatImageView imgMinus,
      AppCompatImageView imgPlus, AppCompatImageView ivDashDiscount,
      AppCompatImageView ivFixedAmount, AppCompatImageView ivGift,
      AppCompatImageView ivPaymentBack, AppCompatImageView ivPercent, CircleImageView ivStt,
      ConstraintLayout layoutChangeTotalItem, ConstraintLayout layoutDiscount,
      View layoutDividerWeightTop, LinearLayout layoutFoot, TicketViewNew layoutItemInfo,
      ConstraintLayout layoutPrice, ConstraintLayout layoutUpdate, ConstraintLayout layoutWeight,
      LinearLayout lnDiscount, NestedScrollView nestScrollView, RecyclerView rcDiscount,
      RecyclerView rcvModSetDetail, RelativeLayout rlDiscount, ConstraintLayout toolbar,
      TextView tvDiscountItem, TextView tvDiscountValue, TextView tvDiscountValueNew,
      AppCompatImageView tvNext, AppCompatImageView tvNextDiscount, TextView tvOrder,
      TextView tvReasonDiscount, TextView tvWeight, TextView tvWeightValue, TextView txtDiscount,
      TextView txtItemName, TextView txtNote, TextView txtTotalItem, TextView txtUpdate,
      TextView txtWeight) {
    // Must run first; the base class receives the component, the root view and the count of
    // locally observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemInfo = constraintItemInfo;
    this.edtNote = edtNote;
    this.edtWeight = edtWeight;
    this.frameGift = frameGift;
    this.frameMinus = frameMinus;
    this.framePlus = framePlus;
    this.frameTotalOrder = frameTotalOrder;
    this.imgItem = imgItem;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.ivDashDiscount = ivDashDiscount;
    this.ivFixedAmount = ivFixedAmount;
    this.ivGift = ivGift;
    this.ivPaymentBack = ivPaymentBack;
    this.ivPercent = ivPercent;
    this.ivStt = ivStt;
    this.layoutChangeTotalItem = layoutChangeTotalItem;
    this.layoutDiscount = layoutDiscount;
    this.layoutDividerWeightTop = layoutDividerWeightTop;
    this.layoutFoot = layoutFoot;
    this.layoutItemInfo = layoutItemInfo;
    this.layoutPrice = layoutPrice;
    this.layoutUpdate = layoutUpdate;
    this.layoutWeight = layoutWeight;
    this.lnDiscount = lnDiscount;
    this.nestScrollView = nestScrollView;
    this.rcDiscount = rcDiscount;
    this.rcvModSetDetail = rcvModSetDetail;
    this.rlDiscount = rlDiscount;
    this.toolbar = toolbar;
    this.tvDiscountItem = tvDiscountItem;
    this.tvDiscountValue = tvDiscountValue;
    this.tvDiscountValueNew = tvDiscountValueNew;
    this.tvNext = tvNext;
    this.tvNextDiscount = tvNextDiscount;
    this.tvOrder = tvOrder;
    this.tvReasonDiscount = tvReasonDiscount;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
    this.txtDiscount = txtDiscount;
    this.txtItemName = txtItemName;
    this.txtNote = txtNote;
    this.txtTotalItem = txtTotalItem;
    this.txtUpdate = txtUpdate;
    this.txtWeight = txtWeight;
  }

  /**
   * Abstract so the concrete binding can store the value and schedule whatever rebinding its
   * layout expressions need.
   */
  public abstract void setViewModel(@Nullable DetailsItemViewModel viewModel);

  @Nullable
  public DetailsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Same contract as setViewModel, for the click listener the layout can use.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component, then delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_details_item into root; with attachToRoot false the view is not
   * added, and root only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsItemBinding>inflateInternal(inflater, R.layout.fragment_details_item, root, attachToRoot, component);
  }

  /**
   * Uses the default component and inflates with no parent, so the root's XML layout parameters
   * are not applied until the caller attaches the view.
   */
  @NonNull
  public static FragmentDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailsItemBinding>inflateInternal(inflater, R.layout.fragment_details_item, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component.
   */
  @NonNull
  public static FragmentDetailsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from R.layout.fragment_details_item, since the binding is
   * looked up for that layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailsItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailsItemBinding)bind(component, view, R.layout.fragment_details_item);
  }
}
