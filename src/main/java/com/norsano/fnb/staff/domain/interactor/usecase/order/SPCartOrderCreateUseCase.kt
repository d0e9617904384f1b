/*
 * Saves a paid cart as an order together with a sync record, then reads the cart, order and sync
 * record back before it schedules background work. If any of the three checks fails, the order and
 * its sync data are removed, the cart is set back to "updated", and a payment-failure toast is
 * posted. run needs a current cash record because that record's clientId is written onto the order
 * as startCashId. The three callback helpers wrap other use cases, and run does not call them.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.order

import android.content.SharedPreferences

import com.norsano.fnb.staff.R
import com.norsano.fnb.staff.SPConstantSync
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.clientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.sync.toSyncDataCartOrder
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPCartUpdateNoSaveSyncUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPDeleteSyncCartOrderUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.sync.SPGetSyncInfoUseCase
import com.norsano.fnb.staff.domain.model.SPMSync
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.order.SPMOrder
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPCashRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPOrderWithObjectRepository
import com.norsano.fnb.staff.domain.repository.SPStoreRepository
import com.norsano.fnb.staff.domain.repository.SPSyncRepository
import com.norsano.fnb.staff.features.SPReferenceManager
import com.norsano.fnb.staff.features.event.EventBus
import com.norsano.fnb.staff.features.event.SPEventToastOrder
import com.norsano.fnb.staff.worker.SPOrderSyncWorker
import com.norsano.fnb.staff.worker.SPWorkerManage

import javax.inject.Inject

import kotlinx.coroutines.delay

class SPCartOrderCreateUseCase @Inject constructor(
  val repository: SPOrderWithObjectRepository,
  val config: SPConfigRepository,
  private val workerMange: SPWorkerManage,
  val syncRepository: SPSyncRepository,
  private val referenceManager: SPReferenceManager,
  val storeRepository: SPStoreRepository,
  val orderWorker: SPOrderSyncWorker,
  val getCartByIdUseCase: SPGetCartByIdUseCase,
  val mGetOrderById : SPOrderGetByIdUseCase,
  val mGetSyncById : SPGetSyncInfoUseCase,
  val repositoryCart         : SPCartRepository,
  val saveCartNoCompleted        : SPCartUpdateNoSaveSyncUseCase,
  val deleteCartOrderSync: SPDeleteSyncCartOrderUseCase,
  val sharedPreferences: SharedPreferences,
  val cashRepository: SPCashRepository,
) : UseCase<Boolean, SPMOrder>() {

  override suspend fun run(params: SPMOrder): Either<Failure, Boolean> {

    val intStore: Int? = AppPrefs.get<Int>(sharedPreferences, "pref_store_id")
    intStore?.toInt()
    val dbName = config.getDBName()
    val order = params
    // The sync entry is tagged "create_order" with the create-order priority, and its clientId is
    // later used to check that the row was written.
    val syncData = params.toSyncDataCartOrder("create_order", SPConstantSync.PRIORITY_CREATE_ORDER)
    val cash = cashRepository.findCurrent(dbName)
    order.startCashId = cash.clientId
    // An hourly-billed item that is still open, with a null endTime, is closed at the current
    // client time, so the saved order carries finished time ranges.
    order.items.forEach { item ->
      if (item.isBusinessByHour() && item.endTime == null) {
        item.endTime = clientTime
      }
    }

    repository.saveOrderObject(config.getDBName(),order)
    syncRepository.insertIfNeed(dbName, syncData)

    // Waits 100 ms before reading the saved rows back.
    delay(100)

    val cartSaved=  repositoryCart.findById(config.getDBName(), order.cartId)

    val orderSaved = repository.getById(config.getDBName(),order.clientId)

    // kiểm tra xem order, cart và sync đã lưu đầy đủ chưa
    val syncSaved = syncRepository.findById(config.getDBName(), syncData.clientId)

    // All three must hold: the cart status is exactly "completed", the order lookup returns a
    // value, and the sync lookup is non-empty. For example, a cart still marked "updated" triggers
    // the rollback even when the order and sync rows exist.
    if (cartSaved.status != "completed" || !orderSaved.value.isNotNull() || syncSaved.isEmpty()) {
      deleteCartOrderSync.invoke(params = order)
      repository.delete(config.getDBName(),order.clientId)
      cartSaved.status = "updated"
      saveCartNoCompleted.invoke(cartSaved) { }
      EventBus.getDefault().send(SPEventToastOrder(R.string.toast_payment_fail, true))
      // A failed save is reported as Right(false) rather than a Left, so callers must check the
      // Boolean.
      return Either.Right(false)
    }

    // This runs only after every check passes, so number codes are updated and the worker is
    // started for orders that were fully stored.
    referenceManager.updateNumberCode(mutableListOf(order))
    workerMange.startWork()
    return Either.Right(true)
  }

  fun getCartById(id: String, handle: (SPMCart) -> Unit) {
    getCartByIdUseCase.invoke(id) { result ->
      result.either({
        // On failure the handler gets an empty SPMCart, so the callback is always invoked.
        handle(SPMCart())
      }, { newItem ->
        handle(newItem)
      })
    }
  }

  fun getOrderById(clientId:String, handle: (SPMOrder) -> Unit) {
    // Failures are ignored, and in that case the handler is never called.
    mGetOrderById.invoke(clientId) { result -> result.either({}, { handle.invoke(it) }) }
  }

  fun getSyncById(clientId:String, handle: (SPMSync) -> Unit) {
    // Only the first sync entry is passed on, and an empty list or a failure leaves the handler
    // uncalled.
    mGetSyncById.invoke(clientId) { result -> result.either({}, { it.firstOrNull()?.let(handle) }) }
  }
}
