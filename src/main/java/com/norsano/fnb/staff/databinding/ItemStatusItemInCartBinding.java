/*
 * Holds direct references to every view with an id in the item_status_item_in_cart layout, so
 * callers reach them as fields instead of looking them up. The static inflate methods build the
 * view tree from that layout and return it wrapped in this binding. The bind methods wrap a tree
 * that already exists. Both paths go through ViewDataBinding with
 * R.layout.item_status_item_in_cart, which ties this class to that one layout. No binding
 * variables are declared, so only views are held, each set once in the constructor.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

/**
 * Abstract with a protected constructor, so code gets an instance through inflate or bind; the
 * subclass in ItemStatusItemInCartBindingImpl supplies the views.
 */
public abstract class ItemStatusItemInCartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameMinus;

  @NonNull
  public final FrameLayout framePlus;

  @NonNull
  public final AppCompatImageView imgMinus;

  @NonNull
  public final AppCompatImageView imgPlus;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ConstraintLayout layoutChangeTotalItem;

  @NonNull
  public final AppCompatImageView spActionServed;

  @NonNull
  public final TextView spCountReturned;

  @NonNull
  public final AppCompatImageView spIvCancel;

  @NonNull
  public final View spLineDot;

  @NonNull
  public final TextView spTvCancel;

  @NonNull
  public final TextView spTvComboDetail;

  @NonNull
  public final TextView spTvComboName;

  @NonNull
  public final TextView spTvComboNote;

  @NonNull
  public final TextView spTvItemDetail;

  @NonNull
  public final TextView spTvItemGift;

  @NonNull
  public final TextView spTvItemModset;

  @NonNull
  public final TextView spTvItemName;

  @NonNull
  public final TextView spTvItemNote;

  @NonNull
  public final TextView spTvNoKitchen;

  @NonNull
  public final TextView spTvProcessing;

  @NonNull
  public final TextView spTvReturned;

  @NonNull
  public final TextView spTvServed;

  @NonNull
  public final TextView spTvWaiting;

  @NonNull
  public final LinearLayout spViewActionQuantity;

  @NonNull
  public final AppCompatImageView spViewComplete;

  @NonNull
  public final LinearLayout spViewContentKitchen;

  @NonNull
  public final LinearLayout spViewKitchenReceipt;

  @NonNull
  public final LinearLayout spViewReturned;

  @NonNull
  public final LinearLayout spViewRoot;

  @NonNull
  public final LinearLayout spViewRootItem;

  @NonNull
  public final LinearLayout viewCancel;

  @NonNull
  public final LinearLayout viewItem;

  @NonNull
  public final View viewLineItem;

  @NonNull
  public final View viewLineItemCombo;

  @NonNull
  public final LinearLayout viewProcessing;

  @NonNull
  public final LinearLayout viewReturned;

  @NonNull
  public final LinearLayout viewWaiting;

  /**
   * Arguments are taken by position, and many share a type, such as the long runs of TextView and
   * LinearLayout. A caller that swaps two of them still compiles but wires the wrong view to a
   * field. Keep this order in step with the super call in ItemStatusItemInCartBindingImpl.
   */
  protected ItemStatusItemInCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameMinus, FrameLayout framePlus, AppCompatImageView imgMinus,
      AppCompatImageView imgPlus, AppCompatImageView ivSelect,
      ConstraintLayout layoutChangeTotalItem, AppCompatImageView spActionServed,
      TextView spCountReturned, AppCompatImageView spIvCancel, View spLineDot, TextView spTvCancel,
      TextView spTvComboDetail, TextView spTvComboName, TextView spTvComboNote,
      TextView spTvItemDetail, TextView spTvItemGift, TextView spTvItemModset,
      TextView spTvItemName, TextView spTvItemNote, TextView spTvNoKitchen,
      TextView spTvProcessing, TextView spTvReturned, TextView spTvServed, TextView spTvWaiting,
      LinearLayout spViewActionQuantity, AppCompatImageView spViewComplete,
      LinearLayout spViewContentKitchen, LinearLayout spViewKitchenReceipt,
      LinearLayout spViewReturned, LinearLayout spViewRoot, LinearLayout spViewRootItem,
      LinearLayout viewCancel, LinearLayout viewItem, View viewLineItem, View viewLineItemCombo,
      LinearLayout viewProcessing, LinearLayout viewReturned, LinearLayout viewWaiting) {
    // The base class must be set up first. _localFieldCount tells it how many observable fields to
    // track, and the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view is stored once and never reassigned, since every field is final.
    this.frameMinus = frameMinus;
    this.framePlus = framePlus;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.ivSelect = ivSelect;
    this.layoutChangeTotalItem = layoutChangeTotalItem;
    this.spActionServed = spActionServed;
    this.spCountReturned = spCountReturned;
    this.spIvCancel = spIvCancel;
    this.spLineDot = spLineDot;
    this.spTvCancel = spTvCancel;
    this.spTvComboDetail = spTvComboDetail;
    this.spTvComboName = spTvComboName;
    this.spTvComboNote = spTvComboNote;
    this.spTvItemDetail = spTvItemDetail;
    this.spTvItemGift = spTvItemGift;
    this.spTvItemModset = spTvItemModset;
    this.spTvItemName = spTvItemName;
    this.spTvItemNote = spTvItemNote;
    this.spTvNoKitchen = spTvNoKitchen;
    this.spTvProcessing = spTvProcessing;
    this.spTvReturned = spTvReturned;
    this.spTvServed = spTvServed;
    this.spTvWaiting = spTvWaiting;
    this.spViewActionQuantity = spViewActionQuantity;
    this.spViewComplete = spViewComplete;
    this.spViewContentKitchen = spViewContentKitchen;
    this.spViewKitchenReceipt = spViewKitchenReceipt;
    this.spViewReturned = spViewReturned;
    this.spViewRoot = spViewRoot;
    this.spViewRootItem = spViewRootItem;
    this.viewCancel = viewCancel;
    this.viewItem = viewItem;
    this.viewLineItem = viewLineItem;
    this.viewLineItemCombo = viewLineItemCombo;
    this.viewProcessing = viewProcessing;
    this.viewReturned = viewReturned;
    this.viewWaiting = viewWaiting;
  }

  /**
   * Uses the default binding component. root supplies layout parameters for the inflated view, and
   * attachToRoot decides whether the view is also added to root.
   */
  @NonNull
  public static ItemStatusItemInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusItemInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for its root, cast to this type.
    return ViewDataBinding.<ItemStatusItemInCartBinding>inflateInternal(inflater, R.layout.item_status_item_in_cart, root, attachToRoot, component);
  }

  /**
   * With no parent, the view is neither attached nor given layout parameters from a container; use
   * the three-argument form when those are needed.
   */
  @NonNull
  public static ItemStatusItemInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStatusItemInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is detached.
    return ViewDataBinding.<ItemStatusItemInCartBinding>inflateInternal(inflater, R.layout.item_status_item_in_cart, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from item_status_item_in_cart, using the default component.
   */
  public static ItemStatusItemInCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStatusItemInCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id. The cast holds only when
    // view is the root of this layout.
    return (ItemStatusItemInCartBinding)bind(component, view, R.layout.item_status_item_in_cart);
  }
}
