/*
 * Returns one page of staff notifications, either by reading local storage or by syncing remote
 * pages into it. When mIsLocal is set, it reads rows through the repository, advances the page,
 * drops actions whose category toggle in AppPreferences is off, always drops table-booking
 * actions, and records client ids in mCacheOrders. Otherwise it runs getList, which fetches remote
 * pages recursively, saves them locally and updates the "message" version, then returns an empty
 * list. The QueryNotification argument is mutated in place (page, type, mMaxServer, mSearchLocal,
 * mCacheOrders, notificationUnRead), so callers follow progress through that object.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.notification

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.noti.SPNotificationMapper
import com.norsano.fnb.staff.data.local.pref.AppPrefs
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.notification.SPMNotification
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPNotificationRepository
import com.norsano.fnb.staff.domain.repository.SPVersionRepository
import com.norsano.fnb.staff.features.utils.AppPreferences
import com.norsano.fnb.staff.features.utils.SPGetInfoDevice
import javax.inject.Inject

/**
 * config.getDBName() names the database for every local read, write and version update, and
 * sharedPreferences only supplies the device token for remote calls.
 */
class SPGetNotificationNewUseCase @Inject constructor(val notificationRepository: SPNotificationRepository,
                                                       val sharedPreferences: SharedPreferences,
                                                       val context: Context,
                                                       val notificationMapper: SPNotificationMapper,
                                                       val config: SPConfigRepository,
                                                       val versionRepository: SPVersionRepository) : UseCase<List<SPMNotification>, QueryNotification>() {

    override suspend fun run(params: QueryNotification): Either<Failure, List<SPMNotification>> {
        // Each list groups exact action strings matched against it.action; every group except
        // booking is tied to one AppPreferences toggle below.
        val listNameCart = listOf("create_cart")

        val listNameOnline = listOf(
                "create_online_cart",
                "delete_online_cart",
                "approve_online_cart",
                "create_grabfood_cart",
                "delete_grabfood_cart",
                "approve_grabfood_cart")

        val listNameBooking = listOf("create_table_booking",
                "cancel_table_booking",
                "approve_table_booking")

        val listNameDeleteCart = listOf("cancel_cart",
                "delete_cart_item")

        val listNameCartUpdate = listOf(
                "split_cart",
                "merge_cart",
                "change_cart_table",
                "update_cart_item")

        val listNameDelivery = listOf(
                "create_shipping_error",
                "create_shipping_success",
                "accepted_shipping",
                "cancel_shipper_shippring",
                "cancel_partner_shipping",
                "in_process_shipping",
                "cancel_shipping",
                "failed_shipping")

        val listNameKitchen = listOf("cancel_kitchen_item",
                "ready_kitchen_item"
        )

        val listNameOrder = listOf("create_order_failed",
                "waiting_payment_cart",
                "cancel_waiting_payment_cart",
                "create_order",
                "create_shipping_order",
                "delete_order_print",
                "mark_as_paid",
                "cancel_order",
                "refund_order"
        )

        val listNameQROrder = listOf("create_qr_order_cart",
                "delete_qr_order_cart",
                "approve_qr_order_cart",
                "qr_order_call_staff",
                "completed_qr_order_call_staff",
                "canceled_qr_order_call_staff",
                "qr_order_waiting_payment",
                "completed_qr_order_waiting_payment",
                "canceled_qr_order_waiting_payment",
                "canceled_all_qr_call_staff",
                "completed_all_qr_call_staff",
                "canceled_all_qr_waiting_payment",
                "completed_all_qr_waiting_payment",
                "merge_qr_order_cart"
        )

        SPGetInfoDevice.getDeviceId(context)
        var list: List<SPMNotification>
        if (params.mIsLocal) {
            list = notificationRepository.getAllOrType(config.getDBName(), params)
        } else {
            // The type is cleared on the shared params object before the remote sync, so the
            // caller sees it empty afterwards.
            params.type = ""
            getList(params)
            // The remote branch always returns an empty Right; synced rows only become visible
            // through later local reads and the fields getList sets on params.
            return Either.Right(emptyList())
        }
        Log.d("TAG", "run2323: ${list.size} ")
        if (list.isNotEmpty()) {
            // The page advances before filtering, so a page whose items are all filtered out still
            // moves forward and returns an empty list.
            params.page = params.page + 1
            // Drop actions whose notification setting is turned off
            if (!AppPreferences.settingCartAtStore) {
                list = list.filterNot { listNameCart.contains(it.action) }
            }
            if (!AppPreferences.settingCartChannel) {
                list = list.filterNot { listNameOnline.contains(it.action) }
            }
            if (!AppPreferences.settingCartDelete) {
                list = list.filterNot { listNameDeleteCart.contains(it.action) }
            }
            if (!AppPreferences.settingDelivery) {
                list = list.filterNot { listNameDelivery.contains(it.action) }
            }
            if (!AppPreferences.settingKitchen) {
                list = list.filterNot { listNameKitchen.contains(it.action) }
            }
            if (!AppPreferences.settingOrder) {
                list = list.filterNot { listNameOrder.contains(it.action) }
            }
            if (!AppPreferences.settingCartChangeItem) {
                list = list.filterNot { listNameCartUpdate.contains(it.action) }
            }
            if (!AppPreferences.settingQrOrder) {
                list = list.filterNot { listNameQROrder.contains(it.action) }
            }

            // Booking actions are removed whatever the settings say.
            list = list.filterNot { listNameBooking.contains(it.action) }

            // A null client_id is stored as "", so the size of mCacheOrders still counts every
            // item returned so far.
            params.mCacheOrders.addAll(list.map { it.client_id ?: "" })
            return Either.Right(list)
        } else {
            // The next page is derived from cached items at 50 per page: with 120 cached ids, 120
            // / 50 = 2, so page becomes 3.
            params.page = (params.mCacheOrders.size / 50) + 1
            params.mSearchLocal = false
            if (list.isNotEmpty()) {
                return Either.Right(list)
            } else {
                return Either.Right(emptyList())
            }
        }
    }


    // Loads remote pages recursively, storing each one locally, until no more come back or page 4 is passed
    private suspend fun getList(params: QueryNotification): Either<Failure, List<SPMNotification>> {

        // A missing token is sent as an empty X-Fnb-Token header rather than skipping the request.
        var token = AppPrefs.getTokenDevice(sharedPreferences)
        var map = hashMapOf("X-Fnb-Token" to (token ?: ""))
        // This guard ends the recursion; starting from page 1, pages 1 to 4 are requested at most,
        // and page 5 returns immediately.
        if (params.page > 4) return Either.Right(emptyList())
        // A thrown exception becomes an empty Right, so no Failure ever reaches the caller.
        var result = try {
            notificationRepository.queryRemote(map, params)
        } catch (e: Exception) {
            return Either.Right(emptyList())
        }
        try {
            when (result.isRight) {
                true -> {
                    var response = result.value
                    // The version is stored even when the page is empty, with 0 if metaData is
                    // absent.
                    versionRepository.updateOrCreateVersionObject(config.getDBName(), "message", response.metaData?.version ?: 0)
                    if (response.notifications.isNotEmpty()) {
                        params.mMaxServer = response.metaData?.total ?: 0
                        params.page = params.page + 1
                        var data = params.filter(notificationMapper, response.notifications)
                        // Items in the "notification" category are not saved locally.
                        data = data.filter { it.messageCategory != "notification" }
                        notificationRepository.saveAll(config.getDBName(), data)
                        // The recursive call's result is ignored, and it runs before
                        // notificationUnRead is set, so once it unwinds, the value from the first
                        // page in the chain is the one left.
                        getList(params)
                        params.notificationUnRead = response.notificationUnRead
                        Log.d("TAG", "run323: ${response.notificationUnRead}")
                        // The mapping runs again without the category filter, so this list can
                        // hold items that were not saved.
                        return Either.Right(params.filter(notificationMapper, response.notifications))
                    } else {
                        // An empty remote page sets mMaxServer to the number of items cached so
                        // far.
                        params.mMaxServer = params.mCacheOrders.size
                        return Either.Right(emptyList())
                    }
                }
                false -> return Either.Right(emptyList())
            }

        } catch (e: Exception) {
            e.printStackTrace()
            return Either.Right(emptyList())
        }
    }
}
