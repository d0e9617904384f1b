/*
 * Turns a loaded list of failed print jobs into display rows and passes them to a handler. Each
 * call clears the provider's printErrors and printAgains, stores the raw list in printAgains, then
 * appends one SPMPrintError per entry in the same order, so row i belongs to printAgains[i]. An
 * entry's typeData decides how its payload is cast and how the time, name, order text and error
 * kind are drawn from it. Its typePrinter decides how the printer name and description are drawn.
 * The handler then receives the provider's own printErrors list itself, not a separate list.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.core.extensions.getReplace
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintError
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintItemChange
import com.norsano.fnb.staff.printer.model.SPPrintLabel
import com.norsano.fnb.staff.printer.model.SPPrintNewCart
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.pos.model.SPMPrintWifi

/**
 * printProvider supplies the shared printErrors and printAgains lists and the context used for
 * string resources, and handler receives the finished rows.
 */
class GetListPrintErrorSuccess(
    private val printProvider: SPPrintProvider,
    private val handler: ((MutableList<SPMPrintError>) -> Unit)
) : ((List<SPMPrintAgainData>) -> Unit) {
    /**
     * The casts below throw ClassCastException when a data or printer object does not match its
     * type tag, which stops the whole load before the handler runs.
     */
    override fun invoke(list: List<SPMPrintAgainData>) {
        // Both lists are cleared first, so a repeated load replaces earlier rows instead of
        // appending to them.
        printProvider.printErrors.clear()
        printProvider.printAgains.clear()
        printProvider.printAgains.addAll(list)
        list.forEach {
            // These are declared without values, and Kotlin requires every branch of the when
            // below to assign all four before they are used.
            val timeError: String
            val typeError: String
            val name: String
            val order: String

            when (it.typeData) {
                "kitchen_new_cart" -> {
                    val data = it.data as SPPrintNewCart
                    timeError = data.timePrint.formatTime(true)
                    // For dine_in, area Terrace and table 5 give "Terrace - 5". Any dineType not
                    // listed here falls to the delivery label.
                    order = when (data.dineType) {
                        "dine_in" -> "${data.areaName} - ${data.tableName}"
                        "take_away" -> printProvider.context.getString(R.string.sp_dialog_order_take_away_title)
                        "channel" -> "GRAB"
                        else -> printProvider.context.getString(R.string.sp_label_delivery)
                    }
                    name = data.nameInfo
                    typeError =
                        printProvider.context.getString(R.string.sp_type_print_error_kitchen)
                }
                "kitchen" -> {
                    val data = it.data as SPPrintItemChange
                    timeError = data.timePrint.formatTime(true)
                    name = data.nameInfo
                    order = when (data.dineType) {
                        "dine_in" -> "${data.areaName} - ${data.tableName}"
                        "take_away" -> printProvider.context.getString(R.string.sp_dialog_order_take_away_title)
                        "channel" -> "GRAB"
                        else -> printProvider.context.getString(R.string.sp_label_delivery)
                    }
                    typeError =
                        printProvider.context.getString(R.string.sp_type_print_error_kitchen)
                }
                "order" -> {
                    val data = it.data as SPPrintBill
                    timeError = data.timePrint.formatTime(true)
                    // For take_away bills, the reference number is used as the name, with the
                    // order name as the fallback when the reference is empty.
                    if (data.dineType == "take_away") {
                        order =
                            printProvider.context.getString(R.string.sp_dialog_order_take_away_title)
                        name = if (data.referenceNumber.isEmpty()) {
                            data.orderName
                        } else {
                            data.referenceNumber
                        }
                    } else if (data.dineType == "shipping") {
                        // Partner orders are shown by carrier and partner id, own deliveries by order name
                        if (!data.shipment?.partnerOrderId.isNullOrEmpty()) {
                            order = data.shipment?.shippingMethodName.getReplace(
                                printProvider.context.getString(R.string.sp_label_delivery)
                            )
                            name = data.shipment?.partnerOrderId ?: ""
                        } else {
                            // A null shipment or method name leaves the order text empty here.
                            order = data.shipment?.shippingMethodName ?: ""
                            name = data.orderName
                        }
                    }else if (data.dineType == "channel") {
                        // Channel bills show the partner's short order id, or an empty name when
                        // shipment is null.
                        name = data.shipment?.partnerShortOrderId ?: ""
                        order = "Grabfood"
                    }else {
                        // For any other dine type, an empty order name shows the immediate-dine
                        // label instead, and the name is the reference number in both cases.
                        if (data.orderName.isEmpty()) {
                            order =
                                printProvider.context.getString(R.string.sp_dine_immediate)
                            name = data.referenceNumber
                        } else {
                            order = data.orderName
                            name = data.referenceNumber
                        }
                    }
                    // isTemp picks the temporary-bill label over the normal bill label.
                    typeError = if (!data.isTemp) {
                        printProvider.context.getString(R.string.sp_type_print_error_bill)
                    } else {
                        printProvider.context.getString(R.string.sp_type_print_error_temp)
                    }
                }
                "label" -> {
                    val data = it.data as SPPrintLabel
                    timeError = data.timePrint.formatTime(true)
                    name = data.nameInfo
                    order = when (data.dineType) {
                        "dine_in" -> "${data.areaName} - ${data.tableName}"
                        "take_away" -> printProvider.context.getString(R.string.sp_dialog_order_take_away_title)
                        "channel" -> "GRAB"
                        else -> printProvider.context.getString(R.string.sp_label_delivery)
                    }
                    typeError =
                        printProvider.context.getString(R.string.sp_type_print_error_label)
                }
                else -> {
                    timeError = ""
                    name = ""
                    order = ""
                    typeError = ""
                }
            }
            val printerName: String
            val printerDesc: String

            // The description prefixes the connection kind, so a wifi printer shows "Wifi "
            // followed by its ip and a usb printer shows "Usb " followed by its address.
            when (it.typePrinter) {
                "wifi" -> {
                    val data = it.printer as SPMPrintWifi
                    printerName = data.name
                    printerDesc = "Wifi ${data.ip}"
                }
                "usb" -> {
                    val data = it.printer as SPMPrintUsb
                    printerName = data.name
                    printerDesc = "Usb ${data.address}"
                }
                "internal" -> {
                    // Internal printers are cast as SPMPrintWifi but get an empty description.
                    val data = it.printer as SPMPrintWifi
                    printerName = data.name
                    printerDesc = ""
                }
                else -> {
                    printerName = ""
                    printerDesc = ""
                }
            }

            // The field names differ from their contents: dineType holds the order text,
            // typePrinter holds the printer description, date holds the formatted time and type
            // holds the error kind.
            printProvider.printErrors.add(
                SPMPrintError(
                    id = it.clientId,
                    nameObject = name,
                    dineType = order,
                    namePrinter = printerName,
                    typePrinter = printerDesc,
                    date = timeError,
                    type = typeError
                )
            )
        }
        // This runs once after the loop, even for an empty list, in which case the handler gets an
        // empty printErrors.
        handler.invoke(printProvider.printErrors)
    }

}
