package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.combo.SPGetComboByListIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.service_fee.SPGetServiceFeeUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.shipment.SPShippingInfoUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPGetAllStoreSettingUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store_setting.SPGetStoreSettingRemoteUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.tax.SPGetTaxFeeUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.cart.SPMCartServiceFee
import com.norsano.fnb.staff.domain.model.cart.SPMCartTaxFee
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.setting_store.SPMServiceFee
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingEInvoice
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingItemDefault
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingNotification
import com.norsano.fnb.staff.domain.model.setting_store.SPMTaxFee
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventSyncMessage
import com.norsano.fnb.staff.features.model.order.SPCartModelView
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import com.norsano.fnb.staff.features.utils.isChannel
import com.norsano.fnb.staff.features.utils.logErr
import java.math.BigDecimal
import javax.inject.Singleton

@Singleton
class SPCartManageViewModel {

    private lateinit var mSPGetStoreSettingRemoteUseCase: SPGetStoreSettingRemoteUseCase
    private lateinit var getServiceFeeUseCase: SPGetServiceFeeUseCase
    private lateinit var getTaxFeeUseCase: SPGetTaxFeeUseCase
    private lateinit var shippingInfoUseCase: SPShippingInfoUseCase
    private lateinit var getItemsUseCase: SPGetItemByIdsUseCase
    private lateinit var getCombosUseCase: SPGetComboByListIdUseCase

    private var mServiceFees: List<SPMServiceFee>? = null
    private var mTaxFee: List<SPMTaxFee>? = null
    private var mShippingInfo: List<SPMShippingMethod>? = null

    /**
     * mCart and mRawCart must be set before any handler runs, since reading an unset lateinit
     * property throws.
     */
    lateinit var cartSelects: MutableList<SPMCart>
    private lateinit var mCart: SPCartModelView
    private lateinit var mRawCart: SPCartModelView

    var mEInvoiceSetting: SPMStoreSettingEInvoice? = null

    var mItemDefaultSetting: SPMStoreSettingItemDefault? = null

    private lateinit var mStoreSettingUseCase: SPGetAllStoreSettingUseCase

    var mNotificationSetting: SPMStoreSettingNotification? = null

    fun updateData() {
        getDataSetting()
        getDataMethod()
        getServiceFee()
        getTaxes()
        getShippingInfo()
    }

    /**
     * Same sequence as updateData without the shipping request.
     */
    fun updateDataNoShipping() {
        getDataSetting()
        getDataMethod()
        getServiceFee()
        getTaxes()
    }

    fun getDataSetting() {
        mStoreSettingUseCase.invoke(UseCase.None()) {
            it.either(::handleFailure, ::onGetDataSettingSuccess)
        }
    }

    fun getSettingOffline() {
        mSPGetStoreSettingRemoteUseCase.invoke("") {
            it.either(::handleFailure, ::onGetSettingOfflineSuccess)
        }
    }

    fun getServiceFee() {
        getServiceFeeUseCase.invoke(UseCase.None()) {
            it.either(::handleFailure, ::handleGetServiceFee)
        }
    }

    fun getTaxes() {
        getTaxFeeUseCase.invoke(UseCase.None()) {
            it.either(::handleFailure, ::handleGetTaxFee)
        }
    }

    fun getTaxItems(ids: List<String>) {
        getItemsUseCase.invoke(ids) {
            it.either(::handleFailure, ::handleGetTaxItem)
        }
    }

    fun getTaxCombos(ids: List<String>) {
        getCombosUseCase.invoke(ids) {
            it.either(::handleFailure, ::handleGetTaxCombo)
        }
    }

    fun getShippingInfo() {
        shippingInfoUseCase.invoke(UseCase.None()) {
            it.either(::handleFailure, ::handleGetShippingInfo)
        }
    }


    /**
     * Keeps only active fees. For a cart with a blank status, no active fees clears both carts.
     * Otherwise both carts get one shared list, and only when isCanChangeTaxAndFee is true. The
     * sync event is posted whichever branch ran.
     */
    internal fun handleGetServiceFee(list: List<SPMServiceFee>) {
        mServiceFees = list.filter { it.active }

        val serviceFeeAdd: MutableList<SPMCartServiceFee>

        if (mRawCart.status == "") {
            if (mServiceFees.isNullOrEmpty()) {
                mRawCart.serviceFee = ArrayList()
                mCart.serviceFee = ArrayList()
            } else if (mCart.isCanChangeTaxAndFee) {
                serviceFeeAdd = mServiceFees!!.map { fee ->
                    SPMCartServiceFee(fee)
                }.toMutableList()
                mRawCart.serviceFee = serviceFeeAdd
                mCart.serviceFee = serviceFeeAdd
            }

            EventBus.getDefault().post(SPEventSyncMessage(49))
        }


        // Runs after the status block and overrides it. With cartApprove false, both carts get all
        // active fees even when isCanChangeTaxAndFee is off, and an empty list when there are
        // none.
        if (mCart.cartApprove == false) {
            val serviceFeeApprove: List<SPMServiceFee> = mServiceFees ?: emptyList()
            val serviceFeeAddApprove: MutableList<SPMCartServiceFee>

            serviceFeeAddApprove = serviceFeeApprove.map { fee ->
                SPMCartServiceFee(fee)
            }.toMutableList()

            mRawCart.serviceFee = serviceFeeAddApprove
            mCart.serviceFee = serviceFeeAddApprove
        }
    }

    /**
     * Copies only positive taxes, matched by clientId to the first item in each cart. A zero tax
     * leaves the cart item's existing tax unchanged, and items missing from a cart are skipped.
     */
    internal fun handleGetTaxItem(list: List<SPMItem>) {
        for (item in list) {
            if (item.tax > BigDecimal.ZERO) {
                val targetRawItem =
                    mRawCart.items.firstOrNull { it.rawData.clientId == item.clientId }
                targetRawItem?.tax = item.tax
                val targetItem = mCart.items.firstOrNull { it.rawData.clientId == item.clientId }
                targetItem?.tax = item.tax
            }
        }
    }

    /**
     * Same rule as items, but the tax is written to the combo's rawData and compared as a Double.
     */
    internal fun handleGetTaxCombo(list: List<SPMCombo>) {
        for (combo in list) {
            if (combo.tax > 0.0) {
                val targetRawItem =
                    mRawCart.combos.firstOrNull { it.rawData.clientId == combo.clientId }
                targetRawItem?.rawData?.tax = combo.tax
                val targetItem = mCart.combos.firstOrNull { it.rawData.clientId == combo.clientId }
                targetItem?.rawData?.tax = combo.tax
            }
        }
    }

    /**
     * Mutates the given objects: any tax without a type, inactive ones included, becomes
     * "percentage" before filtering.
     */
    internal fun handleGetTaxFee(list: List<SPMTaxFee>) {

        list.onEach {
            if (it.type.isNullOrEmpty()) {
                it.type = "percentage"
            }
        }

        mTaxFee = list.filter { it.active }

        val taxFeeAdd: MutableList<SPMCartTaxFee>

        if (mRawCart.status == "") {
            if (mTaxFee.isNullOrEmpty()) {
                mRawCart.taxes = ArrayList()
                mCart.taxes = ArrayList()
            } else if (mCart.isCanChangeTaxAndFee) {
                taxFeeAdd = mTaxFee!!.map { fee ->
                    SPMCartTaxFee(fee)
                }.toMutableList()
                // The raw cart gets its own ArrayList copy, so later edits to mCart.taxes do not
                // reach it. The approve block below makes both carts share one list.
                mRawCart.taxes = ArrayList()
                mRawCart.taxes.addAll(taxFeeAdd)

                mCart.taxes = taxFeeAdd
            }
            EventBus.getDefault().post(SPEventSyncMessage(48))
        }


        // Same override as for service fees. It replaces whatever the status block set.
        if (mCart.cartApprove == false) {
            val taxFeeApprove: List<SPMTaxFee> = mTaxFee ?: emptyList()
            val taxFeeAddApprove: MutableList<SPMCartTaxFee>

            taxFeeAddApprove = taxFeeApprove.map { fee ->
                SPMCartTaxFee(fee)
            }.toMutableList()

            mRawCart.taxes = taxFeeAddApprove
            mCart.taxes = taxFeeAddApprove
        }
    }

    /**
     * Posts the first method whose type passes isChannel, or null when none does.
     */
    internal fun handleGetShippingInfo(list: List<SPMShippingMethod>) {
        list.sortedBy { it.type }

        mShippingInfo = list
        org.greenrobot.eventbus.EventBus.getDefault()
            .post(EventUpdate(11,
                mShippingInfo?.firstOrNull { it.type.isChannel() }))
    }

    /**
     * Only logs. Cached fees, taxes and shipping keep their previous values.
     */
    internal fun handleFailure(failure: Failure) {
        logErr(this, failure.toString())
    }
}
