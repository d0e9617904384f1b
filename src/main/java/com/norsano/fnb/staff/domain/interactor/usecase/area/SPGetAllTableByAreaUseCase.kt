/*
 * Builds the table views for one area, whose id is the use case parameter. It reads the booking
 * management store setting, the area's tables and the area's carts, all from the database named by
 * the config repository. Booking carts are marked as deposit-due and carts are grouped per table.
 * Each view records whether it holds only booking carts with at least one deposit-due, and the
 * booking carts are then dropped from the view.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.model.area.SPMTable
import com.norsano.fnb.staff.domain.model.setting_store.SPMStoreSettingBookingManagement
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPStoreSettingRepository
import com.norsano.fnb.staff.domain.repository.SPTableRepository
import com.norsano.fnb.staff.features.ui.home.area.TableModelView
import javax.inject.Inject

open class SPGetAllTableByAreaUseCase @Inject constructor(
    val tableRepository: SPTableRepository,
    val cartRepository: SPCartRepository,
    val config: SPConfigRepository,
    val repoeitory: SPStoreSettingRepository
) : UseCase<List<TableModelView>, String>() {

    override suspend fun run(params: String): Either<Failure, List<TableModelView>> {
        val setting = repoeitory.getStoreSettings(
            config.getDBName(),
            "booking_management"
        )
        val tables = tableRepository.getAllTableByArea(config.getDBName(), params)
        val allCarts =
            cartRepository.findCartByArea(config.getDBName(), params).toMutableList()
        // Only booking carts that have a table booking are checked; if the setting value is not
        // booking management, isDeposit is left untouched.
        allCarts.filter { it.status == "booking" && it.tableBooking != null }.forEach {
            if (setting.spStoreValueModel is SPMStoreSettingBookingManagement) {
                val settings = setting.spStoreValueModel as SPMStoreSettingBookingManagement
                // Lead time before the reception time, scaled by the configured unit
                val depositTimeInMillis = (when (settings.type) {
                    "hours" -> settings.plant * 3600
                    "day" -> settings.plant * 86400
                    else -> settings.plant * 60
                })
                // Example: plant 2 with type hours gives 7200, so with receptionTime 100000 the
                // cart is flagged once getClientTime() exceeds 92800.
                it.isDeposit = getClientTime() > it.tableBooking!!.receptionTime - depositTimeInMillis
            }
        }
        val tableViews = (tables.value as Iterable<SPMTable>).map { table ->
            val carts = allCarts.filter { cart ->
                cart.tables.map { it.tableId }.contains(table.clientId)
            }
            val tableModelView = TableModelView(table, carts.toMutableList())
            // Computed on the full cart list before the filter below. It is true only when every
            // cart is a booking and at least one is deposit-due. A table with no carts gets false,
            // because any() on an empty list is false.
            tableModelView.onlyCartDeposit = if (tableModelView.carts.all { it.status == "booking" }) {
                tableModelView.carts.any { it.isDeposit }
            } else false
            tableModelView.carts = tableModelView.carts.filter { it.status != "booking" }.toMutableList()
            tableModelView
        }
        return Either.Right(tableViews)
    }


}
