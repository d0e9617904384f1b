/*
 * Declares an empty open class with no members or supertype.
 */
package com.norsano.fnb.staff.domain.interactor.usecase.token

open class SPUpdateTokenUseCase
