/*
 * Turns a store setting entry from the server, whose value arrives as a JSON string, into the
 * domain SPMStoreSetting. mapToDomain copies the client id and key straight across and passes the
 * key and raw value to mapValueModel. mapValueModel picks the target model class by matching the
 * key exactly, then lets the injected Gson parse the string into that class. Keys without a branch
 * give an empty SPMStoreSettingModel rather than failing.
 */
package com.norsano.fnb.staff.data.entity.store_setting

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.data.entity.EntityMapper
import com.norsano.fnb.staff.domain.model.setting_store.SPMKitchenSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMShiftManagementRaw
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingBookingManagement
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingCash
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingCodeSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingColor
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayKitchenPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingDisplayStampPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingEInvoice
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingInventorySheet
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingItemDefault
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingLabel
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingModel
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingNotification
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingOrder
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingOrders
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingPrint
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingQrOrder
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingSell
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingVibrate
import javax.inject.Inject

/**
 * The injected Gson is the only state, and every parse in mapValueModel goes through it, so how
 * that instance is configured decides how each setting's JSON is read.
 */
class SPStoreSettingResponseMapper @Inject constructor(val gson: Gson) :
    EntityMapper<SPMStoreSetting, SPStoreSettingResponse> {
    /**
     * Parse errors from mapValueModel are not caught here, so a malformed settingValue under a
     * known key makes the whole mapping throw. The same text under an unknown key is never parsed.
     */
    override fun mapToDomain(entity: SPStoreSettingResponse): SPMStoreSetting {
        // clientId and settingKey pass through unchanged and only settingValue is transformed; the
        // key is both stored as-is and used to choose the parser.
        return SPMStoreSetting(
            clientId = entity.clientId,
            settingKey = entity.settingKey,
            spStoreValueModel = mapValueModel(entity.settingKey, entity.settingValue)
        )
    }

    override fun mapToEntity(model: SPMStoreSetting): SPStoreSettingResponse {
        TODO("not implemented")
    }

    /**
     * settingKey selects the class and settingValue is the JSON text for it. Matching is exact and
     * case-sensitive, so "order_settings" and "order_setting" are distinct keys with their own
     * model classes. Gson throws JsonSyntaxException on text it cannot parse.
     */
    private fun mapValueModel(settingKey: String, settingValue: String): SPMStoreSettingModel {
        // Each branch's result is returned as the base SPMStoreSettingModel, so reading a concrete
        // setting's fields needs a check of its actual type. Three keys wrap the value before
        // parsing: display_kitchen_template, display_stamp_template and printer_display. For
        // example, a value of [1,2] becomes {"value":[1,2]} and fills that single field.
        return when (settingKey) {
            "notification_setting" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingNotification>() {}.type
            )
            // Template settings hold a bare JSON value, so it is wrapped into a "value" field
            "display_kitchen_template" -> gson.fromJson(
                "{\"value\":" + settingValue + "}",
                object : TypeToken<SPMStoreSettingDisplayKitchenPrint>() {}.type
            )
            "display_stamp_template" -> gson.fromJson(
                "{\"value\":" + settingValue + "}",
                object : TypeToken<SPMStoreSettingDisplayStampPrint>() {}.type
            )
            "booking_management" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingBookingManagement>() {}.type
            )
            "inventory_sheet" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingInventorySheet>() {}.type
            )
            "sell_setting" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingSell>() {}.type
            )
            "shift_management" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMShiftManagementRaw>() {}.type
            )
            "kitchen_setting" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMKitchenSetting>() {}.type
            )
            "printer_display" -> gson.fromJson(
                "{\"value\":" + settingValue + "}",
                object : TypeToken<SPMStoreSettingDisplayPrint>() {}.type
            )
            "label_print_setting" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingLabel>() {}.type
            )
            "printer_setting" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingPrint>() {}.type
            )
            "order_settings" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingOrders>() {}.type
            )
            "qr_order" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingQrOrder>() {}.type
            )
            "default_items" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingItemDefault>() {}.type
            )
            "cash_manage" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingCash>() {}.type
            )
            "color_setting" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingColor>() {}.type
            )
            "vibrate_setting" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingVibrate>() {}.type
            )
            "order_setting" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingOrder>() {}.type
            )
            "einvoice" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingEInvoice>() {}.type
            )
            "code_setting" -> gson.fromJson(
                settingValue,
                object : TypeToken<SPMStoreSettingCodeSetting>() {}.type
            )
            else -> SPMStoreSettingModel()
        }
    }
}
