/*
 * Holds typed references to the views of the fragment_detail_combo layout and two bindable
 * variables: a click listener and a DetailComboViewModel. The constructor sets each view reference
 * once, and the references never change afterwards. Callers get an instance through the static
 * inflate or bind factories, which all pass the R.layout.fragment_detail_combo id to the
 * ViewDataBinding helpers. The concrete subclass implements the two abstract setters and keeps the
 * views in step with the variables. The getters return whatever the last setter call stored, which
 * may be null.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_combo.DetailComboViewModel;
import com.norsano.fnb.staff.features.widget.TicketViewNew;

public abstract class FragmentDetailComboBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintItemInfo;

  @NonNull
  public final TextInputEditText edtNote;

  @NonNull
  public final FrameLayout frameMinus;

  @NonNull
  public final FrameLayout framePlus;

  @NonNull
  public final AppCompatImageView imgItem;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final AppCompatImageView ivPaymentBack;

  @NonNull
  public final ConstraintLayout layoutAddItem;

  @NonNull
  public final ConstraintLayout layoutChangeTotalItem;

  @NonNull
  public final TicketViewNew layoutItemInfo;

  @NonNull
  public final NestedScrollView nestScrollView;

  @NonNull
  public final RecyclerView rcvItem;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView txtAddItem;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtNote;

  @NonNull
  public final TextView txtTotalItem;

  /**
   * Protected so the subclass setter can write it directly. Each rebind pass reads it and attaches
   * it to the clickable views, so a null here detaches their click handling.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * Held for the subclass, which reads its LiveData fields on each rebind. It may be null; in that
   * case every bound view receives null values or false.
   */
  @Bindable
  protected DetailComboViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the subclass passes 6,
   * one for each LiveData field it watches. The views arrive already resolved, and this
   * constructor only stores them.
   */
  protected FragmentDetailComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemInfo, TextInputEditText edtNote, FrameLayout frameMinus,
      FrameLayout framePlus, AppCompatImageView imgItem, AppCompatImageView imgMinus,
      AppCompatImageView imgPlus, AppCompatImageView ivPaymentBack,
      ConstraintLayout layoutAddItem, ConstraintLayout layoutChangeTotalItem,
      TicketViewNew layoutItemInfo, NestedScrollView nestScrollView, RecyclerView rcvItem,
      RelativeLayout toolbar, TextView tvPrice, TextView txtAddItem, TextView txtItemName,
      TextView txtNote, TextView txtTotalItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintItemInfo = constraintItemInfo;
    this.edtNote = edtNote;
    this.frameMinus = frameMinus;
    this.framePlus = framePlus;
    this.imgItem = imgItem;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.ivPaymentBack = ivPaymentBack;
    this.layoutAddItem = layoutAddItem;
    this.layoutChangeTotalItem = layoutChangeTotalItem;
    this.layoutItemInfo = layoutItemInfo;
    this.nestScrollView = nestScrollView;
    this.rcvItem = rcvItem;
    this.toolbar = toolbar;
    this.tvPrice = tvPrice;
    this.txtAddItem = txtAddItem;
    this.txtItemName = txtItemName;
    this.txtNote = txtNote;
    this.txtTotalItem = txtTotalItem;
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the views change
   * later, not during this call.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  public abstract void setViewModel(@Nullable DetailComboViewModel viewModel);

  @Nullable
  public DetailComboViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component and hands off to the overload that takes one.
   */
  @NonNull
  public static FragmentDetailComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to the given parent. With false, the parent
   * is used only for layout parameters, if it is given at all.
   */
  @NonNull
  @Deprecated
  public static FragmentDetailComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailComboBinding>inflateInternal(inflater, R.layout.fragment_detail_combo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false to the
   * three-argument form.
   */
  @NonNull
  public static FragmentDetailComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailComboBinding>inflateInternal(inflater, R.layout.fragment_detail_combo, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated instead of creating a new one. The view is
   * expected to be the root of a fragment_detail_combo inflation.
   */
  public static FragmentDetailComboBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailComboBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDetailComboBinding)bind(component, view, R.layout.fragment_detail_combo);
  }
}
