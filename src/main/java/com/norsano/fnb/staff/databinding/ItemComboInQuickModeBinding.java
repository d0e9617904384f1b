/*
 * Declares the typed handle for the item_combo_in_quick_mode row: eleven non-null view references
 * set once by the constructor, plus three bindable variables for a discount list, a cart combo
 * view model and a click listener. The getters here only return the protected backing fields, and
 * writing them is left to the abstract setters, which a subclass implements. The static inflate
 * and bind overloads all end at ViewDataBinding, either by inflating the layout resource or by
 * binding a view that already exists, and the overloads without a component argument supply the
 * default component.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView;

import java.util.List;

public abstract class ItemComboInQuickModeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtNote;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final ShapeableImageView imgItemMenu;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final AppCompatImageView ivEnterNote;

  @NonNull
  public final TextView nameCart;

  @NonNull
  public final TextView priceCart;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNote;

  /**
   * Backing value for the discounts variable; only the subclass's setDisCounts writes it, and it
   * is null until set.
   */
  @Bindable
  protected List<SPMDiscount> mDisCounts;

  /**
   * Backing value for the view model; null until setViewModel is called, and getViewModel returns
   * it unchanged.
   */
  @Bindable
  protected SPCartComboModelView mViewModel;

  /**
   * Backing value for the row's shared click listener, returned as is by getOnClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The quick-mode
   * implementation passes 0 and hands in each view already cast from its mapped bindings array.
   */
  protected ItemComboInQuickModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtNote, FrameLayout frameImage, ShapeableImageView imgItemMenu,
      AppCompatImageView imgMinus, AppCompatImageView imgPlus, AppCompatImageView ivEnterNote,
      TextView nameCart, TextView priceCart, TextView quantity, ConstraintLayout rootView,
      TextView tvNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtNote = edtNote;
    this.frameImage = frameImage;
    this.imgItemMenu = imgItemMenu;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.ivEnterNote = ivEnterNote;
    this.nameCart = nameCart;
    this.priceCart = priceCart;
    this.quantity = quantity;
    this.rootView = rootView;
    this.tvNote = tvNote;
  }

  public abstract void setDisCounts(@Nullable List<SPMDiscount> disCounts);

  @Nullable
  public List<SPMDiscount> getDisCounts() {
    return mDisCounts;
  }

  public abstract void setViewModel(@Nullable SPCartComboModelView viewModel);

  @Nullable
  public SPCartComboModelView getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ItemComboInQuickModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent was set with DataBindingUtil.setDefaultComponent, or null
    // if none was.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboInQuickModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the new row is not added to
    // it; callers such as list adapters that add the row themselves rely on this.
    return ViewDataBinding.<ItemComboInQuickModeBinding>inflateInternal(inflater, R.layout.item_combo_in_quick_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemComboInQuickModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemComboInQuickModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the row's root layout params are not resolved against any
    // container.
    return ViewDataBinding.<ItemComboInQuickModeBinding>inflateInternal(inflater, R.layout.item_combo_in_quick_mode, null, false, component);
  }

  public static ItemComboInQuickModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemComboInQuickModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from this layout instead of inflating a new one, then
    // casts the result to this type.
    return (ItemComboInQuickModeBinding)bind(component, view, R.layout.item_combo_in_quick_mode);
  }
}
