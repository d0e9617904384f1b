/*
 * Fetches tables by id and pairs each one with its carts for display. Tables are read first, then
 * carts are queried one table at a time by its clientId.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.area

import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.repository.SPCartRepository
import com.norsano.fnb.staff.domain.repository.SPConfigRepository
import com.norsano.fnb.staff.domain.repository.SPTableRepository
import com.norsano.fnb.staff.features.ui.home.area.TableModelView
import javax.inject.Inject

open class SPGetTableByIdsUseCase @Inject constructor(
    val tableRepository: SPTableRepository,
    val cartRepository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<List<TableModelView>, List<String>>() {


    override suspend fun run(params: List<String>): Either<Failure, List<TableModelView>> {
        val db = config.getDBName()
        // The repository takes an array, so the list is converted here.
        val tables = tableRepository.findByIds(db, params.toTypedArray())
        return Either.Right(tables.map {
            // Deleted tables get an empty cart list and skip the cart query. Each other table
            // costs one query, so ten live tables mean ten lookups.
            val carts = if(it.isDeleted) mutableListOf()  else cartRepository.findCartByTable(config.getDBName(), it.clientId).toMutableList()
            TableModelView(
                it,
                carts
            )
        })
    }

}
