/*
 * Declares the two views of the item_suggest_money layout and one bindable input, a MoneySuggest.
 * The setter is abstract, so a subclass decides how the value reaches tvItemSuggestMoneyValue.
 * getMoneySuggest returns the field that setter writes. The static inflate and bind methods create
 * or wrap views of this layout, and the overloads without a component use the default one.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.payment.adapter.MoneySuggest;

public abstract class ItemSuggestMoneyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView tvItemSuggestMoneyValue;

  /**
   * Protected so a subclass setter can store it.
   */
  @Bindable
  protected MoneySuggest mMoneySuggest;

  /**
   * Views are taken by position; keep the order in step with the subclass that passes them.
   */
  protected ItemSuggestMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, TextView tvItemSuggestMoneyValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.tvItemSuggestMoneyValue = tvItemSuggestMoneyValue;
  }

  /**
   * Abstract: what happens to the views when the value is set is left to the subclass.
   */
  public abstract void setMoneySuggest(@Nullable MoneySuggest moneySuggest);

  public MoneySuggest getMoneySuggest() {
    return mMoneySuggest;
  }

  @NonNull
  public static ItemSuggestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_suggest_money and returns its binding cast to this type; root
    // and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<ItemSuggestMoneyBinding>inflateInternal(inflater, R.layout.item_suggest_money, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSuggestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSuggestMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is not attached and its layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<ItemSuggestMoneyBinding>inflateInternal(inflater, R.layout.item_suggest_money, null, false, component);
  }

  public static ItemSuggestMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSuggestMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of item_suggest_money.
    return (ItemSuggestMoneyBinding)bind(component, view, R.layout.item_suggest_money);
  }
}
