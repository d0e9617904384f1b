/*
 * Converts between stored printer rows and printer model objects. The row's type string picks
 * which data subclass Gson reads from or writes to the info JSON. The mapping between type strings
 * and classes must match in mapToDomain and mapToEntity, or a saved printer reads back as a
 * different kind. The enable and default flags are stored as 1 or 0.
 */
package com.norsano.fnb.staff.data.entity.print

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.norsano.pos.model.SPMPrint
import com.norsano.pos.model.SPMPrintBluetooth
import com.norsano.pos.model.SPMPrintHost
import com.norsano.pos.model.SPMPrintInternal
import com.norsano.pos.model.SPMPrintUsb
import com.norsano.pos.model.SPMPrintWifi

import javax.inject.Inject

class SPSPrintInfoEntityMapper @Inject constructor(val gson: Gson) {
  fun mapToDomain(entity: SPSPrintInfoEntity): SPMPrint {
    // Gson returns null when info is null or empty. An unknown type yields a base SPSPrintData,
    // which mapToModel turns into a plain SPMPrint.
    val printInfo: SPSPrintData? = when {
      entity.type == "blt" -> {
        val printType = object : TypeToken<SPSPrintBluetoothData>() {}.type
        gson.fromJson<SPSPrintData>(entity.info, printType)
      }
      entity.type == "internal" -> {
        val printType = object : TypeToken<SPSPrintInternalData>() {}.type
        gson.fromJson<SPSPrintData>(entity.info, printType)
      }
      entity.type == "wifi" -> {
        val printType = object : TypeToken<SPSPrintWifiData>() {}.type
        gson.fromJson<SPSPrintData>(entity.info, printType)
      }
      entity.type == "usb" -> {
        val printType = object : TypeToken<SPSPrintUsbData>() {}.type
        gson.fromJson<SPSPrintData>(entity.info, printType)
      }
      entity.type == "host" -> {
        val printType = object : TypeToken<SPSPrintHostData>() {}.type
        gson.fromJson<SPSPrintData>(entity.info, printType)
      }
      else -> SPSPrintData()
    }
    // With no info, only a host row still gets its flags, target and style copied. Any other type
    // returns a bare SPMPrint with default fields.
    return if (printInfo == null) {
      if (entity.type == "host") {
        SPMPrintHost().apply {
          this.isEnable = entity.enable == 1
          this.isDefault = entity.isDefault == 1
          this.applyFor = entity.applyFor
          this.style = entity.stylePrint
          this.clientId = entity.clientId
        }
      } else {
        SPMPrint()
      }
    } else {
      // Flags are true only for exactly 1, so a stored 2 reads as disabled.
      mapToModel(printInfo).apply {
        this.isEnable = entity.enable == 1
        this.isDefault = entity.isDefault == 1
        this.applyFor = entity.applyFor
        this.style = entity.stylePrint
        this.clientId = entity.clientId
      }
    }
  }

  fun mapToEntity(model: SPMPrint): SPSPrintInfoEntity {
    val clientId = model.clientId
    val applyFor = model.applyFor
    // The JSON holds only the type-specific fields. The shared fields go into their own columns
    // below.
    val info = gson.toJson(mapToEntityData(model))
    val stylePrint = model.style
    // Every class not listed, including SPMPrintUsb and a base SPMPrint, is tagged "usb".
    val type = when (model) {
      is SPMPrintInternal -> "internal"
      is SPMPrintWifi -> "wifi"
      is SPMPrintBluetooth ->  "blt"
      is SPMPrintHost -> "host"
      else -> "usb"
    }
    val isDefault = if (model.isDefault) 1 else 0
    val enable = if (model.isEnable) 1 else 0

    // The arguments are positional, so their order must follow the entity constructor.
    return SPSPrintInfoEntity(clientId, applyFor, type, info, stylePrint, enable, isDefault)
  }

  /**
   * A host keeps only its name, so its isHost value is not carried over.
   */
  fun mapToModel(model: SPSPrintData): SPMPrint {
    return when(model){
      is SPSPrintInternalData -> SPMPrintInternal(model.name, model.isHost)
      is SPSPrintWifiData -> SPMPrintWifi(model.name, model.ip, model.port, model.isHost)
      is SPSPrintBluetoothData -> SPMPrintBluetooth(model.name, model.address, model.isHost)
      is SPSPrintUsbData -> SPMPrintUsb(model.name, model.address, model.productId, model.printerName, model.isHost)
      is SPSPrintHostData -> SPMPrintHost(model.name)
      else -> SPMPrint()
    }
  }

  /**
   * This mirrors mapToModel. A base SPMPrint becomes an empty SPSPrintData, which Gson writes with
   * no fields.
   */
  fun mapToEntityData(model: SPMPrint): SPSPrintData {
    return when (model) {
      is SPMPrintInternal -> SPSPrintInternalData(model.name, model.isHost)
      is SPMPrintWifi -> SPSPrintWifiData(model.name, model.ip, model.port, model.isHost)
      is SPMPrintBluetooth -> SPSPrintBluetoothData(model.name, model.address, model.isHost)
      is SPMPrintUsb -> SPSPrintUsbData(model.name, model.address, model.productId, model.printerName, model.isHost)
      is SPMPrintHost -> SPSPrintHostData(model.name)
      else -> SPSPrintData()
    }
  }
}
