/*
 * Binds an SPMOrder to the wait-confirm row. The constructor maps 14 slots from the inflated
 * layout, passes them to the parent and schedules a first pass with invalidateAll. setViewModel,
 * which setVariable also reaches with ID 53, stores the order, sets bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, reads the order's client time and
 * total price, and hands them, along with the order itself, to static adapter functions for six
 * views. mDirtyFlags, guarded by the object monitor, is the only state the setters and the pass
 * share.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemWaitConfirmBindingImpl extends ItemWaitConfirmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These views carry an id but no binding expression; each entry tells mapBindings which slot,
    // 7 to 13, receives that view so the constructor can read it by index.
    sViewsWithIds.put(R.id.ivDash, 7);
    sViewsWithIds.put(R.id.viewCenter, 8);
    sViewsWithIds.put(R.id.viewVertical, 9);
    sViewsWithIds.put(R.id.ivDashTwo, 10);
    sViewsWithIds.put(2131363947, 11);
    sViewsWithIds.put(2131364350, 12);
    sViewsWithIds.put(2131363767, 13);
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemWaitConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 slots, indices 0 to 13; slots 0 to 6 are the views whose tags are cleared below, and
    // slots 7 to 13 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ItemWaitConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order (dividerItemBillTop is slot 6, tvDone slot 13), so
    // any change to the layout's slots must be mirrored in these indices.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[9]
        );
    // Only the seven views located through tags have them cleared; the id-only views from
    // sViewsWithIds are left untouched.
    this.dividerItemBillTop.setTag(null);
    this.imgTag.setTag(null);
    this.lnItem.setTag(null);
    this.tvTable.setTag(null);
    this.txtCardName.setTag(null);
    this.txtPrice.setTag(null);
    this.txtTime.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x2, so the first pass binds every view before any
    // order is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 is the force-all bit named in the flag mapping at the end of the class.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only ID 53 is accepted and any other ID returns false; a value that is not an SPMOrder makes
    // the cast throw.
    if (53 == variableId) {
      setViewModel((com.norsano.fnb.staff.domain.model.order.SPMOrder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.norsano.fnb.staff.domain.model.order.SPMOrder ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // ORed in so a pending 0x2 is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copy and reset under one lock; changes that arrive mid-pass set new bits and schedule
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.norsano.fnb.staff.domain.model.order.SPMOrder viewModel = mViewModel;
    // viewModel.clientTime
    long viewModelClientTime = 0L;
    // viewModel.totalPrice
    java.math.BigDecimal viewModelTotalPrice = null;

    // Mask 0x3 covers bit 0x1 (setViewModel) and bit 0x2 (invalidateAll); after construction
    // dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the values are read.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null order the time stays 0L and the price stays null, and both are still passed
        // to the adapters below.
        if (viewModel != null) {
        // read viewModel.clientTime
        viewModelClientTime = viewModel.getClientTime();
        // read viewModel.totalPrice
        viewModelTotalPrice = viewModel.getTotalPrice();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same adapter styles both the divider and the tag image from the order.
      com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundItemViewNew(this.dividerItemBillTop, viewModel);
      com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setBackgroundItemViewNew(this.imgTag, viewModel);
      com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setTextOrderNumberBillOrder(this.tvTable, viewModel);
      com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextNameBillOrder(this.txtCardName, viewModel);
      // Only the price and time are read out in advance; the other adapters receive the order
      // itself, possibly null.
      com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTotalPrice(this.txtPrice, viewModelTotalPrice);
      com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextTimeItem(this.txtTime, viewModelClientTime);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
