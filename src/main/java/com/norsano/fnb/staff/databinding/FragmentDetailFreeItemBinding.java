/*
 * Holds typed references to the views of the fragment_detail_free_item layout and the two
 * variables that layout reads: a DetailFreeItemViewModel and a View.OnClickListener. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout id, so
 * the subclass that maps the view tree is what fills the final view fields through the protected
 * constructor. The two setters are abstract and the getters return the protected fields as they
 * stand. Callers inflate or bind first, then set the variables so their values reach the views.
 */
package com.norsano.fnb.staff.databinding;

import android.annotation.SuppressLint;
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
import com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail.DetailFreeItemViewModel;
import com.norsano.fnb.staff.features.widget.TicketViewNew;

@SuppressLint("RestrictedApi") public abstract class FragmentDetailFreeItemBinding extends ViewDataBinding {
  @NonNull public final ConstraintLayout constraintItemInfo;

  @NonNull public final TextInputEditText edtNote;

  /**
   * Typed as a plain TextView, not an editable field, even though its neighbour edtNote is a
   * TextInputEditText.
   */
  @NonNull public final TextView edtWeight;

  @NonNull public final AppCompatImageView imgBack;

  @NonNull public final AppCompatImageView imgItem;

  @NonNull public final ConstraintLayout layoutChangeTotalItem;

  @NonNull public final View layoutDividerWeightTop;

  @NonNull public final LinearLayout layoutFoot;

  @NonNull public final TicketViewNew layoutItemInfo;

  @NonNull public final ConstraintLayout layoutPrice;

  @NonNull public final ConstraintLayout layoutUpdate;

  @NonNull public final ConstraintLayout layoutWeight;

  @NonNull public final NestedScrollView nestScrollView;

  @NonNull public final RecyclerView rcvModSetDetail;

  @NonNull public final RelativeLayout toolbar;

  @NonNull public final TextView tvPrice;

  @NonNull public final TextView tvWeight;

  @NonNull public final TextView tvWeightValue;

  @NonNull public final TextView txtItemName;

  @NonNull public final TextView txtNote;

  @NonNull public final TextView txtTotalItem;

  @NonNull public final TextView txtUpdate;

  @NonNull public final TextView txtWeight;

  /**
   * Null until setViewModel is called. It is written only by the subclass's setter, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected DetailFreeItemViewModel mViewModel;

  /**
   * Holds one listener, which the subclass attaches to several views at once, so a single handler
   * must tell the clicked views apart.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable sources the subclass tracks. Each
   * view argument is stored unchanged, in the order the subclass casts them out of its mapped
   * bindings array, so the argument order must match that cast list exactly.
   */
  protected FragmentDetailFreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemInfo, TextInputEditText edtNote, TextView edtWeight,
      AppCompatImageView imgBack, AppCompatImageView imgItem,
      ConstraintLayout layoutChangeTotalItem, View layoutDividerWeightTop, LinearLayout layoutFoot,
      TicketViewNew layoutItemInfo, ConstraintLayout layoutPrice, ConstraintLayout layoutUpdate,
      ConstraintLayout layoutWeight, NestedScrollView nestScrollView, RecyclerView rcvModSetDetail,
      RelativeLayout toolbar, TextView tvPrice, TextView tvWeight, TextView tvWeightValue,
      TextView txtItemName, TextView txtNote, TextView txtTotalItem, TextView txtUpdate,
      TextView txtWeight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemInfo = constraintItemInfo;
    this.edtNote = edtNote;
    this.edtWeight = edtWeight;
    this.imgBack = imgBack;
    this.imgItem = imgItem;
    this.layoutChangeTotalItem = layoutChangeTotalItem;
    this.layoutDividerWeightTop = layoutDividerWeightTop;
    this.layoutFoot = layoutFoot;
    this.layoutItemInfo = layoutItemInfo;
    this.layoutPrice = layoutPrice;
    this.layoutUpdate = layoutUpdate;
    this.layoutWeight = layoutWeight;
    this.nestScrollView = nestScrollView;
    this.rcvModSetDetail = rcvModSetDetail;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
    this.txtItemName = txtItemName;
    this.txtNote = txtNote;
    this.txtTotalItem = txtTotalItem;
    this.txtUpdate = txtUpdate;
    this.txtWeight = txtWeight;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so the new value
   * reaches the views on the next binding pass, not inside this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  public abstract void setViewModel(@Nullable DetailFreeItemViewModel viewModel);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @Nullable
  public DetailFreeItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, the returned root
   * view is not added to root.
   */
  @NonNull
  public static FragmentDetailFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailFreeItemBinding>inflateInternal(inflater, R.layout.fragment_detail_free_item, root, attachToRoot, component);
  }

  /**
   * Passes no parent and attachToRoot false, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static FragmentDetailFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailFreeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailFreeItemBinding>inflateInternal(inflater, R.layout.fragment_detail_free_item, null, false, component);
  }

  /**
   * Meant for a view already inflated from fragment_detail_free_item. It uses the default binding
   * component.
   */
  @NonNull
  public static FragmentDetailFreeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the DataBindingComponent instance as a plain Object.
   */
  @Deprecated
  public static FragmentDetailFreeItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view's layout id resolves to this binding type.
    return (FragmentDetailFreeItemBinding)bind(component, view, R.layout.fragment_detail_free_item);
  }
}
