/*
 * Connects remote shipment calls to a local shipping-method store that is opened per database
 * name. Location search, fee estimates, discount codes and version numbers go straight to the
 * remote source through the request helpers, each call giving a fallback value. Shipping methods
 * are synced by fetchDataLastest, which picks either a full fetch (fetchAsync) or a version-gated
 * refresh (handleVersion). Both paths download the list, delete the store's rows, save the new
 * rows and record the remote version. Every local operation calls createOrOpenDB first, because
 * that call sets the shared localSource field.
 */
package com.norsano.fnb.staff.data.repository

import android.content.Context
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.shipment.SPShipmentResponseMapper
import com.norsano.fnb.staff.data.entity.shipment.SPShippingMethodEntityMapper
import com.norsano.fnb.staff.data.entity.shipment.SPShippingMethodResponseMapper
import com.norsano.fnb.staff.data.local.datasource.SPShippingMethodLocalSource
import com.norsano.fnb.staff.data.local.db.AppDatabaseApiImpl
import com.norsano.fnb.staff.data.remote.requestApi
import com.norsano.fnb.staff.data.remote.requestApiWithVersion
import com.norsano.fnb.staff.data.remote.requestApiWithoutFailure
import com.norsano.fnb.staff.data.remote.datasource.SPShipmentRemoteSource
import com.norsano.fnb.staff.domain.model.parameter.shipment.SPEstimationFee
import com.norsano.fnb.staff.domain.model.setting_store.SPMShippingMethod
import com.norsano.fnb.staff.domain.model.shipment.SPMDiscountCodeShipment
import com.norsano.fnb.staff.domain.model.shipment.SPMEstimateFee
import com.norsano.fnb.staff.domain.model.shipment.SPMShipment
import com.norsano.fnb.staff.domain.model.version.SPMVersion
import com.norsano.fnb.staff.domain.model.version.SPMVersionDiff
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPShipmentRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import io.reactivex.Observable
import javax.inject.Inject

class SPShipmentRepositoryImpl @Inject constructor(
    val context: Context,
    val shipmentRemote: SPShipmentRemoteSource,
    val spShipmentResponseMapper: SPShipmentResponseMapper,
    val spShippingMethodEntityMapper: SPShippingMethodEntityMapper,
    val versionRepository: SPVersionRepository,
    val config: SPConfigRepository,
    val shippingMethodResponseMapper: SPShippingMethodResponseMapper
) : SPShipmentRepository {

    /**
     * Set by createOrOpenDB and replaced on each call, so it points at the database named in the
     * most recent call; reading it before any createOrOpenDB call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var localSource: SPShippingMethodLocalSource

    /**
     * The empty list passed last is the fallback handed to requestApiWithoutFailure.
     */
    override suspend fun autoCompleteLocation(text: String, size: Int): List<SPMShipment> = requestApiWithoutFailure(
        shipmentRemote.autoCompleteLocation(text, size),
        {
            spShipmentResponseMapper.mapToDomain(it).shipments
        },
        emptyList()
    )

    /**
     * The mapper runs on each emitted response; the map adds no error handling, so stream errors
     * reach the subscriber as they are.
     */
    override fun autoCompleteSearch(text: String, size: Int): Observable<List<SPMShipment>> =
        shipmentRemote.autoCompleteSearch(text, size).map {
            spShipmentResponseMapper.mapToDomain(it).shipments
        }

    /**
     * The identity transform hands the remote result through unchanged, with an empty
     * SPMEstimateFee as the fallback.
     */
    override suspend fun estimateFee(
        header: Map<String, String>,
        param: SPEstimationFee
    ): Either<Failure, SPMEstimateFee> = requestApi(
        shipmentRemote.estimateFee(header, param),
        { it },
        SPMEstimateFee()
    )

    /**
     * The helper passes the remote version into the transform, and each SPMVersion row is stamped
     * with that same number.
     */
    override suspend fun getShippingMethodsVersion(
        header: Map<String, String>,
        version: Int
    ): Either<Failure, List<SPMVersion>> =
        requestApiWithVersion(
            call = shipmentRemote.getServiceFeeVersion(header, version),
            transform = { r, remoteVersion ->
                r.versions.map { SPMVersion(it.createdOn, it.action, it.objectId, remoteVersion) }
                    .toList()
            },
            default = listOf()
        )

    override suspend fun getListDiscountCode(
        header: Map<String, String>,
        type: String
    ): Either<Failure, List<SPMDiscountCodeShipment>> = requestApi(
        shipmentRemote.getListDiscountCodeShipment(header, type),
        { it.listDiscount },
        ArrayList()
    )

    /**
     * A fallback of 0 is never greater than a stored positive version, so fetchDataLastest returns
     * without syncing.
     */
    override suspend fun fetchVersionShippingMethod(header: Map<String, String>): Int = requestApiWithoutFailure(
        shipmentRemote.getVersionShippingMethod(header), {
            it.version
        }, 0
    )

    // Full fetch when there is no local version, otherwise sync only when the server version is newer.
    override suspend fun fetchDataLastest(header: Map<String, String>, dbName: String) {
        // Inside the labelled run, this@localVersion is the stored version record, and in the
        // nested run this is the remote Int. Because run is inline, each return exits
        // fetchDataLastest. Example: local 3 and remote 5 give SPMVersionDiff(3, 5, key), and
        // handleVersion runs. Local 5 and remote 5 return with no change. Local 0 goes to
        // fetchAsync.
        val change: SPMVersionDiff = versionRepository.findByVersionKey(dbName, "shipping_method")
            .run localVersion@{
                if (this.versionValue <= 0) {
                    fetchAsync(header, dbName)
                    return
                }

                fetchVersionShippingMethod(header).run {
                    if (this <= this@localVersion.versionValue) return

                    SPMVersionDiff(
                        this@localVersion.versionValue,
                        this,
                        this@localVersion.versionKey
                    )
                }
            }
        handleVersion(header, dbName, change)
    }

    override suspend fun handleVersion(
        header: Map<String, String>,
        dbName: String,
        versionDiff: SPMVersionDiff
    ): List<String> {

        // Assigns localSource for dbName; saves and deleteShippingMethodByStoreId reopen it
        // anyway.
        createOrOpenDB(dbName)

        var shipping: List<SPMShippingMethod> = emptyList()

        // On the Left branch the list stays empty. On the Right branch the mapped methods are
        // copied into shipping.
        requestApi(
            call = shipmentRemote.getShippingMethod(header),
            transform = {
                it.shippingMethodResponse.map { response ->
                    shippingMethodResponseMapper.mapToDomain(response)
                }
            },
            default = emptyList()
        ).either({
            shipping = emptyList()
        }) {
            shipping = it.toMutableList()
        }

        if (shipping.isNotEmpty()) {
            // Deleting before saving replaces the store's rows instead of merging with them.
            // config.store must be set here, since the !! throws on null.
            deleteShippingMethodByStoreId(dbName, config.store!!.serverId)
            saves(dbName, shipping)
        } else return listOf()
        // The version is recorded only when methods were saved, so a failed or empty response is
        // requested again on the next sync.
        versionRepository.updateOrCreateVersionObject(
            dbName,
            "shipping_method",
            versionDiff.versionRemote
        )
        // Returns an empty list on both paths.
        return listOf()
    }

    override suspend fun fetchAsync(header: Map<String, String>, dbName: String) {
        // The remote version is read before the list request; inside run, this is that Int, and it
        // becomes the stored version later.
        fetchVersionShippingMethod(header).run {
            var shipping: List<SPMShippingMethod> = emptyList()

            requestApi(
                call = shipmentRemote.getShippingMethod(header),
                transform = {
                    it.shippingMethodResponse.map { response ->
                        shippingMethodResponseMapper.mapToDomain(response)
                    }
                },
                default = emptyList()
            ).either({
                shipping = emptyList()
            }) {
                shipping = it.toMutableList()
            }

            if (shipping.isNotEmpty()) {
                // Like handleVersion, old rows for the configured store are removed before the
                // fresh list is saved.
                deleteShippingMethodByStoreId(
                    dbName,
                    config.store!!.serverId
                )
                saves(
                    dbName,
                    shipping
                )
            } else return
            // Written only when methods were saved, so a failed or empty list request leaves the
            // stored version and the next sync fetches again.
            versionRepository.updateOrCreateVersionObject(
                dbName,
                "shipping_method",
                this
            )
        }

    }

    /**
     * Both factory calls receive dbName, so the local source is tied to that database.
     */
    override fun createOrOpenDB(dbName: String) {
        localSource = SPShippingMethodLocalSource.get(
            dbName,
            AppDatabaseApiImpl.get(context, dbName)
        )
    }

    override suspend fun save(dbName: String, data: SPMShippingMethod) {
        createOrOpenDB(dbName)
        // The domain model is turned into an entity before it is stored.
        localSource.save(spShippingMethodEntityMapper.mapToEntity(data))
    }

    override suspend fun saves(dbName: String, datas: List<SPMShippingMethod>) {
        createOrOpenDB(dbName)
        // Each method is mapped to an entity, and the whole list is passed to localSource in a
        // single saves call.
        localSource.saves(datas.map(spShippingMethodEntityMapper::mapToEntity))
    }

    override suspend fun getShippingMethodByStoreId(
        dbName: String,
        storeId: Int
    ): Either<Failure, List<SPMShippingMethod>> {
        createOrOpenDB(dbName)
        // Any exception from the query or the mapping becomes a Left, using the exception message
        // or "not found" when the message is null.
        return try {
            localSource.getShippingMethodByStoreId(storeId).map {
                spShippingMethodEntityMapper.mapToDomain(it)
            }.let {
                Either.Right(it)
            }
        } catch (exception: Exception) {
            Either.Left(Failure.Error(exception.message ?: "not found"))
        }

    }

    override suspend fun deleteShippingMethodByStoreId(dbName: String, storeId: Int) {
        createOrOpenDB(dbName)
        // Removes only the rows whose store id matches.
        localSource.deleteByStoreId(storeId)
    }


}
