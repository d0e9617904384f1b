/*
 * Holds typed references to the views of the fragment_detail_item_by_hour layout and to the three
 * variables bound into it: a click listener, a menu view model and a detail view model. Callers
 * get an instance from one of the static inflate methods, which inflate that layout, or from bind,
 * which wraps a view already inflated from it. The constructor stores each view in a final field,
 * so these references stay fixed for the life of the binding. The variable setters are abstract,
 * so a concrete subclass decides how a new value is stored and applied to the views, while the
 * getters here only read the protected fields.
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
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;
import com.norsano.fnb.staff.features.ui.menu_category_list.bussiness_by_hour.detail_service.DetailItemByHourViewModel;
import com.norsano.fnb.staff.features.widget.TicketViewNew;

public abstract class FragmentDetailItemByHourBinding extends ViewDataBinding {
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

  /**
   * A nested binding rather than a plain view, so the views of the included layout are reached
   * through it, as layoutBusiness followed by one of that binding's own fields.
   */
  @NonNull
  public final LayoutBusinessDetailInfoBinding layoutBusiness;

  @NonNull
  public final ConstraintLayout layoutDiscount;

  @NonNull
  public final TicketViewNew layoutItemInfo;

  @NonNull
  public final ConstraintLayout layoutUpdate;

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
   * Declared as an image view despite its tv prefix, and the same holds for tvNextDiscount below,
   * so TextView methods cannot be called on either.
   */
  @NonNull
  public final AppCompatImageView tvNext;

  @NonNull
  public final AppCompatImageView tvNextDiscount;

  @NonNull
  public final TextView tvReasonDiscount;

  @NonNull
  public final TextView txtDiscount;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtUpdate;

  @NonNull
  public final TextView txtUpdateTime;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  @Bindable
  protected MenuAndOderListViewModel mMenuViewModel;

  @Bindable
  protected DetailItemByHourViewModel mViewModel;

  /**
   * Receives views already located in the inflated hierarchy; the super call must run first, and
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentDetailItemByHourBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintItemInfo, TextInputEditText edtNote,
      AppCompatImageView imgItem, AppCompatImageView ivDashDiscount,
      AppCompatImageView ivFixedAmount, AppCompatImageView ivPaymentBack,
      AppCompatImageView ivPercent, LayoutBusinessDetailInfoBinding layoutBusiness,
      ConstraintLayout layoutDiscount, TicketViewNew layoutItemInfo,
      ConstraintLayout layoutUpdate, LinearLayout lnDiscount, NestedScrollView nestScrollView,
      RecyclerView rcDiscount, RelativeLayout rlDiscount, ConstraintLayout toolbar,
      TextView tvDiscountItem, TextView tvDiscountValue, TextView tvDiscountValueNew,
      AppCompatImageView tvNext, AppCompatImageView tvNextDiscount, TextView tvReasonDiscount,
      TextView txtDiscount, TextView txtItemName, TextView txtNote, TextView txtUpdate,
      TextView txtUpdateTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemInfo = constraintItemInfo;
    this.edtNote = edtNote;
    this.imgItem = imgItem;
    this.ivDashDiscount = ivDashDiscount;
    this.ivFixedAmount = ivFixedAmount;
    this.ivPaymentBack = ivPaymentBack;
    this.ivPercent = ivPercent;
    this.layoutBusiness = layoutBusiness;
    this.layoutDiscount = layoutDiscount;
    this.layoutItemInfo = layoutItemInfo;
    this.layoutUpdate = layoutUpdate;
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
    this.txtDiscount = txtDiscount;
    this.txtItemName = txtItemName;
    this.txtNote = txtNote;
    this.txtUpdate = txtUpdate;
    this.txtUpdateTime = txtUpdateTime;
  }

  /**
   * Abstract, so getOnClickListener reflects only what the implementing subclass wrote to
   * mOnClickListener.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Abstract, like setOnClickListener; getMenuViewModel returns null if the implementation never
   * stored a value.
   */
  public abstract void setMenuViewModel(@Nullable MenuAndOderListViewModel menuViewModel);

  @Nullable
  public MenuAndOderListViewModel getMenuViewModel() {
    return mMenuViewModel;
  }

  public abstract void setViewModel(@Nullable DetailItemByHourViewModel viewModel);

  @Nullable
  public DetailItemByHourViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailItemByHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component registered with DataBindingUtil, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailItemByHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout's resource id; with attachToRoot true the
    // inflated view is added to root, otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentDetailItemByHourBinding>inflateInternal(inflater, R.layout.fragment_detail_item_by_hour, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDetailItemByHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailItemByHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no layout parameters
    // from a container until it is added to one.
    return ViewDataBinding.<FragmentDetailItemByHourBinding>inflateInternal(inflater, R.layout.fragment_detail_item_by_hour, null, false, component);
  }

  public static FragmentDetailItemByHourBinding bind(@NonNull View view) {
    // Uses the default component, as the single-argument inflate does.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailItemByHourBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result to this type; the layout id tells the data binding library which
    // binding to create for the view, so the view should come from fragment_detail_item_by_hour.
    return (FragmentDetailItemByHourBinding)bind(component, view, R.layout.fragment_detail_item_by_hour);
  }
}
