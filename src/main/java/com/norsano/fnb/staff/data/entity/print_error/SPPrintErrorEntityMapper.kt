/*
 * Converts between stored print-error rows and the domain SPMPrintAgainData. On the way in, the
 * injected Gson writes the data and printer objects as JSON. On the way out, the stored type tags
 * pick the concrete class that each JSON string is parsed into, so a tag must match the object
 * that was actually serialized.
 */
package com.norsano.fnb.staff.data.entity.print_error

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.print_error.SPMPrintAgainData
import com.norsano.fnb.staff.printer.model.SPPrintBill
import com.norsano.fnb.staff.printer.model.SPPrintItemChange
import com.norsano.fnb.staff.printer.model.SPPrintLabel
import com.norsano.fnb.staff.printer.model.SPPrintNewCart
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.pos.model.SPMPrintWifi
import com.norsano.pos.model.SPPrintModel

import javax.inject.Inject

class SPPrintErrorEntityMapper @Inject constructor(val gson: Gson) : EntityMapper<SPMPrintAgainData, SPPrintErrorEntity> {
    /**
     * Null type tags come back as empty strings in the domain object.
     */
    override fun mapToDomain(entity: SPPrintErrorEntity): SPMPrintAgainData {
        return SPMPrintAgainData(
            clientId = entity.clientId,
            data = mapDataToDomain(entity.data, entity.typeData),
            printer = mapPrintToDomain(entity.printer, entity.typePrinter),
            typeData = entity.typeData ?: "",
            typePrinter = entity.typePrinter ?: "",
            dataId = entity.dataId
        )
    }

    /**
     * Type tags are copied from the model unchanged, and nothing checks that they match the
     * runtime classes of data and printer. A null dataId is stored as an empty string.
     */
    override fun mapToEntity(model: SPMPrintAgainData): SPPrintErrorEntity {
        return SPPrintErrorEntity(
            clientId = model.clientId,
            dataId = model.dataId ?: "",
            data = gson.toJson(model.data),
            printer = gson.toJson(model.printer),
            typeData = model.typeData,
            typePrinter = model.typePrinter
        )
    }

    fun mapDataToDomain(data: String?, type: String?): SPPrintModel {
        // A missing payload or tag gives an empty base SPPrintModel instead of null.
        if (data == null || type == null) return SPPrintModel()
        // Each tag maps to one class: for example, "order" parses the payload as SPPrintBill. An
        // unknown tag gives an empty base model, and the JSON is ignored.
        return when (type) {
            "kitchen" -> gson.fromJson<SPPrintItemChange>(data, object : TypeToken<SPPrintItemChange>() {}.type)
            "kitchen_new_cart" -> gson.fromJson<SPPrintNewCart>(data, object : TypeToken<SPPrintNewCart>() {}.type)
            "order" -> gson.fromJson<SPPrintBill>(data, object : TypeToken<SPPrintBill>() {}.type)
            "label" -> gson.fromJson<SPPrintLabel>(data, object : TypeToken<SPPrintLabel>() {}.type)
            else -> SPPrintModel()
        }
    }

    fun mapPrintToDomain(printer: String?, type: String?): SPMPrint {
        // Printers follow the same scheme: "internal", "usb" or "wifi" selects the subclass, and a
        // null or unknown tag gives a plain SPMPrint.
        if (printer == null || type == null) return SPMPrint()
        return when (type) {
            "internal" -> gson.fromJson<SPMPrintInternal>(printer, object : TypeToken<SPMPrintInternal>() {}.type)
            "usb" -> gson.fromJson<SPMPrintUsb>(printer, object : TypeToken<SPMPrintUsb>() {}.type)
            "wifi" -> gson.fromJson<SPMPrintWifi>(printer, object : TypeToken<SPMPrintWifi>() {}.type)
            else -> SPMPrint()
        }
    }
}
