package com.norsano.fnb.staff.features.ui

import android.content.Context
import android.util.Log
import android.view.ViewTreeObserver
import androidx.databinding.ViewDataBinding
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogTaxAndFee
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.DialogTaxAndFeeByItem
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.OnApplyByItemListener
import com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.dialog.OnApplyListener
import dagger.android.support.DaggerFragment

// Opens the tax and fee dialogs: one for whole-cart taxes and fees, and one for
// taxes and fees set per item.
abstract class FnbBaseFragment<V : ViewDataBinding> : DaggerFragment(),
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Null until the first call. After that it always holds the last dialog built, and is checked
     * on each call to see whether its cancel dialog is still showing.
     */
    private var dialogTaxAndFee: DialogTaxAndFee? = null
    private var dialogTaxAndFeeByItem: DialogTaxAndFeeByItem? = null

    fun showDialogTaxAndFee(
        context: Context,
        cartManage: SPCartManageViewModel,
        onApplyListener: OnApplyListener,
        fromCreate: Boolean = false
    ) {
        // Any exception while reading the cart or building the dialog is only printed, so the
        // dialog simply does not appear.
        try {
            if (dialogTaxAndFee == null) {
                // Prefers a percentage tax from the current cart. If there is none, it falls back
                // to the first tax of the raw cart of any kind.
                val taxItemAll =
                    cartManage.mCart.taxes.firstOrNull { it.isPercentage() }?.copy()
                        ?: cartManage.mRawCart.taxes.firstOrNull()?.copy()
                // Only when creating and the cart has no tax is the first configured tax offered,
                // set to disabled so it starts switched off. With no configured taxes this stays
                // null.
                val taxItem = if (fromCreate && taxItemAll == null)
                    cartManage.mTaxFee.map{SPMCartTaxFee(it).apply {
                        this@apply.isEnable = false
                    }}.firstOrNull()?.copy()
                else
                    taxItemAll

                // Fees are not filtered by kind. The first fee of the current cart wins over the
                // raw cart's.
                val feeItem = cartManage.mCart.serviceFee.firstOrNull()?.copy()
                    ?: cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
                // Same rule as taxes: a disabled first configured fee is offered only when
                // creating and no fee was found.
                val feeItemAll = if (fromCreate && feeItem == null)
                    cartManage.mServiceFees.map{SPMCartServiceFee(it)
                        .apply {
                            this@apply.isEnable = false
                        }}.firstOrNull()?.copy()
                else
                    feeItem

                dialogTaxAndFee = DialogTaxAndFee.newInstance(
                    context,
                    taxItem,
                    feeItemAll,
                    fromCreate
                )
                // The listener is attached before the dialog is shown.
                dialogTaxAndFee?.setOnApplyListener(onApplyListener)
                dialogTaxAndFee?.showDialogTax()
            } else {
                // A new dialog is built only when the stored one's cancel dialog is not showing,
                // so repeated calls while it is open do nothing. Otherwise the stored dialog is
                // replaced by a fresh one built from current cart values.
                if (dialogTaxAndFee?.dialogCancelDialog != null && dialogTaxAndFee?.dialogCancelDialog?.isShowing!!) {
                    Log.e("NONAME", "Dialog is showing not show again")
                } else {
                    val taxItemAll =
                        cartManage.mCart.taxes.firstOrNull { it.isPercentage() }?.copy()
                            ?: cartManage.mRawCart.taxes.firstOrNull()?.copy()
                    val taxItem = if (fromCreate && taxItemAll == null)
                        cartManage.mTaxFee.map{SPMCartTaxFee(it).apply {
                            this@apply.isEnable = false
                        }}.firstOrNull()?.copy()
                    else
                        taxItemAll

                    val feeItem = cartManage.mCart.serviceFee.firstOrNull()?.copy()
                        ?: cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
                    val feeItemAll = if (fromCreate && feeItem == null)
                        cartManage.mServiceFees.map{SPMCartServiceFee(it)
                            .apply {
                                this@apply.isEnable = false
                            }}.firstOrNull()?.copy()
                    else
                        feeItem


                    dialogTaxAndFee = DialogTaxAndFee.newInstance(
                        context,
                        taxItem,
                        feeItemAll,
                        fromCreate
                    )
                    dialogTaxAndFee?.setOnApplyListener(onApplyListener)
                    dialogTaxAndFee?.showDialogTax()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showDialogTaxAndFeeByItem(
        context: Context,
        cartManage: SPCartManageViewModel,
        onApplyListener: OnApplyByItemListener,
        fromCreate: Boolean = false
    ) {
        try {
            if (dialogTaxAndFeeByItem == null) {
                // The per-item map and tax value come from the current cart only, with no raw-cart
                // fallback.
                val mapTaxItem = cartManage.mCart.mapTaxItem
                val taxValue = cartManage.mCart.taxValue
                // Prefers a per-item tax from the current cart, falling back to the raw cart's
                // first tax.
                val taxValueAll =
                    cartManage.mCart.taxes.firstOrNull { it.isItem() }?.copy()
                        ?: cartManage.mRawCart.taxes.firstOrNull()?.copy()
                val taxValueAlls = if (fromCreate && taxValueAll == null)
                    cartManage.mTaxFee.map{SPMCartTaxFee(it).apply {
                        this@apply.isEnable = false
                    }}.firstOrNull()?.copy()
                else
                    taxValueAll
                val feeItem = cartManage.mCart.serviceFee.firstOrNull()?.copy()
                    ?: cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
                val feeItemAll = if (fromCreate && feeItem == null)
                    cartManage.mServiceFees.map{SPMCartServiceFee(it)
                        .apply {
                            this@apply.isEnable = false
                        }}.firstOrNull()?.copy()
                else
                    feeItem

                dialogTaxAndFeeByItem = DialogTaxAndFeeByItem.newInstance(
                    context,
                    taxValueAlls,
                    feeItemAll,
                    fromCreate,
                    mapTaxItem,
                    taxValue,
                )
                dialogTaxAndFeeByItem?.setOnApplyListener(onApplyListener)
                dialogTaxAndFeeByItem?.showDialogTax()
            } else {
                if (dialogTaxAndFeeByItem?.dialogCancelDialog != null && dialogTaxAndFeeByItem?.dialogCancelDialog?.isShowing!!) {
                    Log.e("NONAME", "Dialog is showing not show again")
                } else {
                    val mapTaxItem = cartManage.mCart.mapTaxItem
                    val taxValue = cartManage.mCart.taxValue
                    // On this path, the raw-cart fallback also requires a per-item tax, so a raw
                    // cart with only other kinds of tax yields null here.
                    val taxValueAll = cartManage.mCart.taxes.firstOrNull { it.isItem() }
                        ?.copy()
                        ?: cartManage.mRawCart.taxes.firstOrNull { it.isItem() }
                            ?.copy()
                    val taxValueAlls = if (fromCreate && taxValueAll == null)
                        cartManage.mTaxFee.map{SPMCartTaxFee(it).apply {
                            this@apply.isEnable = false
                        }}.firstOrNull()?.copy()
                    else
                        taxValueAll
                    val feeItem = cartManage.mCart.serviceFee.firstOrNull()?.copy()
                        ?: cartManage.mRawCart.serviceFee.firstOrNull()?.copy()
                    val feeItemAll = if (fromCreate && feeItem == null)
                        cartManage.mServiceFees.map{SPMCartServiceFee(it)
                            .apply {
                                this@apply.isEnable = false
                            }}.firstOrNull()?.copy()
                    else
                        feeItem
                    dialogTaxAndFeeByItem = DialogTaxAndFeeByItem.newInstance(
                        context,
                        taxValueAlls,
                        feeItemAll,
                        fromCreate,
                        mapTaxItem,
                        taxValue,
                    )
                    dialogTaxAndFeeByItem?.setOnApplyListener(onApplyListener)
                    dialogTaxAndFeeByItem?.showDialogTax()
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
