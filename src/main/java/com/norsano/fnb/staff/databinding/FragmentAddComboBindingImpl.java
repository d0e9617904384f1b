/*
 * Fills the add-combo screen from an AddComboViewModel and writes the note field back to it. One
 * long bitmask, mDirtyFlags, records what changed: setters and LiveData callbacks set bits under a
 * lock and request a rebind. executeBindings then takes and clears the mask, re-reads only the
 * LiveData whose bits are set, re-registers observers on them, and pushes the values through
 * binding adapters into the views. Each of the six LiveData owns a fixed observer slot from 0 to
 * 5, and that slot number is also its flag bit and its case in onFieldChange. Typing in edtNote
 * travels the other way, through edtNoteandroidTextAttrChanged into viewModel.note.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboViewModel;

public class FragmentAddComboBindingImpl extends FragmentAddComboBinding {

  /**
   * No included layouts, so mapBindings only has to place this layout's own views.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Views that carry an id but no binding expression are placed at fixed indices 12 to 19 of the
    // bindings array through this map. The bound views at 0 to 11 are found by their binding tags
    // instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 12);
    sViewsWithIds.put(R.id.nestScrollView, 13);
    sViewsWithIds.put(R.id.layout_item_info, 14);
    sViewsWithIds.put(R.id.constraint_item_info, 15);
    sViewsWithIds.put(R.id.rcv_item, 16);
    sViewsWithIds.put(R.id.txt_note, 17);
    sViewsWithIds.put(R.id.layout_change_total_item, 18);
    sViewsWithIds.put(R.id.layout_add_item, 19);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener edtNoteandroidTextAttrChanged = new InverseBindingListener() {
    // Runs from the text watcher installed in executeBindings whenever edtNote's text changes. It
    // reads mViewModel at call time, so any edit made while the view model or its note LiveData is
    // null is dropped. The setValue sets flag 0x10 through onChangeViewModelNote, and the next
    // pass writes the same text back. TextViewBindingAdapter.setText compares the contents first,
    // so the field is not reset under the cursor.
    @Override
    public void onChange() {
      // push edtNote's text back into viewModel.note
      String note = TextViewBindingAdapter.getTextString(edtNote);
      AddComboViewModel viewModel = mViewModel;
      if (viewModel != null) {
        MutableLiveData<String> viewModelNote = viewModel.getNote();
        if (viewModelNote != null) {
          viewModelNote.setValue(note);
        }
      }
    }
  };

  public FragmentAddComboBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the tree under root and fills a 20-slot array, indices 0 to 19, with every
    // bound or id-mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private FragmentAddComboBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 6 is the number of observer slots, matching registrations 0 to 5 in executeBindings. Each
    // later argument picks its view by array index, so the order of the indices must follow the
    // base constructor's parameter order.
    super(bindingComponent, root, 6
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.FrameLayout) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (com.norsano.fnb.staff.features.widget.TicketViewNew) bindings[14]
        , (androidx.core.widget.NestedScrollView) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[16]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[8]
        );
    // mapBindings has already consumed the binding tags on these views, so they are cleared and
    // left free.
    this.edtNote.setTag(null);
    this.frameMinus.setTag(null);
    this.framePlus.setTag(null);
    this.imgItem.setTag(null);
    this.imgMinus.setTag(null);
    this.imgPlus.setTag(null);
    this.ivPaymentBack.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPrice.setTag(null);
    this.txtAddItem.setTag(null);
    this.txtItemName.setTag(null);
    this.txtTotalItem.setTag(null);
    // Records this binding on the root so DataBindingUtil.getBinding can return it from that view.
    setRootTag(root);
    // Schedules the first full pass so every view receives its initial values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns the _ALL bit alone. Every mask tested in executeBindings includes 0x100, so this
      // one bit makes every expression evaluate; for example, 0x100 & 0x1a0 is nonzero, so the
      // item name is bound.
      mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // A set bit means a change has been recorded that executeBindings has not yet consumed.
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 36 routes to the listener and 53 to the view model, the same ids their setters pass to
    // notifyPropertyChanged. Any other id returns false, reporting that this layout has no such
    // variable.
    if (36 == variableId) {
      setOnCLickListener((android.view.View.OnClickListener) variable);
    }
    else if (53 == variableId) {
      setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener) {
    this.mOnCLickListener = OnCLickListener;
    synchronized(this) {
      // 0x40 is tested by the masks 0x140 and 0x1c1, so a new listener is re-applied to the four
      // shared click views and to txtAddItem. Because 0x1c1 also guards the validAddItem read,
      // that value is fetched again to keep txtAddItem's clickable state in step.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(36);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every LiveData mask includes 0x80, so swapping the view model re-reads all six LiveData
      // and moves each observer slot onto the new model's instances.
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(53);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that was passed to updateLiveDataRegistration. Only fieldId 0 sets
    // a flag and returns true, which lets ViewDataBinding request a rebind; any other id or slot
    // returns false and changes nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelValidAddItem((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelCountProduct((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
      case 2 :
        return onChangeViewModelTotalPrice((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
      case 3 :
        return onChangeViewModelCombo((androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.combo.SPMCombo>) object, fieldId);
      case 4 :
        return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeViewModelItemName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelValidAddItem(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelValidAddItem, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCountProduct(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelCountProduct, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData<java.math.BigDecimal> ViewModelTotalPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelCombo(androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.combo.SPMCombo> ViewModelCombo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelItemName(androidx.lifecycle.LiveData<java.lang.String> ViewModelItemName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and zeroing the mask under the lock means a change that arrives during this pass
    // sets a fresh bit and triggers another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These defaults reach the views when the view model or one of its LiveData is null: false for
    // validAddItem and null for the rest.
    boolean viewModelValidAddItemGetValue = false;
    java.math.BigDecimal viewModelCountProductGetValue = null;
    java.lang.String viewModelNoteGetValue = null;
    java.math.BigDecimal viewModelTotalPriceGetValue = null;
    com.norsano.fnb.staff.domain.model.combo.SPMCombo viewModelComboGetValue = null;
    androidx.lifecycle.LiveData<com.norsano.fnb.staff.domain.model.combo.SPMCombo> viewModelCombo = null;
    android.view.View.OnClickListener OnCLickListener = mOnCLickListener;
    java.lang.String viewModelItemNameGetValue = null;
    // Both variables are read into locals once, so the whole pass works from one snapshot even if
    // a setter runs meanwhile.
    com.norsano.fnb.staff.features.ui.menu_category_list.add_combo.AddComboViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelTotalPrice = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNote = null;
    androidx.lifecycle.LiveData<java.lang.String> viewModelItemName = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelValidAddItem = null;
    androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelCountProduct = null;

    if ((dirtyFlags & 0x1ffL) != 0) {

        // 0x1c1 combines validAddItem, the listener, the view model and _ALL. The listener bit is
        // included because the setOnClick call at the end needs this boolean whenever the listener
        // changes.
        if ((dirtyFlags & 0x1c1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.validAddItem
                    viewModelValidAddItem = viewModel.getValidAddItem();
                }
                // Registers slot 0 on the current LiveData and removes the observer from any
                // earlier one; a null argument only unregisters.
                updateLiveDataRegistration(0, viewModelValidAddItem);


                // read viewModel.validAddItem.getValue(), null counts as false
                viewModelValidAddItemGetValue = safeUnbox(viewModelValidAddItem != null ? viewModelValidAddItem.getValue() : null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.countProduct
                    viewModelCountProduct = viewModel.getCountProduct();
                }
                updateLiveDataRegistration(1, viewModelCountProduct);


                // A null countProduct leaves the value null, and the five count adapters below
                // receive null.
                if (viewModelCountProduct != null) {
                    // read viewModel.countProduct.getValue()
                    viewModelCountProductGetValue = viewModelCountProduct.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalPrice
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }
                updateLiveDataRegistration(2, viewModelTotalPrice);


                if (viewModelTotalPrice != null) {
                    // read viewModel.totalPrice.getValue()
                    viewModelTotalPriceGetValue = viewModelTotalPrice.getValue();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.combo
                    viewModelCombo = viewModel.getCombo();
                }
                updateLiveDataRegistration(3, viewModelCombo);


                if (viewModelCombo != null) {
                    // read viewModel.combo.getValue()
                    viewModelComboGetValue = viewModelCombo.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.getNote();
                }
                updateLiveDataRegistration(4, viewModelNote);


                if (viewModelNote != null) {
                    // read viewModel.note.getValue()
                    viewModelNoteGetValue = viewModelNote.getValue();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemName
                    viewModelItemName = viewModel.getItemName();
                }
                updateLiveDataRegistration(5, viewModelItemName);


                if (viewModelItemName != null) {
                    // read viewModel.itemName.getValue()
                    viewModelItemNameGetValue = viewModelItemName.getValue();
                }
        }
    }
    // batch finished
    if ((dirtyFlags & 0x1a0L) != 0) {

        com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt.setTotalItemInCombo(this.txtItemName, viewModelItemNameGetValue, null);
    }
    // On the first pass, setText runs before the watcher below exists, so the initial note is
    // shown without echoing back into viewModel.note. On later passes the watcher stays attached.
    if ((dirtyFlags & 0x190L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, viewModelNoteGetValue);
    }
    if ((dirtyFlags & 0x100L) != 0) {

        // Only the _ALL bit installs the inverse-binding watcher, so it is attached once per full
        // invalidation rather than on every note change.
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtNote, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNoteandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x140L) != 0) {

        // One listener object receives clicks from all four views; the clicked View argument is
        // what tells them apart.
        this.frameMinus.setOnClickListener(OnCLickListener);
        this.framePlus.setOnClickListener(OnCLickListener);
        this.ivPaymentBack.setOnClickListener(OnCLickListener);
        this.txtTotalItem.setOnClickListener(OnCLickListener);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        // Enable state, the icons of both steppers and the count text all come from the same
        // countProduct value, so they always change together.
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForMinus(this.frameMinus, viewModelCountProductGetValue, null);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setEnableForPlus(this.framePlus, viewModelCountProductGetValue);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForMinus(this.imgMinus, viewModelCountProductGetValue, null);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setImageForPlus(this.imgPlus, viewModelCountProductGetValue);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setTextCountProduct(this.txtTotalItem, viewModelCountProductGetValue);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        // A combo change (0x8) refreshes both the image and the price from the same SPMCombo; a
        // null combo reaches both adapters as null.
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setAvatarImageView(this.imgItem, viewModelComboGetValue);
        com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setPriceCombo(this.tvPrice, viewModelComboGetValue);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        com.norsano.fnb.staff.features.ui.bindingadapter.BindingOrderAdapterKt.setPriceAddItem(this.txtAddItem, viewModelTotalPriceGetValue);
    }
    // 0x181 leaves out the listener bit, so changing only the listener never touches the enabled
    // state. A false or null validAddItem disables txtAddItem.
    if ((dirtyFlags & 0x181L) != 0) {

        this.txtAddItem.setEnabled(viewModelValidAddItemGetValue);
    }
    if ((dirtyFlags & 0x1c1L) != 0) {

        // ViewBindingAdapter.setOnClick installs the listener and sets clickable to validAddItem,
        // so txtAddItem also stops being clickable while that value is false.
        androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.txtAddItem, OnCLickListener, viewModelValidAddItemGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.validAddItem
      flag 1 (0x2L): viewModel.countProduct
      flag 2 (0x4L): viewModel.totalPrice
      flag 3 (0x8L): viewModel.combo
      flag 4 (0x10L): viewModel.note
      flag 5 (0x20L): viewModel.itemName
      flag 6 (0x40L): OnCLickListener
      flag 7 (0x80L): viewModel
      flag 8 (0x100L): FragmentAddComboBinding _ALL
    flag mapping end*/
}
