/*
 * Keeps the fragment's views in step with seven LiveData sources on DetailFreeItemViewModel and
 * with one click listener, tracked through the bitmask mDirtyFlags. The setters and the LiveData
 * change callbacks only set bits and request a rebind. executeBindings then takes and clears the
 * mask under the object lock, re-reads only the sources whose bits are set, re-registers their
 * observers, and pushes the values into views through binding adapters. Construction maps the view
 * tree into a 25-slot array, clears the view tags and calls invalidateAll, so the first pass runs
 * every branch. The flag table at the end names the source behind each bit.
 */
package com.norsano.fnb.staff.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;

import com.norsano.fnb.staff.R;

@SuppressLint("RestrictedApi") 
public class FragmentDetailFreeItemBindingImpl extends FragmentDetailFreeItemBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 14 to 24, for views that bind no expressions. The views in
     * slots 0 to 13 are found through their layout tags instead, which the constructor clears
     * afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.nestScrollView, 15);
        sViewsWithIds.put(R.id.layout_item_info, 16);
        sViewsWithIds.put(R.id.constraint_item_info, 17);
        sViewsWithIds.put(R.id.layout_price, 18);
        sViewsWithIds.put(R.id.rcvModSetDetail, 19);
        sViewsWithIds.put(R.id.txt_note, 20);
        sViewsWithIds.put(R.id.layout_foot, 21);
        sViewsWithIds.put(R.id.layout_divider_weight_top, 22);
        sViewsWithIds.put(R.id.txt_weight, 23);
        sViewsWithIds.put(R.id.layout_update, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView7;

    /**
     * 25 is the size of the bindings array, covering slots 0 to 24. This count and the indices in
     * sViewsWithIds must grow together if views are added.
     */
    public FragmentDetailFreeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * 7 is the number of LiveData slots, 0 to 6, used with updateLiveDataRegistration. Each cast
     * below picks the slot for one parent constructor argument; for example, bindings[17] becomes
     * constraintItemInfo and bindings[8] becomes edtNote.
     */
    private FragmentDetailFreeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (com.norsano.fnb.staff.features.widget.TicketViewNew) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[23]
            );
        // Clears the tags that mapBindings used to locate the bound views, leaving each tag free
        // for other use.
        this.edtNote.setTag(null);
        this.edtWeight.setTag(null);
        this.imgBack.setTag(null);
        this.imgItem.setTag(null);
        this.layoutChangeTotalItem.setTag(null);
        this.layoutWeight.setTag(null);
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.boundView7.setTag(null);
        this.tvPrice.setTag(null);
        this.tvWeight.setTag(null);
        this.tvWeightValue.setTag(null);
        this.txtItemName.setTag(null);
        this.txtTotalItem.setTag(null);
        this.txtUpdate.setTag(null);
        // Attaches this binding to the root view, so a later bind or lookup on that view can find
        // the existing binding.
        setRootTag(root);
        // Schedules the first full binding pass, which is what first pushes the view model and
        // listener values into the views.
        invalidateAll();
    }

    /**
     * Replaces the mask with bit 9 (0x200) instead of adding to it. This is enough, because every
     * test in executeBindings includes bit 9 (for example 0x301, 0x280 and 0x3ff), so every branch
     * runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any bit is set. Before the constructor calls invalidateAll, the
     * field's initial value of -1L also counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The two ids are the same ones that setOnClickListener and setViewModel pass to
     * notifyPropertyChanged. Any other id returns false, telling the caller that this layout has
     * no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail.DetailFreeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 7 (0x80). Only the 0x280 block reads this bit, so a new listener reattaches to
     * edtWeight, imgBack and txtUpdate without re-reading any LiveData.
     */
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    /**
     * Sets bit 8 (0x100). Every LiveData mask from 0x301 to 0x340 includes this bit, so a new view
     * model re-reads all seven sources and moves each observer to the new instances. A null view
     * model pushes null or false into the views.
     */
    @Override
    public void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail.DetailFreeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration, and each slot n sets bit 1 <<
     * n. For example, a change in slot 3 (isGoneLayoutWeight) sets 0x8. A true return means a
     * rebind is needed; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemModelView((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemModelView>) object, fieldId);
            case 1 :
                return onChangeViewModelCountProduct((androidx.lifecycle.LiveData<java.math.BigDecimal>) object, fieldId);
            case 2 :
                return onChangeViewModelStrWeight((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGoneLayoutWeight((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelStockUnitName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelNote((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelItemWithDiscountModelView((androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the source dirty. Any other id returns false and causes no rebind. The
     * other six handlers below follow the same pattern with their own bit.
     */
    private boolean onChangeViewModelItemModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemModelView> ViewModelItemModelView, int fieldId) {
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
    private boolean onChangeViewModelStrWeight(androidx.lifecycle.LiveData<java.lang.String> ViewModelStrWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Typed as MutableLiveData, matching the declared return type of isGoneLayoutWeight. The dirty
     * bit is 0x8.
     */
    private boolean onChangeViewModelIsGoneLayoutWeight(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsGoneLayoutWeight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStockUnitName(androidx.lifecycle.LiveData<java.lang.String> ViewModelStockUnitName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The note is the other MutableLiveData source. Its bit 0x20 drives both setNoteEnable calls
     * and the note text.
     */
    private boolean onChangeViewModelNote(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemWithDiscountModelView(androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> ViewModelItemWithDiscountModelView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the mask under the lock means that changes arriving during this pass
     * set fresh bits and trigger another pass, instead of being erased when the pass ends.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false. A missing view model, LiveData or nested object
        // therefore still pushes null or false into the views rather than skipping them.
        java.lang.String viewModelStrWeightGetValue = null;
        java.lang.String viewModelStockUnitNameGetValue = null;
        com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView viewModelItemWithDiscountModelViewGetValue = null;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        java.math.BigDecimal viewModelCountProductGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsGoneLayoutWeight = null;
        java.lang.String viewModelNoteGetValue = null;
        com.norsano.fnb.staff.features.model.order.SPItemModelView viewModelItemModelViewGetValue = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemWithDiscountModelView> viewModelItemWithDiscountModelView = null;
        com.norsano.fnb.staff.features.model.order.SPItemModelView mItemWithDiscountModelView0Mitem = null;
        androidx.lifecycle.LiveData<com.norsano.fnb.staff.features.model.order.SPItemModelView> viewModelItemModelView = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStockUnitName = null;
        androidx.lifecycle.LiveData<java.math.BigDecimal> viewModelCountProduct = null;
        com.norsano.fnb.staff.features.ui.menu_category_list.create_order.free_item.detail.DetailFreeItemViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelNote = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelStrWeight = null;
        com.norsano.fnb.staff.domain.model.item.SPMItem mItemWithDiscountModelView0MitemRawData = null;
        java.lang.String mItemWithDiscountModelView0MitemRawDataName = null;
        boolean viewModelIsGoneLayoutWeightGetValue = false;
        boolean viewModelIsGoneLayoutWeightGetValueBooleanTrueViewModelIsGoneLayoutWeightGetValueBooleanFalse = false;

        // 0x3ff covers bits 0 to 9, so any dirty bit enters the read phase. The apply phase below
        // tests the same masks again.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemModelView
                        viewModelItemModelView = viewModel.getItemModelView();
                    }
                    // Runs even when the LiveData is null, so an observer left in slot 0 from an
                    // earlier view model is dropped rather than kept alive.
                    updateLiveDataRegistration(0, viewModelItemModelView);


                    if (viewModelItemModelView != null) {
                        // read viewModel.itemModelView.getValue()
                        viewModelItemModelViewGetValue = viewModelItemModelView.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countProduct
                        viewModelCountProduct = viewModel.getCountProduct();
                    }
                    updateLiveDataRegistration(1, viewModelCountProduct);


                    if (viewModelCountProduct != null) {
                        // read viewModel.countProduct.getValue()
                        viewModelCountProductGetValue = viewModelCountProduct.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.strWeight
                        viewModelStrWeight = viewModel.getStrWeight();
                    }
                    updateLiveDataRegistration(2, viewModelStrWeight);


                    if (viewModelStrWeight != null) {
                        // read viewModel.strWeight.getValue()
                        viewModelStrWeightGetValue = viewModelStrWeight.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isGoneLayoutWeight
                        viewModelIsGoneLayoutWeight = viewModel.isGoneLayoutWeight();
                    }
                    updateLiveDataRegistration(3, viewModelIsGoneLayoutWeight);


                    if (viewModelIsGoneLayoutWeight != null) {
                        // read viewModel.isGoneLayoutWeight.getValue()
                        viewModelIsGoneLayoutWeightGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGoneLayoutWeight.getValue());
                    }


                    // read !(viewModel.isGoneLayoutWeight.getValue())
                    viewModelIsGoneLayoutWeightGetValueBooleanTrueViewModelIsGoneLayoutWeightGetValueBooleanFalse = !(viewModelIsGoneLayoutWeightGetValue);
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.stockUnitName
                        viewModelStockUnitName = viewModel.getStockUnitName();
                    }
                    updateLiveDataRegistration(4, viewModelStockUnitName);


                    if (viewModelStockUnitName != null) {
                        // read viewModel.stockUnitName.getValue()
                        viewModelStockUnitNameGetValue = viewModelStockUnitName.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateLiveDataRegistration(5, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.getValue()
                        viewModelNoteGetValue = viewModelNote.getValue();
                    }
            }
            // The name and the image both come from getMItem().getRawData(). Any null link in that
            // chain leaves both as null, and null is what the views then receive.
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.itemWithDiscountModelView
                        viewModelItemWithDiscountModelView = viewModel.getItemWithDiscountModelView();
                    }
                    updateLiveDataRegistration(6, viewModelItemWithDiscountModelView);


                    if (viewModelItemWithDiscountModelView != null) {
                        // read viewModel.itemWithDiscountModelView.getValue()
                        viewModelItemWithDiscountModelViewGetValue = viewModelItemWithDiscountModelView.getValue();
                    }


                    if (viewModelItemWithDiscountModelViewGetValue != null) {
                        // read viewModel.itemWithDiscountModelView.getValue().getMItem()
                        mItemWithDiscountModelView0Mitem = viewModelItemWithDiscountModelViewGetValue.getMItem();
                    }


                    if (mItemWithDiscountModelView0Mitem != null) {
                        // read viewModel.itemWithDiscountModelView.getValue().getMItem().getRawData()
                        mItemWithDiscountModelView0MitemRawData = mItemWithDiscountModelView0Mitem.getRawData();
                    }


                    if (mItemWithDiscountModelView0MitemRawData != null) {
                        // read viewModel.itemWithDiscountModelView.getValue().getMItem().getRawData().getName()
                        mItemWithDiscountModelView0MitemRawDataName = mItemWithDiscountModelView0MitemRawData.getName();
                    }
            }
        }
        // Each apply block runs when its own source bit, the view-model bit or the first-pass bit
        // is set. Here 0x320 means the note, the view model or the first pass.
        if ((dirtyFlags & 0x320L) != 0) {

            // The same note value decides setNoteEnable for both edtNote and boundView7, with the
            // text set on edtNote in between.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setNoteEnable(this.edtNote, viewModelNoteGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNote, viewModelNoteGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt.setNoteEnable(this.boundView7, viewModelNoteGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The hint comes from stockUnitName, while the text of the same view comes from
            // strWeight in the 0x304 block.
            this.edtWeight.setHint(viewModelStockUnitNameGetValue);
        }
        // 0x280 means the listener bit or the first pass. Changing the view model never reattaches
        // the listeners.
        if ((dirtyFlags & 0x280L) != 0) {

            this.edtWeight.setOnClickListener(onClickListener);
            this.imgBack.setOnClickListener(onClickListener);
            this.txtUpdate.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtWeight, viewModelStrWeightGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setAvatarImageView(this.imgItem, mItemWithDiscountModelView0MitemRawData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtItemName, mItemWithDiscountModelView0MitemRawDataName);
        }
        // Runs only on a full invalidation, with null arguments. On that pass the 0x340 block has
        // already called setAvatarImageView on the same imgItem, so this call comes after it.
        if ((dirtyFlags & 0x200L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.setImageURLDra(this.imgItem, null, false, null);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutChangeTotalItem, viewModelIsGoneLayoutWeightGetValueBooleanTrueViewModelIsGoneLayoutWeightGetValueBooleanFalse);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt.bindIsGone(this.layoutWeight, viewModelIsGoneLayoutWeightGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // All three views are filled from the same SPItemModelView value, so a single change
            // in slot 0 refreshes price, weight title and weight value together.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setDetailPrice(this.tvPrice, viewModelItemModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setDetailWeightTitle(this.tvWeight, viewModelItemModelViewGetValue);
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingItemMenuAdapterKt.setDetailWeightValue(this.tvWeightValue, viewModelItemModelViewGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The count arrives as a BigDecimal, or null when the view model or its LiveData is
            // absent.
            com.norsano.fnb.staff.features.ui.bindingadapter.BindingFreeItemDiscountAdapterKt.setTextCountDetailFreeItem(this.txtTotalItem, viewModelCountProductGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.itemModelView
        flag 1 (0x2L): viewModel.countProduct
        flag 2 (0x4L): viewModel.strWeight
        flag 3 (0x8L): viewModel.isGoneLayoutWeight
        flag 4 (0x10L): viewModel.stockUnitName
        flag 5 (0x20L): viewModel.note
        flag 6 (0x40L): viewModel.itemWithDiscountModelView
        flag 7 (0x80L): onClickListener
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
