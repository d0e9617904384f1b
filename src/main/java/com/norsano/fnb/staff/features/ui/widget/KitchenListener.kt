/*
 * Callback for a chosen kitchen that receives the whole SPMKitchen rather than a position.
 */
package com.norsano.fnb.staff.features.ui.widget

import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen

interface KitchenListener {
    fun onItemClick(kitchen: SPMKitchen)
}
