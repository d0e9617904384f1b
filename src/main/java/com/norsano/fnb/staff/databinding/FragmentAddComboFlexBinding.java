/*
 * Gives typed access to the views of the fragment_add_combo_flex layout and to two bindable
 * variables, a click listener and an AddComboFlexViewModel. The views carry the same names and
 * types as in the add-combo binding. Bindings come from the static inflate methods, which inflate
 * that layout, or from bind, which wraps a view already inflated from it. Overloads without a
 * component argument use DataBindingUtil's default. The constructor stores each view once in a
 * final field, and the variables are written through abstract setters that a concrete subclass
 * must implement.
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
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.flex.AddComboFlexViewModel;
import com.norsano.fnb.staff.features.widget.TicketViewNew;

public abstract class FragmentAddComboFlexBinding extends ViewDataBinding {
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

  @Bindable
  protected View.OnClickListener mOnCLickListener;

  @Bindable
  protected AddComboFlexViewModel mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields and is chosen by the
   * concrete subclass. The view arguments must arrive in this parameter order.
   */
  protected FragmentAddComboFlexBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Abstract, so each implementation decides how a new listener reaches the views.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener onCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  public abstract void setViewModel(@Nullable AddComboFlexViewModel viewModel);

  @Nullable
  public AddComboFlexViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddComboFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component before delegating to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddComboFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_add_combo_flex under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentAddComboFlexBinding>inflateInternal(inflater, R.layout.fragment_add_combo_flex, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddComboFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddComboFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached for the caller to place.
    return ViewDataBinding.<FragmentAddComboFlexBinding>inflateInternal(inflater, R.layout.fragment_add_combo_flex, null, false, component);
  }

  public static FragmentAddComboFlexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddComboFlexBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_add_combo_flex, the layout id used for
    // the lookup.
    return (FragmentAddComboFlexBinding)bind(component, view, R.layout.fragment_add_combo_flex);
  }
}
