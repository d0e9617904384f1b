/*
 * Loads every table from the database that config currently names and wraps each one in a
 * TableModelView for the area screen, returning the list as a Right.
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

class SPGetAllTableUseCase @Inject constructor(
    val tableRepository: SPTableRepository,
    val cartRepository: SPCartRepository,
    val config: SPConfigRepository
) : UseCase<List<TableModelView>, String>() {

    override suspend fun run(params: String): Either<Failure, List<TableModelView>> {
        // The database name is read from config on each run, so the query follows whatever
        // database config names at that moment.
        val data = tableRepository.getAll(config.getDBName()).map {
            // Each table gets its own new, empty cart list; unlike SPGetTableByIdsUseCase, no
            // carts are fetched here.
            TableModelView(it, mutableListOf())
        }
        return Either.Right(data)
    }

}
