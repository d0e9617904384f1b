/*
 * Holds the home area screen's state as LiveData and fills it by calling the injected use cases.
 * Each loader passes a callback whose result is split by either: the Failure side goes to
 * handleFailure or handleFailureTable, and the success side goes to an onSuccess method that
 * writes a private MutableLiveData exposed through a read-only getter. Area, area-by-id and cart
 * lookups all report to the area error stream, while table-by-area lookups report to the table
 * error stream. Every write uses value, so setters and callbacks must run on the main thread.
 */
package com.norsano.fnb.staff.features.ui.home.area

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllAreaUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllTableByAreaUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAllTableUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetAreaByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.area.SPGetTableByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPCloseSurveyUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.store.SPUpdateSurveyUseCase
import com.norsano.fnb.staff.domain.model.area.SPMArea
import com.norsano.fnb.staff.domain.model.auth.SPMUpdateSurvey
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import javax.inject.Inject

class AreaViewModel @Inject constructor(
        private val mGetAllTableByAreaUseCase: SPGetAllTableByAreaUseCase,
        private val mGetAreaByIdsUseCase: SPGetAreaByIdsUseCase,
        private val mGetTableByIdsUseCase: SPGetTableByIdsUseCase,
        private val mGetCartByIdsUseCase: SPGetCartByIdsUseCase,
        private val mGetAllAreaUseCase: SPGetAllAreaUseCase,
        private val getCartByIdUseCase: SPGetCartByIdsUseCase,
        private val mUpdateSurveyUseCase: SPUpdateSurveyUseCase,
        private val mCloseSurveyUseCase: SPCloseSurveyUseCase,
        private val mGetAllTableUseCase: SPGetAllTableUseCase

) : ViewModel() {
    /**
     * The two totals come from the UI through setTotalOrder and setTotalTable, not from any use
     * case.
     */
    private val _totalOrder = MutableLiveData<String>()
    private val _totalTable = MutableLiveData<String>()
    private val _cartOrders = MutableLiveData<List<SPMCart>>()
    /**
     * Holds the full area list sorted by orderNumber, while the event stream below holds areas
     * fetched by id in the order received.
     */
    private val _areasResponse = MutableLiveData<List<SPMArea>>()
    private val _areasResponseEvent = MutableLiveData<List<SPMArea>>()
    private val _tablesResponse = MutableLiveData<List<TableModelView>>()
    private val _tablesResponseEvent = MutableLiveData<List<TableModelView>>()
    private val _errorResponseTables = MutableLiveData<Failure>()
    private val _errorResponseArea = MutableLiveData<Failure>()
    private val _cart = MutableLiveData<SPMCart>()
    var allTable = MutableLiveData<List<TableModelView>>()

    val totalOrder: LiveData<String>
        get() = _totalOrder

    val totalTable: LiveData<String>
        get() = _totalTable

    val cartOrders: LiveData<List<SPMCart>>
        get() = _cartOrders
    val areasResponse: LiveData<List<SPMArea>>
        get() = _areasResponse

    val areasResponseEvent: LiveData<List<SPMArea>>
        get() = _areasResponseEvent

    val tablesResponse: LiveData<List<TableModelView>>
        get() = _tablesResponse

    val tablesResponseEvent: LiveData<List<TableModelView>>
        get() = _tablesResponseEvent


    val errorResponseTables: LiveData<Failure>
        get() = _errorResponseTables
    val errorResponseArea: LiveData<Failure>
        get() = _errorResponseArea
    val cart: LiveData<SPMCart>
        get() = _cart

    fun getCart(id: String)
    {
        // A single id is wrapped in a list because the use case takes a list of ids, and only the
        // first cart returned is kept.
        getCartByIdUseCase.invoke(listOf(id)) { it.either(::handleFailure, ::onSuccessGetCartById) }
    }

    fun getAreas() {
        mGetAllAreaUseCase.invoke(UseCase.None()) { it.either(::handleFailure, ::onSuccessAreas) }
    }

    fun onSuccessGetCartById(list: List<SPMCart>) {
        Log.d("TAG", "onSuccessGetCartById: " + list)
        // An empty result leaves the previously published cart in place.
        list.firstOrNull()?.let { _cart.value = it }
    }

    fun getAreasEvent(ids: List<String>) {
        mGetAreaByIdsUseCase.invoke(ids) { it.either(::handleFailure, ::onSuccessAreasEvent) }
    }

    fun getAllTable() {

        // On success the tables are copied into allTable; the failure lambda does nothing, so
        // allTable keeps its previous value.
        mGetAllTableUseCase.invoke("") {

            it.either({

            }, {
                allTable.value = it.toMutableList()
            })

        }
    }

    /**
     * The caller learns the outcome only through handle, which gets true on success and false on
     * failure.
     */
    fun updateSurvey(type: String, point: Int, pointService: Int, comment: String, envVersion: String, handle: (Boolean) -> Unit) {
        val survey = SPMUpdateSurvey(
                surveyType = type,
                point = point,
                pointService = pointService,
                comment = comment,
                envVersion = envVersion,
                environment = "staff-android"
        )
        mUpdateSurveyUseCase.invoke(survey) {

            it.either(
                    {
                        handle(false)
                    },
                    {
                        handle(true)
                    })

        }
    }

    fun closeSurvey() {
        mCloseSurveyUseCase.invoke("") {}
    }


    fun setTotalOrder(total: String) {
        _totalOrder.value = total

    }

    fun setTotalTable(total: String) {
        _totalTable.value = total
    }

    fun getTablesByArea(id: String) {
        mGetAllTableByAreaUseCase.invoke(id) { it.either(::handleFailureTable, ::onSuccessTable) }
    }

    fun onSuccessAreas(model: List<SPMArea>) {
        // Sorting is ascending and stable, so orderNumbers 3, 1, 2 publish as 1, 2, 3 and equal
        // numbers keep their received order; the mutable copy is what lets removeItem edit it.
        this._areasResponse.value = model.sortedBy { it.orderNumber }.toMutableList()
    }

    fun onSuccessAreasEvent(model: List<SPMArea>) {
        this._areasResponseEvent.value = model.toMutableList()
    }


    /**
     * Shared by getCart, getAreas and getAreasEvent, so observers of errorResponseArea cannot tell
     * which call failed.
     */
    fun handleFailure(failure: Failure) {
        this._errorResponseArea.value = failure
    }

    fun onSuccessTable(model: List<TableModelView>) {
        // Copied into a new list so the published value does not share the use case's list
        // instance.
        this._tablesResponse.value = model.toMutableList()

    }

    fun onSuccessTableEvent(model: List<TableModelView>) {
        this._tablesResponseEvent.value = model.toMutableList()
    }

    fun onSuccessOrder(model: List<SPMCart>) {
        this._cartOrders.value = model
    }

    fun handleFailureTable(failure: Failure) {
        // Receives failures from getTablesByArea only.
        this._errorResponseTables.value = failure
    }

    /**
     * If no areas have been loaded yet the value is null and nothing happens; the list is edited
     * without assigning value again, so observers are not told of the removal.
     */
    fun removeItem(index: SPMArea) {
        // the stored list is built with toMutableList, so it can be changed in place
        (_areasResponse.value as MutableList<SPMArea>?)?.remove(index)
    }
}
