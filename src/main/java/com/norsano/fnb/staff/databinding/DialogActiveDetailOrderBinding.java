/*
 * Defines typed, non-null handles to the views of the dialog_active_detail_order layout, plus
 * static entry points that produce them. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Every overload ends at R.layout.dialog_active_detail_order, and those without a component
 * argument forward the default component from DataBindingUtil.getDefaultComponent(). The class is
 * abstract: a subclass gathers the views and passes them to the protected constructor, which
 * stores each one in a public final field.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * Fields and constructor parameters follow strict alphabetical order by name, not grouping by view
 * type, so llAddress and spDialogContainer (LinearLayout) sit among the RelativeLayout fields and
 * the plain View fields come last.
 */
public abstract class DialogActiveDetailOrderBinding extends ViewDataBinding {
  /**
   * Image view references; like every field here each is final and assigned exactly once, in the
   * constructor.
   */
  @NonNull
  public final AppCompatImageView imgCustomer;

  @NonNull
  public final AppCompatImageView imgKitchen;

  @NonNull
  public final AppCompatImageView imgOrder;

  @NonNull
  public final AppCompatImageView imgOrderCancel;

  @NonNull
  public final AppCompatImageView imgOrderChange;

  @NonNull
  public final AppCompatImageView imgOrderKitchen;

  @NonNull
  public final AppCompatImageView imgOrderMerge;

  @NonNull
  public final AppCompatImageView imgOrderNew;

  @NonNull
  public final AppCompatImageView imgOrderPromotion;

  @NonNull
  public final AppCompatImageView imgOrderSplit;

  @NonNull
  public final AppCompatImageView imgQuickAddItem;

  @NonNull
  public final AppCompatImageView imgSendPayOrder;

  @NonNull
  public final AppCompatImageView imgTakeAwaySelect;

  @NonNull
  public final AppCompatImageView imgUndo;

  @NonNull
  public final AppCompatImageView imgWaitPayOrder;

  @NonNull
  public final AppCompatImageView ivInventory;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivVib;

  /**
   * Row containers typed as RelativeLayout, so callers can use RelativeLayout-specific APIs on
   * them without a cast.
   */
  @NonNull
  public final RelativeLayout layoutAddCustomer;

  @NonNull
  public final RelativeLayout layoutKitchen;

  @NonNull
  public final RelativeLayout layoutOrderCancel;

  @NonNull
  public final RelativeLayout layoutOrderChange;

  @NonNull
  public final RelativeLayout layoutOrderMerge;

  @NonNull
  public final RelativeLayout layoutOrderNew;

  @NonNull
  public final RelativeLayout layoutOrderSplit;

  @NonNull
  public final RelativeLayout layoutPrintInventory;

  @NonNull
  public final RelativeLayout layoutPrintLabel;

  @NonNull
  public final RelativeLayout layoutPrintProvisionalOrder;

  @NonNull
  public final RelativeLayout layoutPromotion;

  @NonNull
  public final RelativeLayout layoutQuickAddItem;

  @NonNull
  public final RelativeLayout layoutSendOrderKitchen;

  @NonNull
  public final RelativeLayout layoutSendPayOrder;

  @NonNull
  public final RelativeLayout layoutUndo;

  @NonNull
  public final RelativeLayout layoutVib;

  @NonNull
  public final RelativeLayout layoutWaitPayOrder;

  /**
   * Typed as LinearLayout, unlike its RelativeLayout neighbours; a subclass must pass a
   * LinearLayout in this position.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout rlOrderOnline;

  @NonNull
  public final RelativeLayout rlPayment;

  /**
   * Spelled rlPaymnetType, matching the parameter name used by the constructor and the
   * R.id.rl_paymnet_type entry used by the Impl subclass.
   */
  @NonNull
  public final RelativeLayout rlPaymnetType;

  /**
   * Also a LinearLayout; the Impl subclass fills it from slot 1 of its bindings array.
   */
  @NonNull
  public final LinearLayout spDialogContainer;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textCustomer;

  @NonNull
  public final TextView textDateTime;

  @NonNull
  public final TextView textKitchen;

  @NonNull
  public final TextView textKitchenOrder;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final TextView textOrderCancel;

  @NonNull
  public final TextView textOrderChange;

  @NonNull
  public final TextView textOrderMerge;

  @NonNull
  public final TextView textOrderNew;

  @NonNull
  public final TextView textOrderPromotion;

  @NonNull
  public final TextView textOrderSplit;

  @NonNull
  public final TextView textQuickAddItem;

  @NonNull
  public final TextView textSendPayOrder;

  @NonNull
  public final TextView textTimeShaped;

  @NonNull
  public final TextView textUndo;

  @NonNull
  public final TextView textWaitPayOrder;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCartName;

  @NonNull
  public final TextView tvCashierName;

  @NonNull
  public final TextView tvLabelCashierName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVib;

  @NonNull
  public final TextView tvVibCard;

  /**
   * Declared as plain View, so only base View methods are available on these four without casting.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final View viewProvisional;

  /**
   * Callers must supply the views in exactly this parameter order; many neighbours share a type,
   * so swapping two arguments compiles and silently binds the wrong view to a field.
   */
  protected DialogActiveDetailOrderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgCustomer, AppCompatImageView imgKitchen,
      AppCompatImageView imgOrder, AppCompatImageView imgOrderCancel,
      AppCompatImageView imgOrderChange, AppCompatImageView imgOrderKitchen,
      AppCompatImageView imgOrderMerge, AppCompatImageView imgOrderNew,
      AppCompatImageView imgOrderPromotion, AppCompatImageView imgOrderSplit,
      AppCompatImageView imgQuickAddItem, AppCompatImageView imgSendPayOrder,
      AppCompatImageView imgTakeAwaySelect, AppCompatImageView imgUndo,
      AppCompatImageView imgWaitPayOrder, AppCompatImageView ivInventory,
      AppCompatImageView ivLabel, AppCompatImageView ivVib, RelativeLayout layoutAddCustomer,
      RelativeLayout layoutKitchen, RelativeLayout layoutOrderCancel,
      RelativeLayout layoutOrderChange, RelativeLayout layoutOrderMerge,
      RelativeLayout layoutOrderNew, RelativeLayout layoutOrderSplit,
      RelativeLayout layoutPrintInventory, RelativeLayout layoutPrintLabel,
      RelativeLayout layoutPrintProvisionalOrder, RelativeLayout layoutPromotion,
      RelativeLayout layoutQuickAddItem, RelativeLayout layoutSendOrderKitchen,
      RelativeLayout layoutSendPayOrder, RelativeLayout layoutUndo, RelativeLayout layoutVib,
      RelativeLayout layoutWaitPayOrder, LinearLayout llAddress, RelativeLayout rlOrderOnline,
      RelativeLayout rlPayment, RelativeLayout rlPaymnetType, LinearLayout spDialogContainer,
      TextView text, TextView textCustomer, TextView textDateTime, TextView textKitchen,
      TextView textKitchenOrder, TextView textOrder, TextView textOrderCancel,
      TextView textOrderChange, TextView textOrderMerge, TextView textOrderNew,
      TextView textOrderPromotion, TextView textOrderSplit, TextView textQuickAddItem,
      TextView textSendPayOrder, TextView textTimeShaped, TextView textUndo,
      TextView textWaitPayOrder, TextView tvAddress, TextView tvCartName, TextView tvCashierName,
      TextView tvLabelCashierName, TextView tvName, TextView tvPhone, TextView tvServer,
      TextView tvSource, TextView tvTime, TextView tvType, TextView tvVib, TextView tvVibCard,
      View view1, View view2, View viewLabel, View viewProvisional) {
    // Hands the binding component, root view and number of observed local fields to
    // ViewDataBinding; the Impl subclass passes 0 because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is copied into its same-named field; since the fields are final, this block is
    // the only place they can be set.
    this.imgCustomer = imgCustomer;
    this.imgKitchen = imgKitchen;
    this.imgOrder = imgOrder;
    this.imgOrderCancel = imgOrderCancel;
    this.imgOrderChange = imgOrderChange;
    this.imgOrderKitchen = imgOrderKitchen;
    this.imgOrderMerge = imgOrderMerge;
    this.imgOrderNew = imgOrderNew;
    this.imgOrderPromotion = imgOrderPromotion;
    this.imgOrderSplit = imgOrderSplit;
    this.imgQuickAddItem = imgQuickAddItem;
    this.imgSendPayOrder = imgSendPayOrder;
    this.imgTakeAwaySelect = imgTakeAwaySelect;
    this.imgUndo = imgUndo;
    this.imgWaitPayOrder = imgWaitPayOrder;
    this.ivInventory = ivInventory;
    this.ivLabel = ivLabel;
    this.ivVib = ivVib;
    this.layoutAddCustomer = layoutAddCustomer;
    this.layoutKitchen = layoutKitchen;
    this.layoutOrderCancel = layoutOrderCancel;
    this.layoutOrderChange = layoutOrderChange;
    this.layoutOrderMerge = layoutOrderMerge;
    this.layoutOrderNew = layoutOrderNew;
    this.layoutOrderSplit = layoutOrderSplit;
    this.layoutPrintInventory = layoutPrintInventory;
    this.layoutPrintLabel = layoutPrintLabel;
    this.layoutPrintProvisionalOrder = layoutPrintProvisionalOrder;
    this.layoutPromotion = layoutPromotion;
    this.layoutQuickAddItem = layoutQuickAddItem;
    this.layoutSendOrderKitchen = layoutSendOrderKitchen;
    this.layoutSendPayOrder = layoutSendPayOrder;
    this.layoutUndo = layoutUndo;
    this.layoutVib = layoutVib;
    this.layoutWaitPayOrder = layoutWaitPayOrder;
    this.llAddress = llAddress;
    this.rlOrderOnline = rlOrderOnline;
    this.rlPayment = rlPayment;
    this.rlPaymnetType = rlPaymnetType;
    this.spDialogContainer = spDialogContainer;
    this.text = text;
    this.textCustomer = textCustomer;
    this.textDateTime = textDateTime;
    this.textKitchen = textKitchen;
    this.textKitchenOrder = textKitchenOrder;
    this.textOrder = textOrder;
    this.textOrderCancel = textOrderCancel;
    this.textOrderChange = textOrderChange;
    this.textOrderMerge = textOrderMerge;
    this.textOrderNew = textOrderNew;
    this.textOrderPromotion = textOrderPromotion;
    this.textOrderSplit = textOrderSplit;
    this.textQuickAddItem = textQuickAddItem;
    this.textSendPayOrder = textSendPayOrder;
    this.textTimeShaped = textTimeShaped;
    this.textUndo = textUndo;
    this.textWaitPayOrder = textWaitPayOrder;
    this.tvAddress = tvAddress;
    this.tvCartName = tvCartName;
    this.tvCashierName = tvCashierName;
    this.tvLabelCashierName = tvLabelCashierName;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvServer = tvServer;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVib = tvVib;
    this.tvVibCard = tvVibCard;
    this.view1 = view1;
    this.view2 = view2;
    this.viewLabel = viewLabel;
    this.viewProvisional = viewProvisional;
  }

  /**
   * With attachToRoot false the parent, if given, only supplies layout parameters and the caller
   * adds the returned root view itself; with true the inflated view is added to root.
   */
  @NonNull
  public static DialogActiveDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets a caller pass its own binding component instead of the default
   * one.
   */
  @Deprecated
  @NonNull
  public static DialogActiveDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument makes inflateInternal return this binding type without a separate
    // cast.
    return ViewDataBinding.<DialogActiveDetailOrderBinding>inflateInternal(inflater, R.layout.dialog_active_detail_order, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, reaching the layout through the two-argument overload with the
   * default component.
   */
  @NonNull
  public static DialogActiveDetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveDetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot leave the root view unattached and without parent
    // layout parameters.
    return ViewDataBinding.<DialogActiveDetailOrderBinding>inflateInternal(inflater, R.layout.dialog_active_detail_order, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  @NonNull
  public static DialogActiveDetailOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogActiveDetailOrderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it; the layout id tells
    // the base class which layout the view came from.
    return (DialogActiveDetailOrderBinding)bind(component, view, R.layout.dialog_active_detail_order);
  }
}
