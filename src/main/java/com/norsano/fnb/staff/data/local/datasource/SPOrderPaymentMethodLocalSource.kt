/*
 * Reads and writes payment methods through orderPaymentMethodDao, and payment-method settings
 * through paymentMethodSettingDao, both taken from AppDatabaseApi. Method lookups are scoped by
 * storeId or by a type string. Settings are inserted, updated, deleted and read by id or list of
 * ids. Most calls are suspend functions, but getPaymentMethodType returns an RxJava Single. The
 * companion get hands out one shared instance next to the injected constructor.
 */
package com.norsano.fnb.staff.data.local.datasource

import com.norsano.fnb.staff.data.entity.order.SPPaymentMethodEntity
import com.norsano.fnb.staff.data.entity.payment_method.SPPaymentMethodSettingEntity
import com.norsano.fnb.staff.data.local.LocalDataSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApi
import io.reactivex.Single
import javax.inject.Inject

class SPOrderPaymentMethodLocalSource @Inject constructor(
    val localApi: AppDatabaseApi
) : LocalDataSource(localApi) {
    companion object {
        private var instance: SPOrderPaymentMethodLocalSource? = null

        /**
         * The first call fixes the instance, and every later call gets it back no matter which
         * arguments it passes.
         */
        fun get(
            dbName: String,
            localApi: AppDatabaseApi
        ): SPOrderPaymentMethodLocalSource {
            if (instance == null) {
                instance = SPOrderPaymentMethodLocalSource(dbName, localApi)
            }
            return instance!!
        }
    }

    constructor(dbName: String, localApi: AppDatabaseApi) : this(localApi)

    suspend fun findAll(storeId: Int): List<SPPaymentMethodEntity> =
        localApi.orderPaymentMethodDao().findAll(storeId)

    /**
     * Looks up a single method within one store, so the same clientId under another storeId is a
     * different lookup.
     */
    suspend fun findById(storeId: Int, clientId: String): SPPaymentMethodEntity =
        localApi.orderPaymentMethodDao().findById(storeId, clientId)

    suspend fun findByIds(
        storeId: Int,
        clientIds: List<String>
    ): List<SPPaymentMethodEntity> =
        localApi.orderPaymentMethodDao().findByIds(storeId, clientIds.toTypedArray())

    suspend fun save(entity: SPPaymentMethodEntity) = localApi.orderPaymentMethodDao()
        .insert(entity)

    suspend fun saves(entity: List<SPPaymentMethodEntity>) = localApi.orderPaymentMethodDao()
        .inserts(entity)

    suspend fun update(entity: SPPaymentMethodEntity) = localApi.orderPaymentMethodDao()
        .update(entity)

    suspend fun updates(entity: List<SPPaymentMethodEntity>) = localApi.orderPaymentMethodDao()
        .update(entity)

    /**
     * Delegates to the DAO's getIdPaymentMethodByType, and the return type is inferred from that
     * call.
     */
    suspend fun getPaymentMethodByType(typeCast: String) =
        localApi.orderPaymentMethodDao().getIdPaymentMethodByType(typeCast)

    /**
     * Unlike the suspend methods, this runs nothing when called: the DAO query executes inside
     * fromCallable each time the Single is subscribed, on whatever scheduler the subscriber
     * chooses.
     */
    fun getPaymentMethodType(typeCast: String) = Single.fromCallable {
        localApi.orderPaymentMethodDao().getPaymentMethodType(
            typeCast
        )
    }

    //Setting
    suspend fun saveSettings(entity: List<SPPaymentMethodSettingEntity>) =
        localApi.paymentMethodSettingDao().inserts(entity)

    /**
     * Settings calls go to the separate paymentMethodSettingDao instead of the payment-method DAO
     * used above.
     */
    suspend fun updateSettings(entity: List<SPPaymentMethodSettingEntity>) =
        localApi.paymentMethodSettingDao().update(entity)

    /**
     * Deletes settings by a list of ids, passed to the DAO as a List without array conversion.
     */
    suspend fun delSettings(ids: List<String>) =
        localApi.paymentMethodSettingDao().deletePaymentMethodSetting(ids)

    suspend fun getPaymentMethodSetting(id: String): List<SPPaymentMethodSettingEntity> =
        localApi.paymentMethodSettingDao().getPaymentMethodSetting(id)

    /**
     * The plural form takes a list of ids and collects the settings for all of them in one DAO
     * call, while getPaymentMethodSetting takes a single id.
     */
    suspend fun getPaymentMethodSettings(id: List<String>): List<SPPaymentMethodSettingEntity> =
        localApi.paymentMethodSettingDao().getPaymentMethodSettings(id)
}
