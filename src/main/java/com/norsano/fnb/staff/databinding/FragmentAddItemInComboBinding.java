/*
 * Gives typed access to the views of the fragment_add_item_in_combo layout and holds two bindable
 * variables, a click listener and an AddItemInComboViewModel. Static inflate and bind methods
 * build an instance from that layout or from an already inflated root view, and the short
 * overloads pass DataBindingUtil's default component to the longer ones. The constructor takes
 * every view from a concrete subclass and stores it in a final field. Each variable setter is
 * abstract, so a subclass decides how it stores the value; the getters only read the protected
 * fields.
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
import com.norsano.fnb.staff.features.ui.menu_category_list.add_item.combo.AddItemInComboViewModel;
import com.norsano.fnb.staff.features.widget.TicketViewNew;

public abstract class FragmentAddItemInComboBinding extends ViewDataBinding {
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
   * Starts as null and is read back through getOnCLickListener; only a subclass's
   * setOnCLickListener implementation can write it.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * Starts as null, like the listener above, and is returned by getViewModel.
   */
  @Bindable
  protected AddItemInComboViewModel mViewModel;

  protected FragmentAddItemInComboBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintItemInfo, TextInputEditText edtNote, TextView edtWeight,
      AppCompatImageView imgItem, AppCompatImageView ivBackHidden, AppCompatImageView ivPaymentBack,
      ConstraintLayout layoutAddItem, ConstraintLayout layoutChangeTotalItem,
      TicketViewNew layoutItemInfo, ConstraintLayout layoutPrice, ConstraintLayout layoutWeight,
      NestedScrollView nestScrollView, RecyclerView rcModSet, RecyclerView rcPrice,
      RelativeLayout toolbar, TextView tvPrice, TextView tvTitle, TextView txtAddItem,
      TextView txtItemName, TextView txtNote, TextView txtPriceName, TextView txtTotalItem,
      TextView txtWeight) {
    // ViewDataBinding uses _localFieldCount to size its tracking of the observable values that the
    // layout expressions watch.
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
   * The setter is abstract, so what happens to the views when the listener changes is up to the
   * subclass.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    // Returns null until a setter has stored a listener.
    return mOnCLickListener;
  }

  public abstract void setViewModel(@Nullable AddItemInComboViewModel viewModel);

  @Nullable
  public AddItemInComboViewModel getViewModel() {
    // Returns null until setViewModel has stored a model; callers that touch the model should
    // check for this.
    return mViewModel;
  }

  @NonNull
  public static FragmentAddItemInComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddItemInComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new views are added to root; otherwise root only supplies
    // layout parameters, and the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<FragmentAddItemInComboBinding>inflateInternal(inflater, R.layout.fragment_add_item_in_combo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddItemInComboBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the layout's root layout parameters are not resolved against
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddItemInComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view tree, which the caller must add
    // to a parent.
    return ViewDataBinding.<FragmentAddItemInComboBinding>inflateInternal(inflater, R.layout.fragment_add_item_in_combo, null, false, component);
  }

  @NonNull
  public static FragmentAddItemInComboBinding bind(@NonNull View view) {
    // Delegates with the default component, the same way the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddItemInComboBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only when view is the root of a fragment_add_item_in_combo layout; any other
    // view does not yield this binding type.
    return (FragmentAddItemInComboBinding)bind(component, view, R.layout.fragment_add_item_in_combo);
  }
}
