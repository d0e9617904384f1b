/*
 * Extension lookups over a kitchen print setting: each finds the first entry whose id equals the
 * key and picks its 58 mm or 80 mm variant.
 */
package com.norsano.fnb.staff.domain.model.setting_store

fun SPMStoreSettingDisplayKitchenPrint.get(
    @SPMCfStoreDisplayKitchenPrintValue key: Int,
    isSmallSize: Boolean = false,
    default: Boolean = true
): Boolean {
    val value = values.firstOrNull { it.id == key } ?: return default
    return if (isSmallSize) value.size58 else value.size80
}

fun SPMStoreSettingDisplayKitchenPrint.getDetailSetting(
    @SPMCfStoreDisplayKitchenPrintValue key: Int,
    isSmallSize: Boolean,
    default: String = ""
): String {
    val value = values.firstOrNull { it.id == key } ?: return default
    // A missing print object, or a null value for the chosen size, yields default.
    value.printObject?.let {
        return if (isSmallSize) {
            it.size58?.value ?: return default
        } else {
            it.size80?.value ?: return default
        }
    } ?: return default
}
