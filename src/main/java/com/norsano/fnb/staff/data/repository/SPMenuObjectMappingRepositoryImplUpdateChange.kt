/*
 * Pushes an edited menu list to the server: it numbers the menus, then deletes, creates or updates
 * each one through menuRepository, and then sends the order of the menus that are not deleted
 * through sortMenu. A failure does not stop the loop. The failure kept at the end is returned as
 * Left. The passed menus are changed in place: orderNumber, isDel and item order through sortItem.
 * Data is reloaded through fetchDataLastest only when every call succeeded.
 */
package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.menu.request.SPParamMenuBody
import com.norsano.fnb.staff.data.entity.menu.request.SPParamSortMenu
import com.norsano.fnb.staff.data.entity.menu.request.SPParamUpdateMenu
import com.norsano.fnb.staff.domain.model.discount.SPMDiscount
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView

internal suspend fun SPMenuObjectMappingRepositoryImpl.updateChange(
    menus: List<SPMenuModelView>,
    header: Map<String, String>,
    dbName: String
): Either<Failure, Boolean> {
    // Kiểm tra có menu cần update hoặc xóa
    if (menus.any { it.hasAdded.not() || it.isDel || it.stateUpdate == SPMenuModelView.ACTION_UPDATE }.not())
        return Either.Right(true)

    menus.sortedBy { it.stateUpdate == SPMenuModelView.ACTION_UPDATE }
        .sortedBy { it.isDel }

    // Cập nhật lại thứ tự
    var position = 0
    // Pre-increment makes the numbers start at 1, so three menus get 1, 2 and 3 in list order.
    menus.forEach { menu -> menu.orderNumber = ++position }

    // Only one failure is kept, and a later failure overwrites an earlier one.
    var errorData: Failure? = null
    menus.toList().forEach { menu ->
        when {
            // A failed delete records the failure and clears isDel, so that menu stays in the ids
            // sent to sortMenu.
            menu.isDel && menu.hasAdded -> {
                menuRepository.deleteMenu(
                    header,
                    menu.clientId
                )?.also {
                    errorData = it
                    menu.sortItem()
                    menu.isDel = false
                }
            }
            // Item and discount counts are taken from the menu's own items list.
            menu.hasAdded.not() -> {
                menu.sortItem()
                menuRepository.createMenu(
                    header,
                    SPParamUpdateMenu(
                        menu = SPParamMenuBody(
                            clientId = menu.clientId,
                            iconDefault = menu.iconDefault,
                            discountCount = menu.items.count { it is SPMDiscount },
                            itemCount = menu.items.count { it is SPMItem },
                            menuObject = menu.objectIds,
                            name = menu.name,
                            orderNumber = menu.orderNumber
                        )
                    )
                ).apply {
                    // On a Left result, the left callback stores the failure in errorData.
                    if (isLeft) eitherAsync({ errorData = it }, {})
                }
            }
            menu.stateUpdate == SPMenuModelView.ACTION_UPDATE -> {
                menu.sortItem()
                menuRepository.updateMenu(
                    header,
                    SPParamUpdateMenu(
                        menu = SPParamMenuBody(
                            clientId = menu.clientId,
                            iconDefault = menu.iconDefault,
                            discountCount = menu.items.count { it is SPMDiscount },
                            itemCount = menu.items.count { it is SPMItem },
                            menuObject = menu.objectIds,
                            name = menu.name,
                            orderNumber = menu.orderNumber
                        )
                    )
                ).apply {
                    if (isLeft) eitherAsync({ errorData = it }, {})
                }
            }
        }
    }

    // A failure from sortMenu takes priority, and otherwise any earlier loop failure is kept.
    errorData =
        menuRepository.sortMenu(
            header,
            SPParamSortMenu(
                ids = menus.filter { it.isDel.not() }.map { it.clientId }
            )
        ) ?: errorData

    if (null != errorData)
        return Either.Left(errorData!!)

    // The refresh runs only after full success.
    fetchDataLastest(header, dbName)

    return Either.Right(true)
}
