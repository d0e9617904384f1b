/*
 * genCopy duplicates a printer entry. A data class copy() copies only primary constructor
 * properties, so the inherited SPMPrint fields are then copied by hand. A plain SPMPrint or any
 * type not listed is returned as the same instance, not a copy.
 */
@file:JvmName("SPMPrintKt")

package com.norsano.pos.model

fun <T : SPMPrint> T.genCopy(): T {
    val newObject = when (this) {
        is SPMPrintBluetooth -> this.copy()
        is SPMPrintUsb -> this.copy()
        is SPMPrintWifi -> this.copy()
        is SPMPrintHost -> this.copy()
        is SPMPrintInternal -> this.copy()
        else -> this
    }
    newObject.isEnable = this.isEnable
    newObject.isDefault = this.isDefault
    newObject.style = this.style
    newObject.applyFor = this.applyFor
    newObject.clientId = this.clientId
    @Suppress("UNCHECKED_CAST")
    return newObject as T
}
