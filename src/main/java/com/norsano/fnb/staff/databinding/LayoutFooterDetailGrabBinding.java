/*
 * Binds the Grab footer layout to the same two variables as the footer detail binding: a
 * MenuAndOderListViewModel and one View.OnClickListener. It exposes six views as final fields, and
 * all its inflate and bind paths resolve R.layout.layout_footer_detail_grab. Rebinding when a
 * variable changes is left to the subclass that implements the abstract setters.
 */
package com.norsano.fnb.staff.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norsano.fnb.staff.R;
import com.norsano.fnb.staff.features.ui.menu_category_list.MenuAndOderListViewModel;

@SuppressWarnings("unchecked")
public abstract class LayoutFooterDetailGrabBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameNegative;

    @NonNull
    public final FrameLayout framePositive;

    @NonNull
    public final LinearLayout layoutFooter;

    @NonNull
    public final TextView totalMoney;

    @NonNull
    public final TextView tvNegative;

    @NonNull
    public final TextView tvPositive;

    /**
     * Only the subclass setter writes this; the getter returns the last value set, which may be
     * null.
     */
    @Bindable
    protected MenuAndOderListViewModel mViewModels;

    /**
     * Single listener stored for the layout's click targets; which views it reaches is decided by
     * the implementing class.
     */
    @Bindable
    protected View.OnClickListener mOnClickListener;

    /**
     * Views must be passed already cast to their declared types; _localFieldCount is the number of
     * observed LiveData slots the subclass uses.
     */
    protected LayoutFooterDetailGrabBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameNegative, FrameLayout framePositive, LinearLayout layoutFooter,
        TextView totalMoney, TextView tvNegative, TextView tvPositive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameNegative = frameNegative;
        this.framePositive = framePositive;
        this.layoutFooter = layoutFooter;
        this.totalMoney = totalMoney;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
    }

    /**
     * Implementations must store the value and schedule a rebind so views read from the new model.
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

    @NonNull
    public static LayoutFooterDetailGrabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFooterDetailGrabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed Grab footer layout, optionally attaching it to root.
        return ViewDataBinding.<LayoutFooterDetailGrabBinding>inflateInternal(inflater, R.layout.layout_footer_detail_grab, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutFooterDetailGrabBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller must add getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutFooterDetailGrabBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LayoutFooterDetailGrabBinding>inflateInternal(inflater, R.layout.layout_footer_detail_grab, null, false, component);
    }

    /**
     * Only for views already inflated from layout_footer_detail_grab.
     */
    public static LayoutFooterDetailGrabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFooterDetailGrabBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view comes from this layout id.
        return (LayoutFooterDetailGrabBinding)bind(component, view, R.layout.layout_footer_detail_grab);
    }
}
