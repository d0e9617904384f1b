package com.norsano.fnb.staff.data.repository

import android.util.Log
import com.norsano.fnb.staff.SPApplication
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.extensions.formatTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.remote.logSentry
import com.norsano.fnb.staff.data.remote.requestDBWithoutFailure
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import com.norsano.fnb.staff.features.utils.common.AppConstant
import com.norsano.fnb.staff.features.utils.writeFileError

class SPCartRepositoryImpl : SPCartRepository {

    override fun getCartByStatus(dbName: String, limit: Int, status: String): List<SPMCart> {
        // Opens the database for dbName before each query, so every call targets the database it
        // names.
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(cartLocalSource.getCartByStatus(storeRepository.storeId, limit, status), { list ->
            list.map {
                cartEntityMapper.mapToModel(it)
            }.toList()
        }, listOf())
    }

    override suspend fun findById(dbName: String, id: String): SPMCart {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(cartLocalSource.findCartById(id), { cartEntityMapper.mapToModel(it) }, SPMCart())
    }

    override suspend fun findByIds(dbName: String, ids: List<String>): List<SPMCart> {
        createOrOpenDB(dbName)
        return requestDBWithoutFailure(cartLocalSource.findCartByIds(storeRepository.storeId, ids), { list ->
            list.map {
                cartEntityMapper.mapToModel(it)
            }
        }, listOf())
    }


    override suspend fun getAllCart(dbName: String, limit: Int): Either<Failure.Error, List<SPMCart>> {
        return try {
            val cartLists = this.findAll(dbName, limit)
            // Hides carts that are cancelled, completed, deleted or booking, unapproved QR-order
            // carts, and carts where isGoFood is true (the double negation keeps its plain value).
            val listData = cartLists.filterNot {
                it.status.equals("cancelled")
                        || it.status.equals("completed")
                        || it.status.equals("deleted")
                        || it.status.equals("booking")
                        || (it.cartApprove == false && it.cartType == "qr_order")
                        || !it.isGoFood.not()
            }
            Either.Right(listData)
        } catch (e: Exception) {
            Either.Left(Failure.Error("getAllCart Error"))
        }

    }

    override suspend fun getAllCartQrOrder(dbName: String, limit: Int): Either<Failure.Error, List<SPMCart>> {
        return try {
            val cartLists = this.findAll(dbName, limit)
            val listData = cartLists.filter {
                // This is the same QR clause that getAllCart excludes, so an unapproved QR-order
                // cart shows up only in this list.
                it.cartApprove == false && it.cartType == "qr_order"
            }
            Either.Right(listData)
        } catch (e: Exception) {
            Either.Left(Failure.Error("getAllCart Error"))
        }
    }

    override suspend fun getCartByStatus(dbName: String, status: String, limit: Int): Either<Failure.Error, List<SPMCart>> {
        return try {
            // This calls the non-suspending overload above, which takes limit before status.
            return Either.Right(this.getCartByStatus(dbName, limit, status))
        } catch (e: Exception) {
            Either.Left(Failure.Error("getAllCart Error"))
        }
    }

    override suspend fun updateCart(dbName: String, param: SPMCart, action: String): Either<Failure, Boolean> {
        return try {
            when (action) {
                "action_update" -> {
                    /**
                     * update cart nếu như cart trong db có actionStatus là completed hoặc cancelled thì ko được update
                     */
                    Log.d("TAG", "updateCart: ${param.discounts}")
                    update(dbName, param)
                }
                "action_create" -> {
                    (param.cashierName) = configRepository.cashierName
                    (param.userId) = configRepository.getUserId()
                    param.deviceId = SPGetInfoDevice.getDeviceId(SPApplication.instance)
                    // Cashier, user and device id are set only on creation, so updates keep
                    // whatever values were stored with the cart.
                    this.save(dbName, param)
                }
                else -> {
                    // An unknown action touches no data and gives Right(false), which is distinct
                    // from the Left returned when an exception is thrown.
                    return Either.Right(false)
                }
            }
            // Success does not depend on the Boolean from update or save. A cart rejected for its
            // final status still yields Right(true).
            Either.Right(true)
        } catch (e: Exception) {
            e.printStackTrace()
            writeFileError("DB LOI " + formatTime(clientTime, AppConstant.DateTime.HH_MM_DD_MM) + " " + e.message)
            Either.Left(Failure.Error(e.message ?: "Error====>updateCart"))
        }
    }

    override suspend fun update(dbName: String, param: SPMCart): Boolean {
        createOrOpenDB(dbName)
        return try {
            Log.d("TAG", "12update:${param.items} ")
            val cartExists = cartLocalSource.findCartById(param.clientId)
            // Carts already cancelled, completed or deleted are left untouched and false is
            // returned, so final states cannot be overwritten.
            when (cartExists.cartStatus) {
                "cancelled", "completed", "deleted" -> return false
                else -> {
                    cartLocalSource.update(cartEntityMapper.mapToEntity(param))
                    true
                }
            }
        } catch (e: Exception) {
            logSentry(e)
            false
        }
    }

    override suspend fun updateError(dbName: String, param: SPMCart): Boolean {
        createOrOpenDB(dbName)
        try {
            Log.d("TAG", "1update:${param.deviceId} ")
            val cartExists = cartLocalSource.findCartById(param.clientId)
            // Unlike update, this writes whatever the stored status is. Only an exception from the
            // lookup or the write makes it return false.
            when (cartExists.cartStatus) {
                else -> {
                    cartLocalSource.update(cartEntityMapper.mapToEntity(param))
                }
            }
        } catch (e: Exception) {
            return false
        }
        return true
    }

}
