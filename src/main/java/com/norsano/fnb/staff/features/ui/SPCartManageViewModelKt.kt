/*
 * Turns a cart's standalone items and combo children into print jobs for a print provider. Each
 * builder fills two lists: kitchen tickets and stamp labels. Both come back in one
 * SPCartManageViewModel.InforItemPrint. The first three builders mark and skip items whose kitchen
 * is printed by the host, and differ in which quantity decides whether a line prints.
 * getKitchenGroupByCartId refreshes the view model's kitchenGroup before running a caller's
 * action. The inventory builder ignores host and label rules.
 */
package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.model.order.SPItemModelView
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider.PrintStatus
import com.norsano.fnb.staff.features.utils.LogUtil
import com.norsano.fnb.staff.printer.model.SPPrintItem
import java.math.BigDecimal

/**
 * Builds jobs from the change since the last send: updateCount, or mRawQuantity on a table change.
 * Items whose count is zero are skipped outright and keep their previous mPrintByHost flag. A
 * negative count (a reduction) yields a kitchen line only when isPrintCancelItem is on, and never
 * a label. Example: updateCount -2 with isPrintCancelItem off gives nothing. The same item with
 * updateCount 3 gives one kitchen line, plus one label if printStamp is set.
 */
fun SPPrintProvider.updateCartData(
    itemsParam: List<SPItemModelView>,
    cart: SPCartModelView,
    printKitchenByHost: Boolean = false,
    status: PrintStatus = PrintStatus.STATUS_CHANGE_ITEM,
    printLabelByHost: Boolean = false
): SPCartManageViewModel.InforItemPrint {
    // listPrintItem collects kitchen tickets; listRawPrintItem collects stamp labels, returned as
    // the second list of InforItemPrint.
    val listPrintItem: ArrayList<SPPrintItem> = ArrayList()
    val listRawPrintItem: ArrayList<SPPrintItem> = ArrayList()
    // update item change
    val isChangeTable = status == PrintStatus.STATUS_CHANGE_TABLE
    // Only the list is copied; the SPItemModelView elements are the caller's objects, so the
    // mPrintByHost writes below are visible to the caller.
    val items = itemsParam.toMutableList()
    items.forEach { itemModelView ->
        val count = if (isChangeTable) {
            itemModelView.mRawQuantity
        } else {
            itemModelView.updateCount
        }
        // check trong cart
        if (count.compareTo(BigDecimal.ZERO) != 0) {
            // Cleared before the host check so a flag from an earlier call does not survive when
            // host printing is now off or the kitchen changed.
            itemModelView.mPrintByHost = false
            val param = if (printKitchenByHost) {
                // A host-printed item is flagged and left out of the kitchen list, but it can
                // still produce a label further down.
                val isHost = isPrintKitchenByHost(itemModelView.rawData.kitchenId)
                if (isHost) {
                    itemModelView.mPrintByHost = true
                    null
                } else {
                    if (mPrintModelView.isPrintCancelItem || count.compareTo(BigDecimal.ZERO) > 0) {
                        SPPrintItem(itemModelView, null, status).apply {
                            this.itemId = itemModelView.rawData.clientId
                        }
                    } else null
                }
            } else {
                if (mPrintModelView.isPrintCancelItem || count.compareTo(BigDecimal.ZERO) > 0) {
                    SPPrintItem(itemModelView, null, status).apply {
                        this.itemId = itemModelView.rawData.clientId
                    }
                } else null
            }
            // ưu tiên in theo bếp
            if (param != null) {
                listPrintItem.add(param)
            }

            // Labels are made only for added quantity, never on a table move, and not at all when
            // the host prints labels.
            if (
                itemModelView.rawData.printStamp &&
                count.compareTo(BigDecimal.ZERO) > 0 &&
                !isChangeTable &&
                !printLabelByHost
            ) {
                SPPrintItem(itemModelView, null, status).let {
                    it.itemId = itemModelView.rawData.clientId
                    listRawPrintItem.add(it)
                }
            }
        }
    }
    // A combo's own count gates all its children, and the sign of that combo count, not each
    // child's count, decides the cancel rule.
    cart.combos.forEach { comboModelView ->
        val count = if (isChangeTable) {
            comboModelView.rawQuantity
        } else {
            comboModelView.updateCount.toInt()
        }
        if (count != 0) {
            val combos = comboModelView.mItems
            // Only checked children with a positive count are printed, so unchecked options of a
            // combo never reach the kitchen or label lists.
            val comboChecks = combos.filter { it.mIsCheckCombo && it.count.compareTo(BigDecimal.ZERO) > 0 }
            comboChecks.forEach {
                it.mPrintByHost = false
                val param = if (printKitchenByHost) {
                    val isHost = isPrintKitchenByHost(it.rawData.kitchenId)
                    if (isHost) {
                        it.mPrintByHost = true
                        null
                    } else {
                        if (mPrintModelView.isPrintCancelItem || count > 0)
                            // Unlike standalone items, combo child jobs carry the combo and do not
                            // get itemId set from clientId.
                            SPPrintItem(it, comboModelView, status)
                        else null
                    }
                } else {
                    if (mPrintModelView.isPrintCancelItem || count > 0)
                        SPPrintItem(it, comboModelView, status)
                    else null
                }
                // ưu tiên in theo bếp
                if (param != null) {
                    listPrintItem.add(param)
                }
                if (it.rawData.printStamp && count > 0 && !isChangeTable && !printLabelByHost) {
                    listRawPrintItem.add(
                        SPPrintItem(it, comboModelView, status)
                    )
                }
            }
        }
    }
    return SPCartManageViewModel.InforItemPrint(listPrintItem, listRawPrintItem)
}

/**
 * Builds jobs for a cart that has not been approved. No quantity filter applies: every passed item
 * and every checked combo child gives a kitchen line, unless its kitchen is host-printed.
 */
fun SPPrintProvider.updateCartNotApproveData(
    itemsParam: List<SPItemModelView>,
    cart: SPCartModelView,
    printKitchenByHost: Boolean = false,
    status: PrintStatus = PrintStatus.STATUS_NEW,
    printLabelByHost: Boolean = false
): SPCartManageViewModel.InforItemPrint {
    val listPrintItem: ArrayList<SPPrintItem> = ArrayList()
    val listRawPrintItem: ArrayList<SPPrintItem> = ArrayList()
    // update item change
    val isChangeTable = status == PrintStatus.STATUS_CHANGE_TABLE
    val items = itemsParam.toMutableList()
    items.forEach { itemModelView ->
        itemModelView.mPrintByHost = false
        val param = if (printKitchenByHost) {
            val isHost = isPrintKitchenByHost(itemModelView.rawData.kitchenId)
            if (isHost) {
                itemModelView.mPrintByHost = true
                null
            } else {
                SPPrintItem(itemModelView, null, status).apply {
                    this.itemId = itemModelView.rawData.clientId
                }
            }
        } else {
            SPPrintItem(itemModelView, null, status).apply {
                this.itemId = itemModelView.rawData.clientId
            }
        }
        // ưu tiên in theo bếp
        if (param != null) {
            listPrintItem.add(param)
        }

        // Labels here depend only on printStamp and printLabelByHost, with no check on quantity or
        // table change.
        if (itemModelView.rawData.printStamp && !printLabelByHost) {
            listRawPrintItem.add(SPPrintItem(itemModelView, null, status))
        }
    }
    // Every combo is visited; there is no combo-level count gate as in the other builders.
    cart.combos.forEach { comboModelView ->
        val combos = comboModelView.mItems
        val comboChecks = combos.filter { it.mIsCheckCombo && it.count.compareTo(BigDecimal.ZERO) > 0 }
        comboChecks.forEach {
            it.mPrintByHost = false
            val param = if (printKitchenByHost) {
                val isHost = isPrintKitchenByHost(it.rawData.kitchenId)
                if (isHost) {
                    it.mPrintByHost = true
                    null
                } else {
                    SPPrintItem(it, comboModelView, status)
                }
            } else {
                SPPrintItem(it, comboModelView, status)
            }
            // ưu tiên in theo bếp
            if (param != null) {
                listPrintItem.add(param)
            }
            if (it.rawData.printStamp && !printLabelByHost) {
                listRawPrintItem.add(SPPrintItem(it, comboModelView, status))
            }
        }
    }
    return SPCartManageViewModel.InforItemPrint(listPrintItem, listRawPrintItem)
}

/**
 * Sends the full current quantity (count) rather than the delta, so re-sending a cart prints each
 * line again. Standalone jobs here do not set itemId.
 */
fun SPPrintProvider.updateCartDataSendKitchen(
    itemsParam: List<SPItemModelView>,
    cart: SPCartModelView,
    printKitchenByHost: Boolean = false,
    status: PrintStatus = PrintStatus.STATUS_NEW,
    printLabelByHost: Boolean = false
): SPCartManageViewModel.InforItemPrint {
    val listPrintItem: ArrayList<SPPrintItem> = ArrayList()
    val listRawPrintItem: ArrayList<SPPrintItem> = ArrayList()
    // update item change
    val isChangeTable = status == PrintStatus.STATUS_CHANGE_TABLE
    val items = itemsParam.toMutableList()
    items.forEach { itemModelView ->
        val count = if (isChangeTable) {
            itemModelView.mRawQuantity
        } else {
            itemModelView.count
        }
        // check trong cart
        if (count.compareTo(BigDecimal.ZERO) != 0) {
            itemModelView.mPrintByHost = false
            val param = if (printKitchenByHost) {
                val isHost = isPrintKitchenByHost(itemModelView.rawData.kitchenId)
                if (isHost) {
                    itemModelView.mPrintByHost = true
                    null
                } else {
                    if (mPrintModelView.isPrintCancelItem || count.compareTo(BigDecimal.ZERO) > 0) {
                        SPPrintItem(itemModelView, null, status)
                    } else null
                }
            } else {
                if (mPrintModelView.isPrintCancelItem || count.compareTo(BigDecimal.ZERO) > 0) {
                    SPPrintItem(itemModelView, null, status)
                } else null
            }
            // ưu tiên in theo bếp
            if (param != null) {
                listPrintItem.add(param)
            }

            if (
                itemModelView.rawData.printStamp &&
                count.compareTo(BigDecimal.ZERO) > 0 &&
                !isChangeTable &&
                !printLabelByHost
            ) {
                listRawPrintItem.add(SPPrintItem(itemModelView, null, status))
            }
        }
    }
    cart.combos.forEach { comboModelView ->
        val count = if (isChangeTable) {
            comboModelView.rawQuantity
        } else {
            comboModelView.count.toInt()
        }
        if (count != 0) {
            val combos = comboModelView.mItems
            val comboChecks = combos.filter { it.mIsCheckCombo && it.count.compareTo(BigDecimal.ZERO) > 0 }
            comboChecks.forEach {
                it.mPrintByHost = false
                val param = if (printKitchenByHost) {
                    val isHost = isPrintKitchenByHost(it.rawData.kitchenId)
                    if (isHost) {
                        it.mPrintByHost = true
                        null
                    } else {
                        if (mPrintModelView.isPrintCancelItem || count > 0)
                            SPPrintItem(it, comboModelView, status)
                        else null
                    }
                } else {
                    if (mPrintModelView.isPrintCancelItem || count > 0)
                        SPPrintItem(it, comboModelView, status)
                    else null
                }
                // ưu tiên in theo bếp
                if (param != null) {
                    listPrintItem.add(param)
                }
                // One label per unit of the combo, built without the combo reference. Example:
                // mQuantity 3 adds three labels for each stamped child; an mQuantity below 1 makes
                // the range empty and adds none. printLabelByHost is not consulted for these
                // labels.
                if (it.rawData.printStamp && count > 0 && !isChangeTable) {
                    (1..comboModelView.mQuantity).forEach { _ ->
                        listRawPrintItem.add(SPPrintItem(it, null, status))
                    }
                }
            }
        }
    }
    return SPCartManageViewModel.InforItemPrint(listPrintItem, listRawPrintItem)
}

/**
 * With a blank or null cartId, or kitchen settings disabled, the action runs at once on the
 * calling path. Otherwise it runs inside the use case callback, after a success has been stored,
 * on both outcomes.
 */
fun SPCartManageViewModel.getKitchenGroupByCartId(cartId: String?, action: () -> Unit) {
    if (cartId.isNullOrBlank() || !isEnableKitchenSetting) {
        action.invoke()
        return
    }
    getKitchenGroupUseCase(cartId) {
        it.either(
            {
                LogUtil.error("wtf? none")
            },
            { group ->
                LogUtil.error("wtf? ${kitchenGroup.size}")
                // Marks the view model as changed because kitchenGroup is replaced; kitchenGroup
                // is what host-printing decisions elsewhere may read.
                mIsHasChange = true
                kitchenGroup = group
            }
        )
        action.invoke()
    }
}

/**
 * Builds inventory slips with no host or label logic, and the second returned list is always
 * empty. With isPrintHost true, nothing is built and both lists are empty.
 */
fun SPPrintProvider.updateCartInventoryData(
    itemsParam: List<SPItemModelView>,
    cart: SPCartModelView,
    isPrintHost: Boolean,
    printAfterChange: Boolean = false
): SPCartManageViewModel.InforItemPrint {
    if (isPrintHost) {
        return SPCartManageViewModel.InforItemPrint(
            ArrayList(),
            ArrayList()
        )
    }
    val listPrintItem: ArrayList<SPPrintItem> = ArrayList()
    val listRawPrintItem: ArrayList<SPPrintItem> = ArrayList()
    // update item change
    val items = itemsParam.toMutableList()
    // Stays STATUS_NEW unless printAfterChange is set and cart.status differs from the compared
    // value.
    var status = PrintStatus.STATUS_NEW
    if (printAfterChange) {
        if (cart.status != "") {
            status = PrintStatus.STATUS_PRINT_CHANG_INVENTORY
        }
        // Any nonzero delta prints, including reductions, with no isPrintCancelItem check.
        // Example: updateCount -1 still adds a slip.
        items.forEach { itemModelView ->
            if (itemModelView.updateCount.compareTo(BigDecimal.ZERO) != 0) {
                listPrintItem.add(SPPrintItem(itemModelView, null, status))
            }
        }
        cart.combos.forEach { comboModelView ->
            if (comboModelView.updateCount.toInt() != 0) {
                val combos = comboModelView.mItems
                val comboChecks = combos.filter { it.mIsCheckCombo && it.count.compareTo(BigDecimal.ZERO) > 0 }
                comboChecks.forEach {
                    listPrintItem.add(SPPrintItem(it, comboModelView, status))
                }
            }
        }
    } else {
        // Without printAfterChange, every passed item is listed whatever its count, including
        // zero.
        items.forEach { itemModelView ->
            listPrintItem.add(SPPrintItem(itemModelView, null, status))
        }
        cart.combos.forEach { comboModelView ->
            val combos = comboModelView.mItems
            val comboChecks = combos.filter { it.mIsCheckCombo && it.count.compareTo(BigDecimal.ZERO) > 0 }
            comboChecks.forEach {
                listPrintItem.add(SPPrintItem(it, comboModelView, status))
            }
        }
    }
    return SPCartManageViewModel.InforItemPrint(listPrintItem, listRawPrintItem)
}
