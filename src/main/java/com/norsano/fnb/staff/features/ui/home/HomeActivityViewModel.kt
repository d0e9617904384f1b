/*
 * View model for the home activity that gets the province use case by injection and exposes it as
 * a public property.
 */
package com.norsano.fnb.staff.features.ui.home

import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPProvinceUseCase
import javax.inject.Inject

class HomeActivityViewModel @Inject constructor(
    val provincesUseCase: SPProvinceUseCase
) : BaseViewModel() {
    fun getProvince() {
    }
}
