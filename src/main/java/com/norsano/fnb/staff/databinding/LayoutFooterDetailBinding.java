/*
 * Binds the footer detail layout to a MenuAndOderListViewModel and a single View.OnClickListener.
 * It exposes the layout's views as final fields and keeps the two bound variables. Its static
 * inflate and bind methods all resolve R.layout.layout_footer_detail and return the concrete
 * binding. The setters are abstract, so LayoutFooterDetailBindingImpl decides how a new value
 * triggers a rebind.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

@SuppressWarnings("unchecked")
public abstract class LayoutFooterDetailBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView ivCircle;

    @NonNull
    public final LinearLayout layoutFooter;

    @NonNull
    public final LinearLayout llPirce;

    @NonNull
    public final RelativeLayout rlAddItem;

    @NonNull
    public final TextView totalMoney;

    @NonNull
    public final TextView tvAddDiscount;

    @NonNull
    public final TextView tvDetailOrderImmediateDiscount;

    @NonNull
    public final TextView tvDetailOrderPayment;

    @NonNull
    public final TextView tvDetailOrderSave;

    @NonNull
    public final TextView tvTaxAndFee;

    /**
     * Only the subclass setter writes this, and it then schedules a rebind; the getter just
     * returns the last value set, which may be null.
     */
    @Bindable
    protected MenuAndOderListViewModel mViewModels;

    /**
     * The one listener that the implementation attaches to every clickable footer view, so a
     * handler has to tell the views apart itself.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Each view argument must already be cast to its declared type; _localFieldCount is the number
     * of observed LiveData slots the subclass will use.
     */
    protected LayoutFooterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView ivCircle, LinearLayout layoutFooter, LinearLayout llPirce,
        RelativeLayout rlAddItem, TextView totalMoney, TextView tvAddDiscount,
        TextView tvDetailOrderImmediateDiscount, TextView tvDetailOrderPayment,
        TextView tvDetailOrderSave, TextView tvTaxAndFee) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCircle = ivCircle;
        this.layoutFooter = layoutFooter;
        this.llPirce = llPirce;
        this.rlAddItem = rlAddItem;
        this.totalMoney = totalMoney;
        this.tvAddDiscount = tvAddDiscount;
        this.tvDetailOrderImmediateDiscount = tvDetailOrderImmediateDiscount;
        this.tvDetailOrderPayment = tvDetailOrderPayment;
        this.tvDetailOrderSave = tvDetailOrderSave;
        this.tvTaxAndFee = tvTaxAndFee;
    }

    /**
     * Implementations must store the value and mark it dirty so the next rebind re-reads
     * everything that comes from the view model.
     */
    public abstract void setViewModels(@Nullable MenuAndOderListViewModel viewModels);

    @Nullable
    public MenuAndOderListViewModel getViewModels() {
        return mViewModels;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Uses the process-wide default binding component; attachToRoot follows the usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static LayoutFooterDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFooterDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed footer layout and returns the binding tied to its
        // root.
        return ViewDataBinding.<LayoutFooterDetailBinding>inflateInternal(inflater, R.layout.layout_footer_detail, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFooterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add binding.getRoot()
        // to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFooterDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutFooterDetailBinding>inflateInternal(inflater, R.layout.layout_footer_detail, null, false, component);
    }

    /**
     * For a view that is already inflated from layout_footer_detail, such as the root of an
     * included layout.
     */
    public static LayoutFooterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFooterDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout id.
        return (LayoutFooterDetailBinding)bind(component, view, R.layout.layout_footer_detail);
    }
}
