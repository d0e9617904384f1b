package com.norsano.fnb.staff.features.ui

import com.norsano.fnb.staff.core.extensions.getClientTime
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoicePartnerResponse
import com.norsano.fnb.staff.data.entity.e_invoice.SPEInvoiceSerieResponse
import com.norsano.fnb.staff.domain.interactor.UseCase
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerFilterUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPCustomerInsertUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.customer.SPGetCustomerByIdsUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPGetEInvoicePartnerUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPGetEInvoiceSeriesUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.e_invoice.SPGetEInvoiceUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.item_default.SPGetItemDefaultUseCase
import com.norsano.fnb.staff.domain.interactor.usecase.order.SPGetOrderPrintUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.domain.model.combo.SPMCombo
import com.norsano.fnb.staff.domain.model.customer.SPMCustomerWithAddress
import com.norsano.fnb.staff.domain.model.e_invoice.SPMEInvoice
import com.norsano.fnb.staff.domain.model.item.SPMItem
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomer
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerAddresses
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerFilter
import com.norsano.fnb.staff.domain.model.parameter.customer.SPParamCustomerModel
import com.norsano.fnb.staff.features.ui.setting.print.SPPrintProvider
import com.norsano.fnb.staff.printer.model.SPPrintItem
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SPCartManageViewModel @Inject constructor(
    private var mSPPrintProvider: SPPrintProvider,
    private val spGetEInvoiceUseCase: SPGetEInvoiceUseCase,
    private val insertUseCase: SPCustomerInsertUseCase,
    private val getCustomerUseCase: SPCustomerFilterUseCase,
    private val getCartByIdUseCase: SPGetCartByIdsUseCase,
    private val getItemDefaultUseCase: SPGetItemDefaultUseCase,
    private val getCustomerByIdsUseCase: SPGetCustomerByIdsUseCase,
    private val getEInvoicePartnerUseCase: SPGetEInvoicePartnerUseCase,
    private val getEInvoiceSeriesUseCase: SPGetEInvoiceSeriesUseCase,
    private val spGetOrderPrintUseCase: SPGetOrderPrintUseCase) {

    var mQuery: String = ""
    var mQueryTax: String = ""

    /**
     * E-Invoice
     */
    fun getEInvoiceRemote(customerId: String, handle: (eInvoice: SPMEInvoice) -> Unit) {
        // A repeated call with the same id sends no request, even if the previous one failed. The
        // id is stored before the result arrives.
        if (mQueryTax != customerId) {
            mQueryTax = customerId
            spGetEInvoiceUseCase(customerId) {
                it.either(::handleFailure) { eInvoice -> handle(eInvoice) }
            }
        }
    }

    /**
     * insert new customer
     */
    fun addNewCustomer(customer: SPMCustomerWithAddress, handle: (customer: SPMCustomerWithAddress) -> Unit) {
        // On failure the handler is not called and no failure handling runs.
        insertUseCase(SPParamCustomer(mapping(customer))) {
            when (it) {
                is Either.Left -> {
                }
                is Either.Right -> {
                    handle(it.b)
                }
            }
        }
    }

    /**
     * Converts a customer with its addresses into the request model used to create it
     */
    fun mapping(model: SPMCustomerWithAddress): SPParamCustomerModel {
        val customer = model.customer
        val addresses = model.address.map { address ->
            SPParamCustomerAddresses(address.countryCode, address.address, address.districtCode,
                    address.provinceCode, address.clientId, address.zipCode)
        }
        return SPParamCustomerModel(
                birthday = customer.birthday,
                note = customer.note,
                addresses = addresses,
                gender = "other",
                lastName = customer.lastName,
                code = null,
                phone = customer.phone,
                firstName = customer.firstName,
                email = customer.email)
    }

    /**
     * filter remote customers by phone
     */
    fun filterCustomers(phone: String, handle: (list: List<SPMCustomerWithAddress>) -> Unit) {
        // A repeated call with the same phone sends no request. This class is a singleton, so the
        // last query is shared by every caller.
        if (mQuery != phone) {
            mQuery = phone
            getCustomerUseCase(SPParamCustomerFilter(5, query = phone)) {
                it.either(::handleFailure) { customers -> handle(customers) }
            }
        }
    }

    fun printEInvoice() {
        return mSPPrintProvider.printEInvoice()
    }

    fun getCart(id: String, handle: (cart: SPMCart, dineTime: String) -> Unit) {
        getCartByIdUseCase(listOf(id)) {
            it.either(::handleFailure) { carts ->
                carts.firstOrNull()?.let { cart -> handle(cart, cart.dineTime) }
            }
        }
    }

    fun getListItemDefault(handle: (items: Pair<List<SPMItem>, List<SPMCombo>>) -> Unit) {
        getItemDefaultUseCase(UseCase.None()) {
            it.either(::handleFailure) { items -> handle(items) }
        }
    }

    fun getCustomers(ids: List<String>, handler: (list: List<SPMCustomerWithAddress>) -> Unit) {
        // Unlike the merge lookup, an empty id list returns without calling the handler.
        if (ids.isEmpty()) {
            return
        }
        getCustomerByIdsUseCase(ids) {
            when (it) {
                is Either.Left -> {
                }
                is Either.Right -> {
                    handler(it.b)
                }
            }
        }
    }

    fun getCustomersForCartMerge(carts: List<SPMCart>, handler: () -> Unit) {
        val ids = carts.map { it.customerId }
        // The ids are empty only when there are no carts.
        if (ids.isEmpty()) {
            handler()
            return
        }
        // The handler runs exactly once, whether the lookup succeeds or fails, so callers can
        // always continue. On failure the carts keep their current customers.
        getCustomerByIdsUseCase(ids) {
            if (it is Either.Right) {
                carts.forEach { cart ->
                    cart.customer = it.b.find { customer -> customer.customer.id == cart.customerId }
                }
            }
            handler()
        }
    }

    fun getEInvoicePartner(handle: (list: List<SPEInvoicePartnerResponse>) -> Unit) {
        // Failures are ignored here and the handler is not called.
        getEInvoicePartnerUseCase("") {
            when (it) {
                is Either.Left -> {
                }
                is Either.Right -> {
                    handle(it.b)
                }
            }
        }
    }

    fun getEInvoiceSeries(handle: (list: List<SPEInvoiceSerieResponse>) -> Unit) {
        // Failures are ignored here and the handler is not called.
        getEInvoiceSeriesUseCase("") {
            when (it) {
                is Either.Left -> {
                }
                is Either.Right -> {
                    handle(it.b)
                }
            }
        }
    }

    /**
     * The handler gets null when the lookup fails, so a failure can be told apart from false,
     * which means the result list is empty.
     */
    fun checkOrderPaid(handle: (isPaid: Boolean?) -> Unit) {
        spGetOrderPrintUseCase(Unit) {
            when (it) {
                is Either.Left -> {
                    handleFailure(it.a)
                    handle(null)
                }
                is Either.Right -> {
                    handle(it.b.isNotEmpty())
                }
            }
        }
    }

    class InforItemPrint(var listItemChange: MutableList<SPPrintItem>, var listItemLabel: List<SPPrintItem>)

    enum class STATE_CART {
        none, save, change_table, payment
    }

    companion object {
        /**
         * Builds a short code from the last five digits of the client time, prefixed by the dine type
         */
        @JvmStatic
        internal fun getCurrentCode(dineType: String): String {
            // The time string must be at least five characters long, or substring throws. For a
            // time ending in "12345", "dine_in" gives "E12345", "take_away" gives "T12345" and any
            // other type gives "D12345".
            val time = getClientTime().toString()
            val code = time.substring(time.length - 5)
            return when (dineType) {
                "dine_in" -> String.format("E%s", code)
                "take_away" -> String.format("T%s", code)
                else -> String.format("D%s", code)
            }
        }
    }
}
