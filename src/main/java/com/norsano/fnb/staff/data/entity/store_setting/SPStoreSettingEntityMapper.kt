/*
 * Converts stored store-setting rows to domain settings and back, keeping the setting value as
 * JSON text in the row and as a typed model in the domain. Reading picks the model class from the
 * setting key and parses the text with the injected Gson. Writing serialises the model and copies
 * the key unchanged. A row reads back to the same model type only when its key and its value's
 * type agree. Client id, flags and timestamps pass through untouched both ways.
 */
package com.norsano.fnb.staff.data.entity.store_setting

import com.google.gson.Gson
import com.norsano.fnb.staff.core.extensions.fromJson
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
 * One injected Gson serves both directions, so any adapters or naming policy set on it shape both
 * the text parsed and the text written.
 */
class SPStoreSettingEntityMapper @Inject constructor(val gson: Gson) : EntityMapper<SPMStoreSetting, SPStoreSettingEntity> {
  /**
   * Only the value field is transformed, and parse errors are not caught here, so whatever the
   * fromJson extension does with malformed text for a known key reaches the caller; for example
   * "cash_manage" yields an SPMStoreSettingCash, while "foo" yields a plain SPMStoreSettingModel
   * without reading the text.
   */
  override fun mapToDomain(entity: SPStoreSettingEntity): SPMStoreSetting {
    // Arguments are positional, so their order must follow the SPMStoreSetting constructor;
    // swapping two fields of the same type would still compile but misplace values.
    return SPMStoreSetting(
        entity.clientId,
        entity.settingKey,
        mapValueModel(entity.settingKey, entity.settingValue),
        entity.dirty,
        entity.isDeleted,
        entity.createdOn,
        entity.modifiedOn
    )
  }

  // Parses the stored JSON into the model type that belongs to the key; unknown keys yield an empty model.
  private fun mapValueModel(settingKey: String, settingValue: String): SPMStoreSettingModel =
      when (settingKey) {
        "notification_setting" -> gson.fromJson<SPMStoreSettingNotification>(settingValue)
        "display_kitchen_template" -> gson.fromJson<SPMStoreSettingDisplayKitchenPrint>(settingValue)
        "display_stamp_template" -> gson.fromJson<SPMStoreSettingDisplayStampPrint>(settingValue)
        "booking_management" -> gson.fromJson<SPMStoreSettingBookingManagement>(settingValue)
        "inventory_sheet" -> gson.fromJson<SPMStoreSettingInventorySheet>(settingValue)
        "sell_setting" -> gson.fromJson<SPMStoreSettingSell>(settingValue)
        "shift_management" -> gson.fromJson<SPMShiftManagementRaw>(settingValue)
        "kitchen_setting" -> gson.fromJson<SPMKitchenSetting>(settingValue)
        "printer_display" -> gson.fromJson<SPMStoreSettingDisplayPrint>(settingValue)
        "label_print_setting" -> gson.fromJson<SPMStoreSettingLabel>(settingValue)
        "printer_setting" -> gson.fromJson<SPMStoreSettingPrint>(settingValue)
        "order_settings" -> gson.fromJson<SPMStoreSettingOrders>(settingValue)
        "qr_order" -> gson.fromJson<SPMStoreSettingQrOrder>(settingValue)
        "default_items" -> gson.fromJson<SPMStoreSettingItemDefault>(settingValue)
        "cash_manage" -> gson.fromJson<SPMStoreSettingCash>(settingValue)
        "color_setting" -> gson.fromJson<SPMStoreSettingColor>(settingValue)
        "vibrate_setting" -> gson.fromJson<SPMStoreSettingVibrate>(settingValue)
        "order_setting" -> gson.fromJson<SPMStoreSettingOrder>(settingValue)
        "einvoice" -> gson.fromJson<SPMStoreSettingEInvoice>(settingValue)
        "code_setting" -> gson.fromJson<SPMStoreSettingCodeSetting>(settingValue)
        else -> SPMStoreSettingModel()
      }

  /**
   * The value is rebuilt from the model, not copied from earlier row text, so a setting read under
   * an unknown key is written back as the JSON of an empty SPMStoreSettingModel; "order_settings"
   * and "order_setting" are distinct keys with different types.
   */
  override fun mapToEntity(model: SPMStoreSetting): SPStoreSettingEntity {
    // Only the client id is positional; the rest are named, so their order here is free.
    return SPStoreSettingEntity(model.clientId,
        settingKey = model.settingKey,
        settingValue = gson.toJson(model.spStoreValueModel),
        createdOn = model.createdOn,
        modifiedOn = model.modifiedOn,
        dirty = model.dirty,
        isDeleted = model.isDeleted)
  }


}
