/*
 * Gives typed access to the views of the dialog_select_financial_category layout: a search field
 * inside its rlSearch container, a clear-search icon, a close icon, a RecyclerView and a title.
 * The static inflate and bind methods route to ViewDataBinding's inflateInternal or bind using
 * this layout id. The short overloads supply DataBindingUtil's default component. The abstract
 * class only holds the six final view references. DialogSelectFinancialCategoryBindingImpl fills
 * them from its tree walk and runs the rebind cycle.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;

public abstract class DialogSelectFinancialCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivClearSearch;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rclv;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView tvTitle;

  /**
   * The six views arrive positionally after the library arguments. Both ImageView parameters and
   * the TextView are easy to swap without a type error, so a caller must keep this order.
   */
  protected DialogSelectFinancialCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edSearch, ImageView ivClearSearch, AppCompatImageView ivClose,
      RecyclerView rclv, RelativeLayout rlSearch, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearch = edSearch;
    this.ivClearSearch = ivClearSearch;
    this.ivClose = ivClose;
    this.rclv = rclv;
    this.rlSearch = rlSearch;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSelectFinancialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the component taken from DataBindingUtil at the
    // moment of the call.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectFinancialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectFinancialCategoryBinding>inflateInternal(inflater, R.layout.dialog_select_financial_category, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectFinancialCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached, which fits a dialog that sets the inflated view as its content.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSelectFinancialCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means layout params from a parent are not applied to
    // the root.
    return ViewDataBinding.<DialogSelectFinancialCategoryBinding>inflateInternal(inflater, R.layout.dialog_select_financial_category, null, false, component);
  }

  public static DialogSelectFinancialCategoryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectFinancialCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for a view already inflated from this layout and casts the library
    // result to this class.
    return (DialogSelectFinancialCategoryBinding)bind(component, view, R.layout.dialog_select_financial_category);
  }
}
