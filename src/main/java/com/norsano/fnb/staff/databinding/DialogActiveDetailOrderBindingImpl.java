/*
 * Concrete binding for the dialog_active_detail_order layout. A static table gives each view id a
 * slot number, mapBindings walks the inflated tree to fill an array of that many slots, and the
 * private constructor casts each slot to its view type and passes it to the parent constructor.
 * Slot 0 holds the root NestedScrollView, which is kept privately. No variables or observable
 * fields are bound, so the dirty-flag logic only records whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class DialogActiveDetailOrderBindingImpl extends DialogActiveDetailOrderBinding {

  /**
   * Null tells mapBindings that no included layouts need bindings of their own.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps a view id to its slot in the bindings array; slots 1 to 73 appear once each, and slot 0
   * is reserved for the root.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For example, R.id.sp_dialog_container maps to 1, and the constructor later reads
    // bindings[1], casts it to LinearLayout and passes it as spDialogContainer.
    sViewsWithIds.put(R.id.sp_dialog_container, 1);
    sViewsWithIds.put(R.id.rlPayment, 2);
    sViewsWithIds.put(R.id.layout_undo, 3);
    sViewsWithIds.put(R.id.img_undo, 4);
    sViewsWithIds.put(R.id.text_undo, 5);
    sViewsWithIds.put(R.id.layout_send_pay_order, 6);
    sViewsWithIds.put(R.id.img_send_pay_order, 7);
    sViewsWithIds.put(R.id.text_send_pay_order, 8);
    sViewsWithIds.put(R.id.layout_wait_pay_order, 9);
    sViewsWithIds.put(R.id.img_wait_pay_order, 10);
    sViewsWithIds.put(R.id.text_wait_pay_order, 11);
    sViewsWithIds.put(R.id.layout_print_provisional_order, 12);
    sViewsWithIds.put(R.id.img_order, 13);
    sViewsWithIds.put(R.id.text_order, 14);
    sViewsWithIds.put(R.id.viewProvisional, 15);
    sViewsWithIds.put(R.id.layout_send_order_kitchen, 16);
    sViewsWithIds.put(R.id.img_order_kitchen, 17);
    sViewsWithIds.put(R.id.text_kitchen_order, 18);
    sViewsWithIds.put(R.id.viewLabel, 19);
    sViewsWithIds.put(R.id.layoutPrintLabel, 20);
    sViewsWithIds.put(R.id.ivLabel, 21);
    sViewsWithIds.put(R.id.text, 22);
    sViewsWithIds.put(R.id.layoutPrintInventory, 23);
    sViewsWithIds.put(R.id.ivInventory, 24);
    sViewsWithIds.put(R.id.layout_order_new, 25);
    sViewsWithIds.put(R.id.img_order_new, 26);
    sViewsWithIds.put(R.id.text_order_new, 27);
    sViewsWithIds.put(R.id.layout_order_split, 28);
    sViewsWithIds.put(R.id.img_order_split, 29);
    sViewsWithIds.put(R.id.text_order_split, 30);
    sViewsWithIds.put(R.id.layout_order_merge, 31);
    sViewsWithIds.put(R.id.img_order_merge, 32);
    sViewsWithIds.put(R.id.text_order_merge, 33);
    sViewsWithIds.put(R.id.layout_order_cancel, 34);
    sViewsWithIds.put(R.id.img_order_cancel, 35);
    sViewsWithIds.put(R.id.text_order_cancel, 36);
    sViewsWithIds.put(R.id.layout_order_change, 37);
    sViewsWithIds.put(R.id.img_order_change, 38);
    sViewsWithIds.put(R.id.text_order_change, 39);
    sViewsWithIds.put(R.id.layout_quick_add_item, 40);
    sViewsWithIds.put(R.id.img_quick_add_item, 41);
    sViewsWithIds.put(R.id.text_quick_add_item, 42);
    sViewsWithIds.put(R.id.layout_kitchen, 43);
    sViewsWithIds.put(R.id.img_kitchen, 44);
    sViewsWithIds.put(R.id.text_kitchen, 45);
    sViewsWithIds.put(R.id.layout_promotion, 46);
    sViewsWithIds.put(R.id.img_order_promotion, 47);
    sViewsWithIds.put(R.id.text_order_promotion, 48);
    sViewsWithIds.put(R.id.layout_add_customer, 49);
    // R.id.img_customer maps to 50, which is why the first image argument in the constructor below
    // is bindings[50].
    sViewsWithIds.put(R.id.img_customer, 50);
    sViewsWithIds.put(R.id.text_customer, 51);
    sViewsWithIds.put(R.id.img_take_away_select, 52);
    sViewsWithIds.put(R.id.layoutVib, 53);
    sViewsWithIds.put(R.id.ivVib, 54);
    sViewsWithIds.put(R.id.tvVib, 55);
    sViewsWithIds.put(R.id.tvVibCard, 56);
    sViewsWithIds.put(R.id.tvCartName, 57);
    sViewsWithIds.put(R.id.tvLabelCashierName, 58);
    sViewsWithIds.put(R.id.tvCashierName, 59);
    sViewsWithIds.put(R.id.tv_time, 60);
    sViewsWithIds.put(R.id.text_date_time, 61);
    sViewsWithIds.put(R.id.tvServer, 62);
    sViewsWithIds.put(R.id.text_time_shaped, 63);
    sViewsWithIds.put(R.id.rl_order_online, 64);
    sViewsWithIds.put(R.id.tv_source, 65);
    sViewsWithIds.put(R.id.view_1, 66);
    sViewsWithIds.put(R.id.tv_name, 67);
    sViewsWithIds.put(R.id.tvType, 68);
    sViewsWithIds.put(R.id.llAddress, 69);
    sViewsWithIds.put(R.id.tvPhone, 70);
    sViewsWithIds.put(R.id.tvAddress, 71);
    sViewsWithIds.put(R.id.rl_paymnet_type, 72);
    sViewsWithIds.put(R.id.view_2, 73);
  }

  /**
   * The root NestedScrollView from slot 0, held here rather than in the parent because the parent
   * declares no field for it.
   */
  @NonNull
  private final NestedScrollView mboundView0;

  public DialogActiveDetailOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 74 is the array size: the highest slot in sViewsWithIds is 73, plus slot 0 for the root; a
    // smaller size would leave later slots with no room.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
  }
  private DialogActiveDetailOrderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, then the slots cast in the parent's alphabetical parameter order, e.g.
    // bindings[44] is imgKitchen and bindings[69] is the LinearLayout llAddress.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[50]
        , (AppCompatImageView) bindings[44]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[35]
        , (AppCompatImageView) bindings[38]
        , (AppCompatImageView) bindings[17]
        , (AppCompatImageView) bindings[32]
        , (AppCompatImageView) bindings[26]
        , (AppCompatImageView) bindings[47]
        , (AppCompatImageView) bindings[29]
        , (AppCompatImageView) bindings[41]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[52]
        , (AppCompatImageView) bindings[4]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[24]
        , (AppCompatImageView) bindings[21]
        , (AppCompatImageView) bindings[54]
        , (RelativeLayout) bindings[49]
        , (RelativeLayout) bindings[43]
        , (RelativeLayout) bindings[34]
        , (RelativeLayout) bindings[37]
        , (RelativeLayout) bindings[31]
        , (RelativeLayout) bindings[25]
        , (RelativeLayout) bindings[28]
        , (RelativeLayout) bindings[23]
        , (RelativeLayout) bindings[20]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[46]
        , (RelativeLayout) bindings[40]
        , (RelativeLayout) bindings[16]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[3]
        , (RelativeLayout) bindings[53]
        , (RelativeLayout) bindings[9]
        , (LinearLayout) bindings[69]
        , (RelativeLayout) bindings[64]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[72]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[22]
        , (TextView) bindings[51]
        , (TextView) bindings[61]
        , (TextView) bindings[45]
        , (TextView) bindings[18]
        , (TextView) bindings[14]
        , (TextView) bindings[36]
        , (TextView) bindings[39]
        , (TextView) bindings[33]
        , (TextView) bindings[27]
        , (TextView) bindings[48]
        , (TextView) bindings[30]
        , (TextView) bindings[42]
        , (TextView) bindings[8]
        , (TextView) bindings[63]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[71]
        , (TextView) bindings[57]
        , (TextView) bindings[59]
        , (TextView) bindings[58]
        , (TextView) bindings[67]
        , (TextView) bindings[70]
        , (TextView) bindings[62]
        , (TextView) bindings[65]
        , (TextView) bindings[60]
        , (TextView) bindings[68]
        , (TextView) bindings[55]
        , (TextView) bindings[56]
        , (View) bindings[66]
        , (View) bindings[73]
        , (View) bindings[19]
        , (View) bindings[15]
        );
    // Slot 0 must be the NestedScrollView root; the cast fails at runtime if the layout's root has
    // another type.
    this.mboundView0 = (NestedScrollView) bindings[0];
    // Clears the plain tag on the root view.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // Replaces the all-ones starting value of mDirtyFlags with bit 1 and asks for the first rebind
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The flag is read and written inside synchronized blocks on this binding, so a change made on
    // one thread is seen by a pass run on another.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Asks the base class to schedule the pass that ends in executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from invalidateAll until executeBindings resets the flags to 0.
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
