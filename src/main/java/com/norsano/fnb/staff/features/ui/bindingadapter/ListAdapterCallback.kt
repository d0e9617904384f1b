/*
 * Declares the click and input events that list adapters pass to a screen. Every method has an
 * empty default body, so an implementer overrides only the events it handles. Most events identify
 * the tapped row by its position.
 */
package com.norsano.fnb.staff.features.ui.bindingadapter

import android.view.View
import com.norsano.fnb.staff.domain.model.Model
import com.norsano.fnb.staff.domain.model.item.SPMItem

interface ListAdapterCallback {
    fun onItemCLickListener(position: Int) {}

    fun onItemCLickListener(view: View, position: Int) {}

    fun onItemWeightCLickListener(position: Int) {}

    fun onCustomerClickListener(pos: Int) {}

    fun onItemRemoveClickListener(position: Int) {}

    /**
     * The four onCategoryItemClickListener overloads are separate methods. An implementer must
     * override the exact overload its adapter calls, or the event falls through to the empty
     * default.
     */
    fun onCategoryItemClickListener(view: View, model: Model) {}

    fun onCategoryItemClickListener(model: Model) {}

    fun onCategoryItemClickListener(spmItem: SPMItem) {}

    fun onCategoryItemClickListener(view: View, model: Model, position: Int) {}

    fun onInputQuantity(view: View, position: Int) {}

    fun onDiscountClickListener(view: View, position: Int) {}

    fun onTooltipClick(view: View, position: Int) {}

    fun onKitchenClickListener(clientId: String) {}

    fun onItemIncreaseProductCart(position: Int) {}

    fun onItemDecreaseProductCart(position: Int) {}

    fun onItemCheckBokCart(position: Int) {}

    /**
     * Callers that omit isSelected pass true. Overrides inherit that default and cannot declare
     * their own.
     */
    fun onItemDiscountClickListener(position: Int, isSelected: Boolean = true) {}

    fun onItemDiscountRemove(position: Int) {}

    fun onSuggestMoneyClickListener(money: Double) {}

    fun onSendToKitchen(position: Int) {}

    fun onRemoveDiscountWhenVariantChange(position: Int) {}
}
