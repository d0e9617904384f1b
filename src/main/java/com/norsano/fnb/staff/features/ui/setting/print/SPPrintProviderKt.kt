/*
 * String extensions that classify a print type name by case-sensitive exact match, treating any
 * name other than order, label or inventory as a kitchen.
 */
@file:JvmName("SPPrintProviderKt")

package com.norsano.fnb.staff.features.ui.setting.print

/**
 * A kitchen clientId such as "kitchen" or any custom id falls through all three checks and counts
 * as a kitchen.
 */
fun String.isKitchen() = this != "order" && this != "label" && this != "inventory"

fun String.isLabel() = this == "label"

fun String.isInventory() = this == "inventory"
