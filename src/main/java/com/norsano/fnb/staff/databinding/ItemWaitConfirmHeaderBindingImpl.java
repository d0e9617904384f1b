/*
 * Binds an SPMOrder to the wait-confirm header. The constructor maps 5 slots, keeps the
 * FrameLayout root and one TextView as private fields, and schedules a first pass with
 * invalidateAll. setViewModel, reached directly or through setVariable with ID 53, stores the
 * order, sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags under the
 * lock and passes the order to two adapter functions that fill the header text and the count.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public class ItemWaitConfirmHeaderBindingImpl extends ItemWaitConfirmHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The header and color images have ids but no binding expression, so they go to slots 3 and 4.
    sViewsWithIds.put(R.id.ivHeader, 3);
    sViewsWithIds.put(R.id.ivColor, 4);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;

  @NonNull
  private final TextView mboundView2;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemWaitConfirmHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots, indices 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemWaitConfirmHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (com.norsano.fnb.staff.features.widget.RoundRectCornerImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // Slot 0 is the root FrameLayout and slot 2 a TextView; the parent does not expose either, so
    // they are kept here.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvCount.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x2, so both text views are bound once even with no
    // order set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any ID other than 53 returns false; a value of the wrong type makes the cast throw.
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
      // ORed in so a pending 0x2 survives.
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
      // Copy and clear in one locked step; setters that run later set new bits and get their own
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.norsano.fnb.staff.domain.model.order.SPMOrder viewModel = mViewModel;

    // Mask 0x3 is bit 0x1 (setViewModel) joined with bit 0x2 (invalidateAll); a fresh binding has
    // 0x2, and 0x2 & 0x3 is nonzero, so both adapters run, receiving null if no order has been
    // set.
    if ((dirtyFlags & 0x3L) != 0) {

      com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setHeaderWaitConfirm(this.mboundView2, viewModel);
      com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setHeaderWaitConfirmCount(this.tvCount, viewModel);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
