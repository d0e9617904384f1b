/*
 * Extension lookups on the stamp print list: each takes the first entry whose id equals key, then
 * picks the 30x50mm or 50x75mm variant by isSmallSize.
 */
@file:JvmName("SPMStoreSettingDisplayStampPrintKt")

package com.norsano.fnb.staff.domain.model.setting_store

fun SPMStoreSettingDisplayStampPrint.get(key: Int, isSmallSize: Boolean = false, defaultValue: Boolean = true): Boolean {
    // An absent id yields defaultValue; with duplicate ids the first wins.
    return this.values.firstOrNull { it.id == key }?.let {
        if (isSmallSize) it.temp else it.bill
    } ?: defaultValue
}

fun SPMStoreSettingDisplayStampPrint.getDetailSetting(
    key: Int,
    isSmallSize: Boolean,
    default: String = ""
): String {
    return this.values.firstOrNull { it.id == key }?.let {
        // A missing print object or size value both return default.
        if (it.printObject != null) {
            if (isSmallSize) {
                it.printObject?.temp?.value ?: default
            } else {
                it.printObject?.bill?.value ?: default
            }
        } else {
            default
        }
    } ?: default
}
