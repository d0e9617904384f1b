/*
 * Holds typed references to every view of the fragment_add_quick_item layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Each inflate
 * and bind overload ends in a ViewDataBinding helper called with the same layout resource. The
 * overloads without a component pass DataBindingUtil's default component to the ones that take it.
 * No bindable variable is declared, so callers only read the final view fields, which are set once
 * through the protected constructor.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class FragmentAddQuickItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and marked non-null, so whoever calls the constructor must supply a
   * real view for each one; none can be swapped after construction.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final AppCompatImageView cbSaveItem;

  @NonNull
  public final AppCompatEditText edtItemName;

  @NonNull
  public final AppCompatEditText edtItemPrice;

  @NonNull
  public final AppCompatEditText edtItemTax;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout lnNote;

  @NonNull
  public final LinearLayout spViewKitchen;

  @NonNull
  public final TextView tvCbSaveItem;

  @NonNull
  public final TextView tvErrorItemName;

  @NonNull
  public final TextView tvKitchen;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTaxSuggest1;

  @NonNull
  public final TextView tvTaxSuggest2;

  @NonNull
  public final TextView tvTaxSuggest3;

  @NonNull
  public final TextView tvTitleItemName;

  @NonNull
  public final TextView tvTitleItemPrice;

  @NonNull
  public final TextView tvTitleItemTax;

  @NonNull
  public final View viewBot;

  @NonNull
  public final View viewMid;

  @NonNull
  public final View viewTop;

  /**
   * The first three arguments go to ViewDataBinding, where _localFieldCount is the number of
   * observer slots; the subclass here passes 0 because it observes nothing. The views are then
   * stored in the order the fields are declared.
   */
  protected FragmentAddQuickItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSave, AppCompatImageView cbSaveItem, AppCompatEditText edtItemName,
      AppCompatEditText edtItemPrice, AppCompatEditText edtItemTax, AppCompatImageView ivBack,
      LinearLayout lnNote, LinearLayout spViewKitchen, TextView tvCbSaveItem,
      TextView tvErrorItemName, TextView tvKitchen, TextView tvNote, TextView tvTaxSuggest1,
      TextView tvTaxSuggest2, TextView tvTaxSuggest3, TextView tvTitleItemName,
      TextView tvTitleItemPrice, TextView tvTitleItemTax, View viewBot, View viewMid, View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.cbSaveItem = cbSaveItem;
    this.edtItemName = edtItemName;
    this.edtItemPrice = edtItemPrice;
    this.edtItemTax = edtItemTax;
    this.ivBack = ivBack;
    this.lnNote = lnNote;
    this.spViewKitchen = spViewKitchen;
    this.tvCbSaveItem = tvCbSaveItem;
    this.tvErrorItemName = tvErrorItemName;
    this.tvKitchen = tvKitchen;
    this.tvNote = tvNote;
    this.tvTaxSuggest1 = tvTaxSuggest1;
    this.tvTaxSuggest2 = tvTaxSuggest2;
    this.tvTaxSuggest3 = tvTaxSuggest3;
    this.tvTitleItemName = tvTitleItemName;
    this.tvTitleItemPrice = tvTitleItemPrice;
    this.tvTitleItemTax = tvTitleItemTax;
    this.viewBot = viewBot;
    this.viewMid = viewMid;
    this.viewTop = viewTop;
  }

  /**
   * Uses the default binding component; with attachToRoot true the inflated layout is also added
   * to root, as with a plain LayoutInflater.
   */
  @NonNull
  public static FragmentAddQuickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload is the single path that inflates the layout relative to a parent; the
   * other overloads either delegate here or repeat the call with a null parent.
   */
  @NonNull
  @Deprecated
  public static FragmentAddQuickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddQuickItemBinding>inflateInternal(inflater, R.layout.fragment_add_quick_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, since the component overload passes a null root and false for
   * attachToRoot, so the result is not attached anywhere.
   */
  @NonNull
  public static FragmentAddQuickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddQuickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same layout resource as the parent-aware path, so both ways of inflating produce the
    // same binding type.
    return ViewDataBinding.<FragmentAddQuickItemBinding>inflateInternal(inflater, R.layout.fragment_add_quick_item, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one; the view must already come from
   * fragment_add_quick_item.
   */
  public static FragmentAddQuickItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddQuickItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding built for this layout resource is of this type; a view from
    // another layout would not match.
    return (FragmentAddQuickItemBinding)bind(component, view, R.layout.fragment_add_quick_item);
  }
}
