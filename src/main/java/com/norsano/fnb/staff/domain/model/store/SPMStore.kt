/*
 * Holds a store's profile and turns it into the header printed on bills. toHeader takes an
 * optional print setting to choose the printed store name and address, falling back to the store's
 * own name and storeAddress.toString(). Phone, company name and tax number come straight from the
 * store and storeBusiness.
 */
package com.norsano.fnb.staff.domain.model.store

import com.norsano.fnb.staff.data.entity.store_setting.SPStoreSettingResponse
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSetting
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingPrint
import com.norsano.fnb.staff.printer.model.SPPrintHeader

/**
 * Every field has a default, so an instance can be built with no arguments; currentTime is stamped
 * when the object is created.
 */
data class SPMStore(
    val endDate: Long = 0,
    val modifiedOn: Long = 0,
    val storeAddress: SPMStoreAddress = SPMStoreAddress(),
    val storeBusiness: SPMStoreBusiness = SPMStoreBusiness(),
    val storeCategoryId: Int = 0,
    val serverId: Int = 0,
    val moneyFormat: String = "",
    val productCategoryId: Int = 0,
    val createdOn: Long = 0,
    val phone: String = "",
    val name: String = "",
    val storePackageId: Int = 0,
    val alias: String = "",
    val logo: String = "",
    val currency: String = "",
    var email: String = "",
    val startDate: Long = 0,
    val status: Int = 0,
    var currentTime: Long = System.currentTimeMillis(),
    val storeSettings: List<SPStoreSettingResponse> = listOf(),
    val maxDevices: Int = 0,
    val imageLogoInLastBill: String = "",
    val noteLogoInLastBill: String = "",
    val merchantId: Int = 0
) : Model() {

    /**
     * A non-null storeSetting must hold an SPMStoreSettingPrint value. A display name is used only
     * when enableNameStore is true: if displayNameStore is null, name is still printed.
     */
    fun toHeader(storeSetting: SPMStoreSetting?) =
        SPPrintHeader(
            fullStoreName = (if (storeSetting != null && (storeSetting.spStoreValueModel as SPMStoreSettingPrint).enableNameStore == true) {
                (storeSetting.spStoreValueModel as SPMStoreSettingPrint).displayNameStore?: name
            } else name),
            address = (if (storeSetting != null && (storeSetting.spStoreValueModel as SPMStoreSettingPrint).enableDisplayAddress == true){
                (storeSetting.spStoreValueModel as SPMStoreSettingPrint).displayAddress?: storeAddress.toString()
            } else storeAddress.toString()),
            hotline = phone,
            company = storeBusiness.getCompanyNamePrint?: "",
            title = "",
            taxNumber = storeBusiness.getTaxNumberPrint?: "",
            storeName = name
        )
}
