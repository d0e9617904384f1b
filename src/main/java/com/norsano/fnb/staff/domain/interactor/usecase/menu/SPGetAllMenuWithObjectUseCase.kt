/*
 * Loads the menus of the configured database, at most 100, and maps each to a view model in
 * ascending orderNumber. It then fills each view's items from SPGetItemsWithMenuUseCase. The item
 * lookups run one after another inside the suspend run, one per menu.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.menu

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item.SPGetItemsWithMenuUseCase
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPMenuObjectMappingRepository
import com.norsano.fnb.staff.features.ui.menu_category_list.SPHomeMenuModelViewMapper
import com.norsano.fnb.staff.features.ui.menu_category_list.SPMenuModelView
import javax.inject.Inject

/**
 * Every stored menu (up to 100, as SPGetAllMenuUseCase) with its items and discounts loaded in
 * menu order.
 */
class SPGetAllMenuWithObjectUseCase @Inject constructor(
    val menuObjectRepo: SPMenuObjectMappingRepository,
    val config: SPConfigRepository,
    val getItemsWithMenu: SPGetItemsWithMenuUseCase,
    val menuMapper: SPHomeMenuModelViewMapper
) : UseCase<List<SPMenuModelView>, UseCase.None>() {

    override suspend fun run(params: None): Either<Failure, List<SPMenuModelView>> {
        val menus = menuObjectRepo.getAllMenu(config.getDBName(), 100)
        // A failed menu load ends the use case with that failure, and no items are fetched.
        if (!menus.isRight) return Either.Left(menus.failure)
        // sortedBy is stable, so menus with the same orderNumber keep the repository's order. When
        // an item lookup fails, that view keeps whatever items the mapper gave it and the
        // remaining menus still load.
        return Either.Right(menus.value.sortedBy { it.orderNumber }.map { menu ->
            menuMapper.mapToEntity(menu).also { view ->
                getItemsWithMenu.run(menu.clientId).either({ }) { view.items = it.toMutableList() }
            }
        })
    }
}
