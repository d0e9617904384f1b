package com.norsano.fnb.staff.features.ui.setting.print

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemDelivery
import com.norsano.fnb.staff.domain.model.cart.SPMCartItemTable
import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingPrint
import com.norsano.fnb.staff.domain.model.store.SPMStore
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.features.model.setting.SPPrintModelView
import com.norsano.fnb.staff.printer.model.SPPrintItem
import com.norsano.fnb.staff.printer.model.SPPrintItemChange
import com.norsano.fnb.staff.printer.model.SPPrintKitchenCompare
import com.norsano.fnb.staff.printer.model.SPPrintLabel
import com.norsano.fnb.staff.printer.model.SPPrintNewCart
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.model.SPPrintAgainData
import com.norsano.pos.model.SPPrintModel
import java.math.BigDecimal
import javax.inject.Singleton
import kotlin.math.abs

@Singleton
class SPPrintProvider(private val configRepository: SPConfigRepository) {

    private lateinit var mPrintModelView: SPPrintModelView
    private var mStoreSetting: SPMStoreSetting? = null
    private lateinit var mStoreModelView: SPMStore
    private var mKitchens = MutableLiveData<List<SPMKitchen>>()

    enum class PrintStatus {
        STATUS_NEW,  //đơn mới
        STATUS_CHANGE_TABLE, //Đổi bàn
        STATUS_CHANGE_ITEM,  //thêm món, sửa món
        STATUS_CANCEL, //hủy món,
        STATUS_PRINT_AGAIN, //in lại đơn,
        STATUS_PRINT_CHANG_INVENTORY, // in đổi tồn kho
    }

    fun printKitchen(
        dineType: String,
        orderInfo: String,
        nameInfo: String,
        items: List<SPPrintItem>?,
        tableName: String,
        areaName: String,
        itemLabel: List<SPPrintItem>?,
        status: PrintStatus,
        oldTable: SPMCartItemTable?,
        printAgain: Boolean = false,
        cartConfirm: String,
        shippingMethodType: String?,
        vibCardNumber: String?,
        orderPrint: List<SPPrintModel>?,
        countCustomer: Int,
        cartNote: String,
        deliveryCode: String,
        deliveryPartnerName: String,
        oldDeliveryCode: String,
        oldDeliveryPartnerName: String,
        tables: List<SPMCartItemTable>?,
        oldTables: List<SPMCartItemTable>?,
        handler: ((List<SPPrintAgainData>) -> Unit)?
    ) {
        val listPrintAgainData = ArrayList<SPPrintAgainData>()
        val printKitchens: MutableMap<String, MutableList<SPPrintItem>> =
            HashMap()
        val listOrderPrintInfo = ArrayList<String>()
        val listInfoPrint = ArrayList<SPPrintKitchenCompare>()
        val printContent = HashMap<SPPrintKitchenCompare, MutableList<SPPrintModel>>()

        items?.forEach {
            if (it.kitchenId.isNotEmpty()) {
                if (printKitchens.containsKey(it.kitchenId)) {
                    printKitchens[it.kitchenId]!!.add(it)
                } else printKitchens[it.kitchenId] = mutableListOf(it)

                //them sub kichen
                it.subKitchenIds.forEach { sub ->
                    if (printKitchens.containsKey(sub)) printKitchens[sub]!!.add(it) else
                        printKitchens[sub] = mutableListOf(it)

                }
            } else {
                mKitchens.value?.let { kitchen ->
                    if (kitchen.size == 1) {
                        if (kitchen[0].clientId == "kitchen") {
                            if (printKitchens.containsKey("kitchen"))
                                printKitchens["kitchen"]!!.add(it) else
                                printKitchens["kitchen"] = mutableListOf(it)
                        }
                    }
                }
            }

        }
        // phieu order chi duoc gop vao mot may in bep
        var isAddOrderPrint = false
        printKitchens.keys.forEach { s ->
            Log.d("TAG", "printKitchen12: $s")

            val listContent = ArrayList<SPPrintModel>()
            var host = ""

            //check chia sẻ order
            if (!isPrintKitchenByHost(s)) {
                val kitchenName = getNamePrint(s)
                val numberPrint = getPrintNumber(s)
                val printItems = printKitchens[s]
                if (printItems.isNullOrEmpty()) {

                }
                else {
                    listContent.apply {
                        when (status) {
                            PrintStatus.STATUS_NEW -> {
                                if (mPrintModelView.printKitchen) {
                                    printItems.forEach { item ->
                                        val totalPrint = numberPrint
                                        for (i in 1..totalPrint) {
                                            val subInfo =
                                                if (totalPrint > 1) "$i/$totalPrint" else ""

                                            val printContent = SPPrintNewCart(
                                                getClientTime(),
                                                dineType,
                                                kitchenName,
                                                nameInfo,
                                                orderInfo,
                                                tableName,
                                                areaName,
                                                listOf(item),
                                                configRepository.getCashierName(),
                                                shippingMethodType,
                                                vibCardNumber,
                                                countCustomer,
                                                cartNote,
                                                deliveryCode,
                                                deliveryPartnerName,
                                                tables = tables,
                                                separateNumber = subInfo
                                            )

                                            //chia nho in
                                            if (item.isBasicType() && mPrintModelView.separatePrintKitchen) {
                                                val totalQuantity =
                                                    if (item.comboId.isNullOrEmpty()) item.quantityItem.abs() else abs(
                                                        item.comboQuantity
                                                    )
                                                for (i in 1..totalQuantity.toInt()) {
                                                    val newItemPrint = item.copyItem()
                                                    val newContentPrint = printContent.copy()
                                                    newContentPrint.mCombos =
                                                        printContent.mCombos.toMutableList()
                                                    if (item.comboId.isNullOrEmpty()) {
                                                        newItemPrint.quantity =
                                                            if (newItemPrint.quantity < BigDecimal.ZERO) BigDecimal.ONE.negate() else BigDecimal.ONE
                                                    } else {
                                                        newItemPrint.comboQuantity =
                                                            if (newItemPrint.comboQuantity < 0) -1 else 1
                                                    }
                                                    newContentPrint.apply {
                                                        separateNumber = "[${i}/${totalQuantity}]"
                                                        this.items = listOf(newItemPrint)
                                                    }
                                                    add(newContentPrint)
                                                }
                                            } else {
                                                if (mPrintModelView.separatePrintKitchen) {
                                                    printContent.apply {
                                                        separateNumber = "[1/1]"
                                                    }
                                                }
                                                add(printContent)
                                            }
                                        }
                                    }
                                } else {
                                    for (i in 1..numberPrint) {
                                        val subInfo = if (numberPrint > 1) "$i/$numberPrint" else ""

                                        val printContent = SPPrintNewCart(
                                            getClientTime(),
                                            dineType,
                                            kitchenName,
                                            nameInfo,
                                            orderInfo,
                                            tableName,
                                            areaName,
                                            printItems.sortedBy { it.comboId },
                                            configRepository.getCashierName(),
                                            shippingMethodType,
                                            vibCardNumber,
                                            countCustomer,
                                            cartNote,
                                            deliveryCode,
                                            deliveryPartnerName,
                                            tables = tables,
                                            separateNumber = subInfo
                                        )

                                        add(printContent)
                                    }
                                }
                            }
                            PrintStatus.STATUS_CHANGE_ITEM, PrintStatus.STATUS_PRINT_AGAIN -> {
                                if (mPrintModelView.printKitchen) {
                                    printItems.forEach { item ->
                                        val confirmItem =
                                            if (cartConfirm.isEmpty()) item.confirm else cartConfirm
                                        //tinh ra can `print
                                        val totalPrint = numberPrint
                                        for (i in 1..totalPrint) {
                                            val subInfo = if (totalPrint > 1) "$i/$totalPrint" else ""

                                            val printContent = SPPrintItemChange(
                                                getClientTime(),
                                                dineType,
                                                kitchenName,
                                                tableName,
                                                areaName,
                                                nameInfo,
                                                listOf(item),
                                                isCancel = (status == PrintStatus.STATUS_CANCEL),
                                                employeeName = configRepository.getCashierName(),
                                                confirm = confirmItem,
                                                shipping = shippingMethodType,
                                                cardNo = vibCardNumber,
                                                customer = countCustomer,
                                                note = cartNote,
                                                delivery = SPMCartItemDelivery(
                                                    deliveryPartnerName,
                                                    deliveryCode,
                                                    oldDeliveryPartnerName,
                                                    oldDeliveryCode
                                                ),
                                                printAgain = (status == PrintStatus.STATUS_PRINT_AGAIN),
                                                tables = tables,
                                                separateNumber = subInfo
                                            )

                                            //chia nho in
                                            if (item.isBasicType() && mPrintModelView.separatePrintKitchen) {
                                                val totalQuantity =
                                                    if (item.comboId.isNullOrEmpty()) item.quantityItem.abs() else abs(
                                                        item.comboQuantity
                                                    )
                                                for (i in 1..totalQuantity.toInt()) {
                                                    val newItemPrint = item.copyItem()
                                                    val newContentPrint = printContent.copy()
                                                    newContentPrint.mCombos =
                                                        printContent.mCombos.toMutableList()

                                                    if (item.comboId.isNullOrEmpty()) {
                                                        newItemPrint.quantity =
                                                            if (newItemPrint.quantity < BigDecimal.ZERO) BigDecimal.ONE.negate() else BigDecimal.ONE
                                                    } else {
                                                        newItemPrint.comboQuantity =
                                                            if (newItemPrint.comboQuantity < 0) -1 else 1
                                                    }

                                                    newContentPrint.apply {
                                                        separateNumber = "[${i}/${totalQuantity}]"
                                                        this.items = listOf(newItemPrint)
                                                    }
                                                    listContent.add(newContentPrint)
                                                }
                                            } else {
                                                if (mPrintModelView.separatePrintKitchen) {
                                                    printContent.apply {
                                                        separateNumber = "[1/1]"
                                                    }
                                                }
                                                listContent.add(printContent)
                                            }

                                        }
                                    }

                                } else {
                                    val confirmItem = if (cartConfirm.isEmpty()) {
                                        printItems.find { it.confirm.isNotEmpty() }?.confirm ?: ""
                                    } else {
                                        cartConfirm
                                    }

                                    for (i in 1..numberPrint) {
                                        val subInfo = if (numberPrint > 1) "$i/$numberPrint" else ""

                                        val printContentItem = SPPrintItemChange(
                                            getClientTime(),
                                            dineType,
                                            kitchenName,
                                            tableName,
                                            areaName,
                                            nameInfo,
                                            printItems.sortedBy { it.comboId },
                                            isCancel = (status == PrintStatus.STATUS_CANCEL),
                                            employeeName = configRepository.getCashierName(),
                                            confirm = confirmItem,
                                            shipping = shippingMethodType,
                                            cardNo = vibCardNumber,
                                            customer = countCustomer,
                                            note = cartNote,
                                            delivery = SPMCartItemDelivery(
                                                deliveryPartnerName,
                                                deliveryCode,
                                                oldDeliveryPartnerName,
                                                oldDeliveryCode
                                            ),
                                            printAgain = (status == PrintStatus.STATUS_PRINT_AGAIN),
                                            tables = tables,
                                            separateNumber = subInfo
                                        )
                                        listContent.add(printContentItem)
                                    }
                                }
                            }
                            PrintStatus.STATUS_CANCEL -> {
                                //neu khong in huy mon thi bo qua bep nay
                                if (mPrintModelView.isPrintCancelItem()) {
                                    if (mPrintModelView.printKitchen) {
                                        printItems.forEach { item ->
                                            //tinh ra can `print
                                            val confirmItem =
                                                if (cartConfirm.isEmpty()) item.confirm else cartConfirm
                                            val totalPrint = numberPrint

                                            for (i in 1..totalPrint) {
                                                val subInfo =
                                                    if (totalPrint > 1) "$i/$totalPrint" else ""
                                                val printItemChange = SPPrintItemChange(
                                                    getClientTime(),
                                                    dineType,
                                                    kitchenName,
                                                    tableName,
                                                    areaName,
                                                    nameInfo,
                                                    listOf(item),
                                                    isCancel = (status == PrintStatus.STATUS_CANCEL),
                                                    employeeName = configRepository.getCashierName(),
                                                    confirm = confirmItem,
                                                    shipping = shippingMethodType,
                                                    cardNo = vibCardNumber,
                                                    customer = countCustomer,
                                                    note = cartNote,
                                                    delivery = SPMCartItemDelivery(
                                                        deliveryPartnerName,
                                                        deliveryCode,
                                                        oldDeliveryPartnerName,
                                                        oldDeliveryCode
                                                    ),
                                                    tables = tables,
                                                    separateNumber = subInfo
                                                )

                                                //chia nho in
                                                if (item.isBasicType() && mPrintModelView.separatePrintKitchen) {
                                                    val totalQuantity =
                                                        if (item.comboId.isNullOrEmpty()) item.quantityItem.abs() else abs(
                                                            item.comboQuantity
                                                        )
                                                    for (i in 1..totalQuantity.toInt()) {
                                                        val newItemPrint = item.copyItem()
                                                        val newContentPrint = printItemChange.copy()
                                                        newContentPrint.mCombos =
                                                            printItemChange.mCombos.toMutableList()

                                                        if (item.comboId.isNullOrEmpty()) {
                                                            newItemPrint.quantity =
                                                                if (newItemPrint.quantity < BigDecimal.ZERO) BigDecimal.ONE.negate() else BigDecimal.ONE
                                                        } else {
                                                            newItemPrint.comboQuantity =
                                                                if (newItemPrint.comboQuantity < 0) -1 else 1
                                                        }
                                                        newContentPrint.apply {
                                                            separateNumber =
                                                                "[${i}/${totalQuantity}]"
                                                            this.items = listOf(newItemPrint)
                                                        }
                                                        listContent.add(newContentPrint)
                                                    }
                                                } else {
                                                    if (mPrintModelView.separatePrintKitchen) {
                                                        printItemChange.apply {
                                                            separateNumber = "[1/1]"
                                                        }
                                                    }
                                                    listContent.add(printItemChange)
                                                }
                                            }
                                        }
                                    } else {
                                        val confirmItem = if (cartConfirm.isEmpty()) {
                                            printItems.find { it.confirm.isNotEmpty() }?.confirm
                                                ?: ""
                                        } else {
                                            cartConfirm
                                        }
                                        val totalPrint = numberPrint

                                        for (i in 1..totalPrint) {
                                            val subInfo =
                                                if (totalPrint > 1) "$i/$totalPrint" else ""
                                            val printItemChange = SPPrintItemChange(
                                                getClientTime(),
                                                dineType,
                                                kitchenName,
                                                tableName,
                                                areaName,
                                                nameInfo,
                                                printItems.sortedBy { it.comboId },
                                                isCancel = (status == PrintStatus.STATUS_CANCEL),
                                                employeeName = configRepository.getCashierName(),
                                                confirm = confirmItem,
                                                shipping = shippingMethodType,
                                                cardNo = vibCardNumber,
                                                customer = countCustomer,
                                                note = cartNote,
                                                delivery = SPMCartItemDelivery(
                                                    deliveryPartnerName,
                                                    deliveryCode,
                                                    oldDeliveryPartnerName,
                                                    oldDeliveryCode
                                                ),
                                                tables = tables,
                                                separateNumber = subInfo
                                            )

                                            listContent.add(printItemChange)
                                        }
                                    }
                                } else {
                                    return@forEach
                                }
                            }
                            else -> {
                                val confirmItem = if (cartConfirm.isEmpty()) {
                                    printItems.find { it.confirm.isNotEmpty() }?.confirm ?: ""
                                } else {
                                    cartConfirm
                                }
                                //tinh ra can `print
                                val totalPrint = numberPrint
                                for (i in 1..totalPrint) {

                                    val subInfo = if (totalPrint > 1) "$i/$totalPrint" else ""

                                    val printItemChange = SPPrintItemChange(
                                        System.currentTimeMillis() / 1000,
                                        dineType,
                                        kitchenName,
                                        tableName,
                                        areaName,
                                        nameInfo,
                                        printItems.sortedBy { it.comboId },
                                        table = oldTable,
                                        employeeName = configRepository.getCashierName(),
                                        confirm = "",
                                        shipping = shippingMethodType,
                                        cardNo = vibCardNumber,
                                        customer = countCustomer,
                                        note = cartNote,
                                        delivery = SPMCartItemDelivery(
                                            deliveryPartnerName,
                                            deliveryCode,
                                            oldDeliveryPartnerName,
                                            oldDeliveryCode
                                        ),
                                        tables = tables,
                                        tempTables = if (oldTables?.isEmpty() == true) listOf(
                                            oldTable ?: SPMCartItemTable()
                                        ) else oldTables,
                                        separateNumber = subInfo
                                    )
                                    listContent.add(printItemChange)
                                }
                            }
                        }
                    }
                    //end print kitchen

                    //check xem bep co may in ko
                    val kitchenPrinter = mPrintModelView.printInfoMap[s]
                    val printName: String
                    if (kitchenPrinter != null) {
                        if (kitchenPrinter.isEnable() && kitchenPrinter is SPMPrintWifi) {
                            host = (kitchenPrinter as SPMPrintWifi).ip
                            printName = (kitchenPrinter as SPMPrintWifi).name

                            listContent.forEach {
                                when (it) {
                                    is SPPrintNewCart -> {
                                        (it as SPPrintNewCart).printerName = kitchenPrinter.name
                                    }
                                    is SPPrintItemChange -> {
                                        (it as SPPrintItemChange).printerName = kitchenPrinter.name
                                    }
                                }
                            }

                        } else printName = ""
                    } else {
                        printName = ""
                    }

                    //check bill co may in ko
                    val billPrinter = mPrintModelView.printInfoMap["order"]
                    if (billPrinter != null) {
                        if (billPrinter.isEnable()) {
                            //bep co may in
                            val kitchenPrinter = mPrintModelView.printInfoMap[s]
                            if (kitchenPrinter != null) {
                                if (kitchenPrinter.isEnable()) {
                                    if (billPrinter is SPMPrintWifi && kitchenPrinter is SPMPrintWifi) {
                                        listOrderPrintInfo.add(kitchenPrinter.ip)
                                        if (billPrinter.ip.isNotEmpty() && kitchenPrinter.ip.isNotEmpty()) {
                                            //bep trung vs bill , va uu tien in bill thi in them
                                            if (billPrinter.ip == kitchenPrinter.ip && orderPrint != null && !isAddOrderPrint) {
                                                listContent.addAll(orderPrint)
                                                isAddOrderPrint = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    printContent[SPPrintKitchenCompare(s, host, printName)] = listContent
                    Log.d("TAG", "printKitchen12: $listContent")


                }
            }
        }

        //Lọc các key trùng ip
        val listKeyPrintTag = ArrayList<Int>()
        listInfoPrint.addAll(printContent.keys)
        for (i in listInfoPrint.indices) {
            if (!listKeyPrintTag.contains(i)) {
                val content = ArrayList<SPPrintModel>()
                content.addAll(printContent[listInfoPrint[i]] ?: ArrayList())
                for (j in (i + 1) until listInfoPrint.size) {
                    if (listInfoPrint[i].ip == listInfoPrint[j].ip) {
                        listKeyPrintTag.add(j)
                        content.addAll(printContent[listInfoPrint[j]] ?: ArrayList())
                    }
                }
                print(
                    content,
                    listInfoPrint[i].name
                )
            }
        }



        //va dam bao bill luon luon duoc in
        val billPrinter = mPrintModelView.printInfoMap["order"]
        if (billPrinter != null) {
            if (billPrinter.isEnable()) {
                if (billPrinter is SPMPrintInternal && orderPrint != null) {
                    print(orderPrint, "order")
                } else {
                    if (billPrinter is SPMPrintWifi) {
                        //ko co may in bep nao trung
                        if (!listOrderPrintInfo.contains(billPrinter.ip) && orderPrint != null) {
                            print(orderPrint, "order")
                        }
                    }
                }
            }
        }

        //in tem
        val isPrintLabel =
            mStoreSetting?.let { (it.spStoreValueModel as SPMStoreSettingPrint).isPrintByType(dineType) } ?: true
        val itemSubPrints = itemLabel?.filter { it.startTime == null } ?: emptyList()
        if (isNeedPrint("label") && status != PrintStatus.STATUS_CHANGE_TABLE && isPrintLabel) {
            var countLabel = 1
            itemLabel?.forEach {
                if (it.isWeight()) {
                    countLabel++
                } else countLabel += it.quantity.toInt()
            }
            val totalLabel = itemLabel?.sumOf { it.totalQuantity.toInt() } ?: 1

            val printItem = ArrayList<SPPrintModel>()
            // vi tri tem dang in
            var indexLabel = 1
            itemSubPrints.forEach { item ->
                for (i in 1..item.totalQuantity.toInt()) {
                    if (item.isWeight()) {
                        printItem.add(
                            SPPrintLabel(
                                mStoreModelView.toHeader(mStoreSetting),
                                tableName,
                                areaName,
                                nameInfo,
                                createTime = System.currentTimeMillis() / 1000,
                                dineType = dineType,
                                item,
                                orderInfo,
                                mPrintModelView.temFooter,
                                separateNumber = "$indexLabel/$totalLabel",
                                vibCardNumber,
                                shipping = shippingMethodType,
                                tables = tables
                            )
                        )
                        indexLabel++
                    } else {
                        printItem.add(
                            SPPrintLabel(
                                mStoreModelView.toHeader(mStoreSetting),
                                tableName,
                                areaName,
                                nameInfo,
                                createTime = System.currentTimeMillis() / 1000,
                                dineType = dineType,
                                item,
                                orderInfo,
                                mPrintModelView.temFooter,
                                separateNumber = "$indexLabel/$totalLabel",
                                vibCardNumber,
                                shipping = shippingMethodType,
                                tables = tables
                            )
                        )
                        indexLabel++
                    }
                }
            }
            print(printItem, "label", handler)

        }
    }

}
