/*
 * Connects the e-invoice detail views to an SPMInvoicePublished model and a Context, writing the
 * model's strings into text views. The model and context setters store the value, set a bit in
 * mDirtyFlags (model 0x1, context 0x4), notify observers and request a rebind, while invalidateAll
 * sets 0x8 to force a full refresh. executeBindings takes a snapshot of the flags and clears them
 * under the lock, then updates only the views whose inputs changed. Most text views refresh on bit
 * 0x1 or 0x8. tvPartnerNumber also refreshes on a context change, because its text is computed
 * from both model and context. The click listener is stored without setting a bit, so changing it
 * never triggers a rebind.
 */
package com.norsano.fnb.staff.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.domain.model.e_invoice.SPMInvoicePublished;

public class FragmentDetailEInvoiceBindingImpl extends FragmentDetailEInvoiceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 16 to 29 are listed here. Slot 0 (the root) and slots 1 to 15 (the text views
        // written by executeBindings) are located by mapBindings without this table, and their
        // tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 16);
        sViewsWithIds.put(R.id.ivMoreAction, 17);
        sViewsWithIds.put(R.id.viewTop, 18);
        sViewsWithIds.put(R.id.tvPartnerStatus, 19);
        sViewsWithIds.put(R.id.viewHeaderCusSell, 20);
        sViewsWithIds.put(R.id.iv, 21);
        sViewsWithIds.put(R.id.ivExpan, 22);
        sViewsWithIds.put(R.id.llInfoCusSell, 23);
        sViewsWithIds.put(R.id.tvCompanyName, 24);
        sViewsWithIds.put(R.id.tvTaxNumber, 25);
        sViewsWithIds.put(R.id.tvAddress, 26);
        sViewsWithIds.put(R.id.tvPhone, 27);
        sViewsWithIds.put(R.id.tvEmail, 28);
        sViewsWithIds.put(R.id.rcvOrder, 29);
    }
    /**
     * All bits start set, so the binding is pending until the constructor's invalidateAll narrows
     * the flags to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDetailEInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the array size, covering slots 0 to 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentDetailEInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The toolbar field receives slot 0, which is the root ConstraintLayout itself.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.view.View) bindings[18]
            );
        // Tags are cleared on the root and on the 15 text views that executeBindings writes.
        this.toolbar.setTag(null);
        this.tvCusAddress.setTag(null);
        this.tvCusName.setTag(null);
        this.tvCusPhone.setTag(null);
        this.tvCusTax.setTag(null);
        this.tvInvoiceNumber.setTag(null);
        this.tvPartnerNumber.setTag(null);
        this.tvSeries.setTag(null);
        this.tvTaxGtgt.setTag(null);
        this.tvTaxRec.setTag(null);
        this.tvTaxRecEmail.setTag(null);
        this.tvTime.setTag(null);
        this.tvTotalDiscount.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTotalPriceItem.setTag(null);
        this.tvType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 matches both masks in executeBindings, 0x9 and 0xd. So a full invalidate
                // rewrites all 15 text views even though the model and context bits are clear.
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
        // These ids must match the ones the setters pass to notifyPropertyChanged (33 for model, 8
        // for context). Any other id returns false and changes nothing.
        if (33 == variableId) {
            setModel((SPMInvoicePublished) variable);
        }
        else if (37 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (8 == variableId) {
            setContext((Context) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SPMInvoicePublished Model) {
        // For example, setModel with the flags at 0 leaves 0x1. Then 0x1 & 0x9 is nonzero, so 14
        // views are rewritten, and 0x1 & 0xd is nonzero, so tvPartnerNumber is rewritten as well.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // This only stores the listener: no dirty bit is set, no observers are notified and no
        // rebind is requested.
        this.mOnClickListener = OnClickListener;
    }
    @Override
    public void setContext(@Nullable Context Context) {
        // Bit 0x4 matches only mask 0xd. So with the flags at 0x4, the model getters are skipped
        // and only tvPartnerNumber is recomputed and written.
        this.mContext = Context;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags inside the lock means a setter that runs while the views
        // are being updated sets bits for the next pass, and those bits are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so every view in this pass uses the same model
        // and context.
        SPMInvoicePublished model = mModel;
        java.lang.String modelTime = null;
        java.lang.String modelCusPhone = null;
        java.lang.String modelInvoiceNumber = null;
        java.lang.String modelTaxReceiver = null;
        java.lang.String modelTotalPriceToString = null;
        java.lang.String modelInvoiceSeries = null;
        java.lang.String modelTotalDiscount = null;
        java.lang.String modelCusAddress = null;
        java.lang.String modelTotalTax = null;
        java.lang.String modelTypeDisplay = null;
        java.lang.String modelTaxRecNo = null;
        java.lang.String modelCusName = null;
        java.lang.String modelDetailPartnerNumber = null;
        java.lang.String modelTaxReceiveEmail = null;
        java.lang.String modelTotalPriceItem = null;
        java.lang.String modelTaxReceiveAddress = null;
        Context context = mContext;

        // model or context changed
        long dirtyFlagsModelContext = dirtyFlags & 0xdL;
        if (dirtyFlagsModelContext != 0) {
                // The getters run only for the model or full-refresh bits. With a null model every
                // string stays null, and null is what the views below receive.
                if ((dirtyFlags & 0x9L) != 0 && model != null) {
                    // read model.time
                    modelTime = model.getTime();
                    // read model.invoiceNumber
                    modelInvoiceNumber = model.getInvoiceNumber();
                    // read model.taxReceiver
                    modelTaxReceiver = model.getTaxReceiver();
                    // read model.taxReceiveAddress
                    modelTaxReceiveAddress = model.getTaxReceiveAddress();
                    // read model.cusPhone
                    modelCusPhone = model.getCusPhone();
                    // read model.taxReceiveEmail
                    modelTaxReceiveEmail = model.getTaxReceiveEmail();
                    // read model.totalTax
                    modelTotalTax = model.getTotalTax();
                    // read model.totalPriceItem
                    modelTotalPriceItem = model.getTotalPriceItem();
                    // read model.cusName
                    modelCusName = model.getCusName();
                    // read model.totalDiscount
                    modelTotalDiscount = model.getTotalDiscount();
                    // read model.taxRecNo
                    modelTaxRecNo = model.getTaxRecNo();
                    // read model.typeDisplay
                    modelTypeDisplay = model.getTypeDisplay();
                    // read model.invoiceSeries
                    modelInvoiceSeries = model.getInvoiceSeries();
                    // read model.totalPriceToString
                    modelTotalPriceToString = model.getTotalPriceToString();
                }
                // This runs for any of the three bits. The context may still be null if setContext
                // has never been called.
                if (model != null) {
                    // read model.getDetailPartnerNumber(context)
                    modelDetailPartnerNumber = model.getDetailPartnerNumber(context);
                }
                // tvCusAddress shows taxReceiveAddress. Because the assignment sits inside the
                // outer check, it stays null whenever that check fails.
                modelCusAddress = modelTaxReceiveAddress;
        }
        // This is the same mask as the getter block, so these views are written only in a pass
        // where their values were just read.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCusAddress, modelCusAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCusName, modelCusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCusPhone, modelCusPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCusTax, modelTaxRecNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceNumber, modelInvoiceNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeries, modelInvoiceSeries);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxGtgt, modelTotalTax);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxRec, modelTaxReceiver);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTaxRecEmail, modelTaxReceiveEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, modelTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalDiscount, modelTotalDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, modelTotalPriceToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPriceItem, modelTotalPriceItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, modelTypeDisplay);
        }
        // The wider mask adds the context bit 0x4, so tvPartnerNumber follows context changes that
        // the views above ignore.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPartnerNumber, modelDetailPartnerNumber);
        }
    }
}
