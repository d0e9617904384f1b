/*
 * Extension lookups over the receipt display setting: each finds the first entry with a matching
 * id and reads its temp or bill side.
 */
package com.norsano.fnb.staff.domain.model.setting_store

fun SPMStoreSettingDisplayPrint.get(
    key: Int, isTempBill: Boolean = false, default: Boolean = true
): Boolean = values.firstOrNull { it.id == key }?.let {
    if (isTempBill) it.temp else it.bill
} ?: default

fun SPMStoreSettingDisplayPrint.getDetailSetting(
    key: Int, isTempBill: Boolean, default: String = ""
): String = values.firstOrNull { it.id == key }?.let {
    it.printObject?.let {
        // Once a print object exists, a null value on the chosen side returns the empty string
        // rather than default. Default applies only when the entry or its print object is missing.
        return if (isTempBill) it.temp?.value ?: "" else it.bill?.value ?: ""
    } ?: default
} ?: default

fun SPMStoreSettingDisplayPrint.getValueService(
    key: Int, isTempBill: Boolean = false, default: String = ""
): String = values.firstOrNull { it.id == key }?.let {
    it.printObject?.let { printObject ->
        return if (isTempBill) printObject.temp?.value ?: "" else printObject.bill?.value ?: ""
    } ?: default
} ?: default
