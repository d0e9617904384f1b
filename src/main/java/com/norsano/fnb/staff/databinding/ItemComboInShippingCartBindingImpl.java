/*
 * Fills a shipping-cart combo row from one SPCartComboModelView. setViewModels stores the model,
 * sets dirty bit 0x4 and requests a rebind. executeBindings then reads the combo note and the raw
 * combo's model name and passes them, or the whole model, to combo and visibility binding adapters
 * for the name, price, quantity and note views. The position and list count setters only store
 * their values and set no dirty bit. The constructor maps seven views and forces a full first
 * rebind.
 */
package com.norsano.fnb.staff.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.combo.SPMCombo;
import com.norsano.fnb.staff.features.model.order.SPCartComboModelView;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingAdapterKt;
import com.norsano.fnb.staff.features.ui.bindingadapter.BindingComboAdapterKt;

public class ItemComboInShippingCartBindingImpl extends ItemComboInShippingCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // linearCount and rcvItem carry no binding expressions, so they are found by id in slots 5
        // and 6, after tagged slots 0 to 4; this gives the 7 slots below, and it is why neither
        // gets a setTag(null).
        sViewsWithIds.put(R.id.linearCount, 5);
        sViewsWithIds.put(R.id.rcvItem, 6);
    }

    // dirty bits: 0x4 viewModels, 0x8 full rebind
    private long mDirtyFlags = -1L;
    public ItemComboInShippingCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemComboInShippingCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[4]
            );
        this.layoutRoot.setTag(null);
        this.nameCart.setTag(null);
        this.priceCart.setTag(null);
        this.quantity.setTag(null);
        this.tvNoteCombo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind is 0x8; it replaces the initial -1L, and the 0xc mask in
                // executeBindings includes it.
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
        // Ids 47, 27 and 55 select position, listCount and viewModels; only 55 is also announced
        // through notifyPropertyChanged, by setViewModels.
        if (47 == variableId) {
            setPosition((Integer) variable);
        }
        else if (27 == variableId) {
            setListCount((Integer) variable);
        }
        else if (55 == variableId) {
            setViewModels((SPCartComboModelView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public void setListCount(@Nullable Integer ListCount) {
        this.mListCount = ListCount;
    }

    @Override
    public void setViewModels(@Nullable SPCartComboModelView ViewModels) {
        this.mViewModels = ViewModels;
        synchronized(this) {
            // Bit 0x4 is the only bit any setter here sets, so only a new view model, or
            // invalidateAll, leads to view updates.
            mDirtyFlags |= 0x4L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter that runs during this
            // pass gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SPCartComboModelView viewModels = mViewModels;
        String mComboNote = null;
        String modelName = null;
        SPMCombo mRawData = null;

        // 0xc is viewModels 0x4 plus full rebind 0x8; with a null model both reads are skipped, so
        // mComboNote and modelName reach the adapters as null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModels != null) {
                    // read viewModels.mNote
                    mComboNote = viewModels.getMNote();
                    // read viewModels.rawData
                    mRawData = viewModels.getRawData();
                }
                // The name comes from getNameModel on the raw combo, read only when getRawData
                // returned one.
                if (mRawData != null) {
                    // read viewModels.rawData.modelName
                    modelName = mRawData.getNameModel();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // nameCart gets the raw combo's model name plus a fixed true flag, while priceCart and
            // quantity get the whole view model.
            BindingComboAdapterKt.setTotalItemInCombo(this.nameCart, modelName, true);
            BindingComboAdapterKt.setPriceComboInCart(this.priceCart, viewModels);
            BindingComboAdapterKt.setTotalComboInCart(this.quantity, viewModels);
            // tvNoteCombo goes through two adapters in this order, visibility from the note and
            // then the note text, and both use the same mComboNote value.
            BindingAdapterKt.visibilityText(this.tvNoteCombo, mComboNote);
            BindingComboAdapterKt.setNoteComboInCart(this.tvNoteCombo, mComboNote);
        }
    }
}
