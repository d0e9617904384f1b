/*
 * Turns bindable variables into view updates through a bit mask of dirty flags. Each tracked
 * setter stores its value, sets its bit under the object's lock, notifies listeners and requests a
 * rebind. executeBindings later takes a snapshot of the mask, clears it, and runs only the view
 * groups whose mask overlaps that snapshot. Bit 0x80 marks a full rebind and is part of every
 * group mask, so invalidateAll refreshes all groups. Position and list count are stored without
 * setting any bit.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.model.order.SPItemModelView;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt;

import java.math.BigDecimal;
import java.util.List;

public class ItemFreeSplitCartBindingImpl extends ItemFreeSplitCartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // constaintTop has an id but no binding expression, so it is mapped by id into slot 11 of
        // the bindings array.
        sViewsWithIds.put(R.id.constaintTop, 11);
    }
    // bits: 0x2 disCounts, 0x4 onClickListener, 0x8 enableSplit, 0x10 isCheckPurchase, 0x40 viewModels, 0x80 full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFreeSplitCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array, indexes 0 to 11, which the private
        // constructor then casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemFreeSplitCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must line up with the superclass constructor's parameter order. A
        // mismatch would assign the wrong view to a field, or fail the cast.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[11]
            , (TextView) bindings[9]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // Clears the tags that were used to locate views during mapping.
        this.desCart2.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.ivCheckBox.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutUnitCartEdit.setTag(null);
        this.nameCart.setTag(null);
        this.noteCart.setTag(null);
        this.quantity.setTag(null);
        this.unitCart.setTag(null);
        this.unitCartEdit.setTag(null);
        // Tags the root view with this binding so that later lookups on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind before any variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of OR-ing into them. 0x80 alone is enough because
                // every group mask in executeBindings includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value of the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The numeric ids are this layout's variable ids. An unknown id returns false. A value of
        // the wrong type fails its cast with ClassCastException.
        if (47 == variableId) {
            setPosition((Integer) variable);
        }
        else if (14 == variableId) {
            setDisCounts((List<SPMDiscount>) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setEnableSplit((Boolean) variable);
        }
        else if (20 == variableId) {
            setIsCheckPurchase((Boolean) variable);
        }
        else if (27 == variableId) {
            setListCount((Integer) variable);
        }
        else if (55 == variableId) {
            setViewModels((SPItemModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        // Only stores the value. No dirty bit, notification or rebind follows, so this call alone
        // does not refresh any view.
        this.mPosition = Position;
    }
    @Override
    public void setDisCounts(@Nullable List<SPMDiscount> DisCounts) {
        this.mDisCounts = DisCounts;
        // The lock guards mDirtyFlags against a concurrent executeBindings that reads and clears
        // it.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners with id 14, the same id setVariable uses for this variable,
        // then schedules a rebind.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setEnableSplit(@Nullable Boolean EnableSplit) {
        this.mEnableSplit = EnableSplit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setIsCheckPurchase(@Nullable Boolean IsCheckPurchase) {
        this.mIsCheckPurchase = IsCheckPurchase;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setListCount(@Nullable Integer ListCount) {
        // Like setPosition, this only stores the value and triggers no rebind.
        this.mListCount = ListCount;
    }
    @Override
    public void setViewModels(@Nullable SPItemModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step. A setter that runs during binding
        // therefore sets bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelsCountSplit = null;
        String viewModelsCountSplitString = null;
        String viewModelsMNote = null;
        String viewModelsModSetDetail = null;
        BigDecimal viewModelsMCountSplit = null;
        String viewModelsWeightText = null;
        boolean viewModelsIsWeightType = false;
        boolean notWeightType = false;
        // Variables are read once into locals, so every group in this pass sees the same values.
        List<SPMDiscount> disCounts = mDisCounts;
        View.OnClickListener onClickListener = mOnClickListener;
        Boolean enableSplit = mEnableSplit;
        Boolean isCheckPurchase = mIsCheckPurchase;
        SPItemModelView viewModels = mViewModels;

        // 0xda covers bits 0x80, 0x40, 0x10, 0x08 and 0x02. The view-model values themselves are
        // read only inside the 0xc0 check, when the view model changed or on a full rebind.
        if ((dirtyFlags & 0xdaL) != 0) {

            if ((dirtyFlags & 0xc0L) != 0) {
                // With a null view model every derived value stays null and isWeightType stays
                // false, so notWeightType becomes true.
                if (viewModels != null) {
                    viewModelsCountSplit = viewModels.getCountSplit();
                    viewModelsIsWeightType = viewModels.isWeightType();
                    viewModelsCountSplitString = viewModels.getCountSplitString();
                    viewModelsMNote = viewModels.getMNote();
                    viewModelsModSetDetail = viewModels.getModSetDetail(false, true, false);
                    viewModelsMCountSplit = viewModels.getMCountSplit();
                    viewModelsWeightText = viewModels.getWeightText();
                }
                notWeightType = !viewModelsIsWeightType;
            }
        }
        // Example: after only setEnableSplit, the mask is 0x08. This block, the 0x84 listener
        // block and the 0xc2 name block are skipped, while the 0xc8 and 0xd8 blocks run.
        if ((dirtyFlags & 0xc0L) != 0) {
            BindingAdapterKt.visibilityText(this.desCart2, viewModelsModSetDetail);
            TextViewBindingAdapter.setText(this.desCart2, viewModelsModSetDetail);
            // The minus image is driven by the split count as a BigDecimal, while the plus image
            // receives the whole view model.
            BindingAdjustItemKt.setImageForMinus(this.imgMinus, viewModelsMCountSplit, true);
            BindingAdjustItemKt.setImageForPlusSplit(this.imgPlus, viewModels);
            BindingAdapterKt.bindIsGoneSplitOrder(this.layoutUnitCartEdit, viewModels, true);
            BindingAdapterKt.visibilityText(this.noteCart, viewModelsMNote);
            BindingComboAdapterKt.setNoteItemInCart(this.noteCart, viewModels);
            TextViewBindingAdapter.setText(this.quantity, viewModelsCountSplitString);
            // bindIsGone receives the inverse of isWeightType for unitCart, whose text is set to
            // the weight text on the next line.
            BindingAdapterKt.bindIsGone(this.unitCart, Boolean.valueOf(notWeightType));
            TextViewBindingAdapter.setText(this.unitCart, viewModelsWeightText);
            TextViewBindingAdapter.setText(this.unitCartEdit, viewModelsCountSplit);
        }
        // Mask 0x84: the same listener object goes on five views, and a null listener clears it
        // from all of them.
        if ((dirtyFlags & 0x84L) != 0) {

            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.layoutRoot.setOnClickListener(onClickListener);
            this.layoutUnitCartEdit.setOnClickListener(onClickListener);
            this.quantity.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Visibility of the split controls depends on both the view model and enableSplit,
            // hence mask 0xc8.
            BindingComboAdapterKt.bindIsGoneSplit(this.imgMinus, viewModels, false, enableSplit);
            BindingComboAdapterKt.bindIsGoneSplit(this.imgPlus, viewModels, false, enableSplit);
            BindingComboAdapterKt.bindIsGoneSplit(this.quantity, viewModels, false, enableSplit);
        }
        if ((dirtyFlags & 0xd8L) != 0) {

            // The check box depends on the view model, enableSplit and isCheckPurchase, hence mask
            // 0xd8.
            BindingComboAdapterKt.setCheckedSplitFreeItem(this.ivCheckBox, viewModels, enableSplit, isCheckPurchase);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The name text depends on the view model and the discount list, hence mask 0xc2.
            BindingComboAdapterKt.setCartSplitWithDiscount(this.nameCart, viewModels, disCounts);
        }
    }
}
