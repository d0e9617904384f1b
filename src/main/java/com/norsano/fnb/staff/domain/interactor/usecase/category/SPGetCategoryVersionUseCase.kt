/*
 * Declares an empty class with no members, constructor parameters or supertype.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.category

class SPGetCategoryVersionUseCase
