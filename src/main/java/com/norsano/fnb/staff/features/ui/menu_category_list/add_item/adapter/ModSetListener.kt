/*
 * Row callbacks that name an option by its mod set's position and its own position inside that
 * set.
 */
package com.norsano.fnb.staff.features.ui.menu_category_list.add_item.adapter

interface ModSetListener {
    fun onCheckModOptionClick(modSetPos: Int, modOptionPos: Int)
    fun onShowQuantity(modSetPos: Int, modOptionPos: Int)
    fun onMinusQuantity(modSetPos: Int, modOptionPos: Int)
    fun onPlusQuantity(modSetPos: Int, modOptionPos: Int)

}
