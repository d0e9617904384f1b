/*
 * Fetches one cart by id and publishes it as LiveData: getCart wraps the id in a one-element list
 * for the use case, and the result goes either to handleFailure or to onSuccessGetCartById.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.detail_order.new_items_order

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norsano.fnb.staff.core.exception.Failure
import com.norsano.fnb.staff.core.functional.Either
import com.norsano.fnb.staff.core.platform.BaseViewModel
import com.norsano.fnb.staff.domain.interactor.usecase.cart.SPGetCartByIdsUseCase
import com.norsano.fnb.staff.domain.model.cart.SPMCart
import com.norsano.fnb.staff.features.ui.SPCartManageViewModel
import javax.inject.Inject

class DetailNewItemsOrderViewModel @Inject constructor(
    var cartManageViewModel: SPCartManageViewModel,
    private val getCartByIdUseCase: SPGetCartByIdsUseCase
) : BaseViewModel() {

    private val _cart = MutableLiveData<SPMCart>()

    /**
     * Read-only view of _cart for observers; only onSuccessGetCartById writes to it.
     */
    val cart: LiveData<SPMCart>
        get() = _cart


    fun getCart(id: String) {
        getCartByIdUseCase(listOf(id)) {
            it.either(::handleFailure, ::onSuccessGetCartById)
        }

    }

    fun onSuccessGetCartById(list: List<SPMCart>) {
        Log.d("TAG", "onSuccessGetCartById12: $list")
        // An empty result leaves the last published cart unchanged, and when several carts come
        // back only the first is kept.
        if (list.isNotEmpty())
            _cart.value = list[0]
    }

}
