/*
 * Fills a quick-mode combo row from an SPCartComboModelView and one click listener. The setters
 * for the view model and the listener each set their own dirty bit and request a rebind.
 * executeBindings then takes the flags and updates only the views whose bits are set: the
 * view-model group reads update count, note selection, raw combo and its name, then feeds the
 * views through several binding adapters. The listener group gives the same listener to six views.
 * The constructor maps eleven views and forces a full first rebind.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.combo.SPMCombo;
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount;
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdjustItemKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingQuickModeAdapterKt;

import java.math.BigDecimal;
import java.util.List;

public class ItemComboInQuickModeBindingImpl extends ItemComboInQuickModeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // frameImage has no binding expression, so it is found by id and placed in slot 10, after
        // tagged slots 0 to 9, which is why mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.frameImage, 10);
    }

    // dirty bits: 0x2 onClickListener, 0x4 viewModel, 0x8 full rebind
    private long mDirtyFlags = -1L;
    public ItemComboInQuickModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemComboInQuickModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[8]
            , (FrameLayout) bindings[10]
            , (ShapeableImageView) bindings[1]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (AppCompatImageView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            );
        // The tags used to find these ten views are cleared; frameImage is left out because it was
        // found by id, not by tag.
        this.edtNote.setTag(null);
        this.imgItemMenu.setTag(null);
        this.imgMinus.setTag(null);
        this.imgPlus.setTag(null);
        this.ivEnterNote.setTag(null);
        this.nameCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.rootView.setTag(null);
        this.tvNote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is 0x8; it replaces the initial -1L, and it is part of both masks
                // tested in executeBindings.
                mDirtyFlags = 0x8L;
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
        // Ids 14, 37 and 53 select disCounts, onClickListener and viewModel; 37 and 53 are the
        // same ids the two setters announce through notifyPropertyChanged.
        if (14 == variableId) {
            setDisCounts((List<SPMDiscount>) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (53 == variableId) {
            setViewModel((SPCartComboModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisCounts(@Nullable List<SPMDiscount> disCounts) {
        this.mDisCounts = disCounts;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x2 is tested only by the listener mask 0xa, so changing the listener never
            // re-runs the view-model adapters.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable SPCartComboModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is tested only by the view-model mask 0xc, so a new model leaves the
            // listeners as they were.
            mDirtyFlags |= 0x4L;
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
            // The flags are read and zeroed under the lock, so changes made during this pass set
            // fresh bits and trigger another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = mOnClickListener;
        SPCartComboModelView viewModel = mViewModel;

        boolean isSelectNote = false;
        boolean enterNoteGone = false;
        String mUpdateCountString = null;
        String mNameCombo = null;
        BigDecimal mUpdateCount = null;
        SPMCombo mRawCombo = null;

        // 0xc is viewModel 0x4 plus full rebind 0x8. With a null view model all four reads are
        // skipped: isSelectNote stays false, and mUpdateCount, mUpdateCountString and mRawCombo
        // stay null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.updateCountString
                    mUpdateCountString = viewModel.getUpdateCountString();
                    // read viewModel.selectNote
                    isSelectNote = viewModel.isSelectNote();
                    // read viewModel.updateCount
                    mUpdateCount = viewModel.getUpdateCount();
                    // read viewModel.rawData
                    mRawCombo = viewModel.getRawData();
                }
                // The gone flag is the opposite of selectNote: a note selection of true gives
                // ivEnterNote false, and a null model gives true.
                enterNoteGone = !isSelectNote;
                // The combo name is read only when the model returned raw data; otherwise nameCart
                // is given null text.
                if (mRawCombo != null) {
                    // read viewModel.rawData.name
                    mNameCombo = mRawCombo.getName();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Some adapters take the whole view model instead of single fields, so they re-run on
            // every view-model or full rebind, even if the fields they use did not change.
            BindingQuickModeAdapterKt.setNoteQuickMode(this.edtNote, viewModel);
            BindingQuickModeAdapterKt.setImageItemQuickMode(this.imgItemMenu, viewModel);
            BindingAdjustItemKt.setImageForMinus(this.imgMinus, mUpdateCount, null);
            BindingAdapterKt.bindIsGone(this.ivEnterNote, enterNoteGone);
            TextViewBindingAdapter.setText(this.nameCart, mNameCombo);
            BindingComboAdapterKt.setPriceComboInCart(this.priceCart, viewModel);
            TextViewBindingAdapter.setText(this.quantity, mUpdateCountString);
        }
        // 0xa is onClickListener 0x2 plus full rebind 0x8; with flags 0x2, 0x2 & 0xc is 0 and 0x2
        // & 0xa is 2, so only these six listener assignments run.
        if ((dirtyFlags & 0xaL) != 0) {
            // All six views share one listener, so any distinction between these clicks has to
            // come from the View argument it receives.
            this.imgMinus.setOnClickListener(onClickListener);
            this.imgPlus.setOnClickListener(onClickListener);
            this.ivEnterNote.setOnClickListener(onClickListener);
            this.quantity.setOnClickListener(onClickListener);
            this.rootView.setOnClickListener(onClickListener);
            this.tvNote.setOnClickListener(onClickListener);
        }
    }
}
