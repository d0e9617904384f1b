/*
 * Abstract binding for the fragment_add_item layout. It holds a final reference to each view, plus
 * the bindable AddItemViewModel and click listener, and offers static inflate and bind factories.
 * Subclasses pass the views to the protected constructor and implement the two setters; the
 * getters return the stored fields. The inflate overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which inflate
 * R.layout.fragment_add_item through ViewDataBinding.inflateInternal; bind wraps a view already
 * inflated from that layout.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;

public abstract class FragmentAddItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintItemInfo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText edtNote;
    @NonNull
    public final android.widget.TextView edtWeight;
    @NonNull
    public final android.widget.FrameLayout frameGift;
    @NonNull
    public final android.widget.FrameLayout frameMinus;
    @NonNull
    public final android.widget.FrameLayout framePlus;
    @NonNull
    public final android.widget.FrameLayout frameTotalOrder;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgItem;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgMinus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgPlus;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivDashDiscount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivFixedAmount;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivGift;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPaymentBack;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPercent;
    /**
     * The only view typed from the de.hdodenhof circleimageview library; changing its type in the
     * layout must change it here too.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView ivStt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAddItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutChangeTotalItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutDiscount;
    @NonNull
    public final com.norsano.fnb.staff.features.widget.TicketViewNew layoutItemInfo;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutPrice;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutWeight;
    @NonNull
    public final android.widget.LinearLayout lnDiscount;
    @NonNull
    public final androidx.core.widget.NestedScrollView nestScrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcDiscount;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcModSet;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rcPrice;
    @NonNull
    public final android.widget.RelativeLayout rlDiscount;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout toolbar;
    @NonNull
    public final android.widget.TextView tvDiscountItem;
    @NonNull
    public final android.widget.TextView tvDiscountValue;
    @NonNull
    public final android.widget.TextView tvDiscountValueNew;
    /**
     * Typed as an image view despite the tv prefix; use the declared type, not the name, when
     * touching it.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvNext;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tvNextDiscount;
    @NonNull
    public final android.widget.TextView tvOrder;
    @NonNull
    public final android.widget.TextView tvPrice;
    @NonNull
    public final android.widget.TextView tvReasonDiscount;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView txtAddItem;
    @NonNull
    public final android.widget.TextView txtDiscount;
    @NonNull
    public final android.widget.TextView txtItemName;
    @NonNull
    public final android.widget.TextView txtNote;
    @NonNull
    public final android.widget.TextView txtPriceName;
    @NonNull
    public final android.widget.TextView txtTotalItem;
    @NonNull
    public final android.widget.TextView txtWeight;

    @Bindable
    protected com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemViewModel mViewModel;
    /**
     * Null until a subclass setter stores a listener.
     */
    @Bindable
    protected android.view.View.OnClickListener mOnCLickListener;

    /**
     * _localFieldCount sets how many observable slots the superclass allocates; each view argument
     * is stored in the field of the same name, so callers must keep the parameter order.
     */
    protected FragmentAddItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintItemInfo
        , com.google.android.material.textfield.TextInputEditText edtNote
        , android.widget.TextView edtWeight
        , android.widget.FrameLayout frameGift
        , android.widget.FrameLayout frameMinus
        , android.widget.FrameLayout framePlus
        , android.widget.FrameLayout frameTotalOrder
        , androidx.appcompat.widget.AppCompatImageView imgItem
        , androidx.appcompat.widget.AppCompatImageView imgMinus
        , androidx.appcompat.widget.AppCompatImageView imgPlus
        , androidx.appcompat.widget.AppCompatImageView ivDashDiscount
        , androidx.appcompat.widget.AppCompatImageView ivFixedAmount
        , androidx.appcompat.widget.AppCompatImageView ivGift
        , androidx.appcompat.widget.AppCompatImageView ivPaymentBack
        , androidx.appcompat.widget.AppCompatImageView ivPercent
        , de.hdodenhof.circleimageview.CircleImageView ivStt
        , androidx.constraintlayout.widget.ConstraintLayout layoutAddItem
        , androidx.constraintlayout.widget.ConstraintLayout layoutChangeTotalItem
        , androidx.constraintlayout.widget.ConstraintLayout layoutDiscount
        , com.norsano.fnb.staff.features.widget.TicketViewNew layoutItemInfo
        , androidx.constraintlayout.widget.ConstraintLayout layoutPrice
        , androidx.constraintlayout.widget.ConstraintLayout layoutWeight
        , android.widget.LinearLayout lnDiscount
        , androidx.core.widget.NestedScrollView nestScrollView
        , androidx.recyclerview.widget.RecyclerView rcDiscount
        , androidx.recyclerview.widget.RecyclerView rcModSet
        , androidx.recyclerview.widget.RecyclerView rcPrice
        , android.widget.RelativeLayout rlDiscount
        , androidx.constraintlayout.widget.ConstraintLayout toolbar
        , android.widget.TextView tvDiscountItem
        , android.widget.TextView tvDiscountValue
        , android.widget.TextView tvDiscountValueNew
        , androidx.appcompat.widget.AppCompatImageView tvNext
        , androidx.appcompat.widget.AppCompatImageView tvNextDiscount
        , android.widget.TextView tvOrder
        , android.widget.TextView tvPrice
        , android.widget.TextView tvReasonDiscount
        , android.widget.TextView tvTitle
        , android.widget.TextView txtAddItem
        , android.widget.TextView txtDiscount
        , android.widget.TextView txtItemName
        , android.widget.TextView txtNote
        , android.widget.TextView txtPriceName
        , android.widget.TextView txtTotalItem
        , android.widget.TextView txtWeight
    ) {
        // Java requires the superclass constructor to run first; the component and root are kept
        // by ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintItemInfo = constraintItemInfo;
        this.edtNote = edtNote;
        this.edtWeight = edtWeight;
        this.frameGift = frameGift;
        this.frameMinus = frameMinus;
        this.framePlus = framePlus;
        this.frameTotalOrder = frameTotalOrder;
        this.imgItem = imgItem;
        this.imgMinus = imgMinus;
        this.imgPlus = imgPlus;
        this.ivDashDiscount = ivDashDiscount;
        this.ivFixedAmount = ivFixedAmount;
        this.ivGift = ivGift;
        this.ivPaymentBack = ivPaymentBack;
        this.ivPercent = ivPercent;
        this.ivStt = ivStt;
        this.layoutAddItem = layoutAddItem;
        this.layoutChangeTotalItem = layoutChangeTotalItem;
        this.layoutDiscount = layoutDiscount;
        this.layoutItemInfo = layoutItemInfo;
        this.layoutPrice = layoutPrice;
        this.layoutWeight = layoutWeight;
        this.lnDiscount = lnDiscount;
        this.nestScrollView = nestScrollView;
        this.rcDiscount = rcDiscount;
        this.rcModSet = rcModSet;
        this.rcPrice = rcPrice;
        this.rlDiscount = rlDiscount;
        this.toolbar = toolbar;
        this.tvDiscountItem = tvDiscountItem;
        this.tvDiscountValue = tvDiscountValue;
        this.tvDiscountValueNew = tvDiscountValueNew;
        this.tvNext = tvNext;
        this.tvNextDiscount = tvNextDiscount;
        this.tvOrder = tvOrder;
        this.tvPrice = tvPrice;
        this.tvReasonDiscount = tvReasonDiscount;
        this.tvTitle = tvTitle;
        this.txtAddItem = txtAddItem;
        this.txtDiscount = txtDiscount;
        this.txtItemName = txtItemName;
        this.txtNote = txtNote;
        this.txtPriceName = txtPriceName;
        this.txtTotalItem = txtTotalItem;
        this.txtWeight = txtWeight;
    }

    /**
     * Subclasses decide how a new listener reaches the views.
     */
    public abstract void setOnCLickListener(@Nullable android.view.View.OnClickListener OnCLickListener);
    /**
     * Returns null until setOnCLickListener has been called.
     */
    @Nullable
    public android.view.View.OnClickListener getOnCLickListener() {
        return mOnCLickListener;
    }

    /**
     * Takes a nullable view model, so subclasses must handle null.
     */
    public abstract void setViewModel(@Nullable com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemViewModel ViewModel);
    /**
     * Returns the last stored view model, or null if none was set.
     */
    @Nullable
    public com.norsano.fnb.staff.features.ui.menu_category_list.add_item.AddItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; root may be null only when it is
     * not attached.
     */
    @NonNull
    public static FragmentAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload that lets the caller supply a binding component.
     */
    @NonNull
    @Deprecated
    public static FragmentAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout id and returns its binding, which is cast to
        // this type.
        return (FragmentAddItemBinding)ViewDataBinding.<FragmentAddItemBinding>inflateInternal(inflater, R.layout.fragment_add_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the result has no layout params from a container.
     */
    @NonNull
    public static FragmentAddItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false together match the no-parent overload above.
        return (FragmentAddItemBinding)ViewDataBinding.<FragmentAddItemBinding>inflateInternal(inflater, R.layout.fragment_add_item, null, false, component);
    }
    /**
     * For a view tree that was already inflated from fragment_add_item.
     */
    @NonNull
    public static FragmentAddItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAddItemBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding's bind resolves the binding for this layout id, and the result is cast
        // to this type.
        return (FragmentAddItemBinding)bind(component, view, R.layout.fragment_add_item);
    }
}
