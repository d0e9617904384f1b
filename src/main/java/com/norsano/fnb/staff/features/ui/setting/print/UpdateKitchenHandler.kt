/*
 * Takes a received kitchen list and stores a mutable copy in the provider's mKitchens. If that
 * list is empty, it substitutes a single default kitchen. It then clears print settings for the
 * four built-in types plus every kitchen clientId and refreshes print info through the provider.
 * Finally it posts an EventUpdate with code 2 on the default EventBus.
 */
package com.norsano.fnb.staff.features.ui.setting.print

import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen
import com.norsano.fnb.staff.features.utils.event.EventUpdate
import org.greenrobot.eventbus.EventBus

internal class UpdateKitchenHandler(val provider: SPPrintProvider) : (List<SPMKitchen>) -> Unit {
    override fun invoke(kitchens: List<SPMKitchen>) {
        provider.mKitchens.value = kitchens.toMutableList()
        // Fall back to a single default kitchen
        if (provider.mKitchens.value.isNullOrEmpty()) {
            provider.mKitchens.value = mutableListOf(SPMKitchen("kitchen"))
        }
        // Clear print settings of the built-in types and of every kitchen
        val listStr = mutableListOf("kitchen", "label", "order", "inventory").apply {
            // With the empty-list fallback, "kitchen" is added twice: for example, listStr becomes
            // kitchen, label, order, inventory, kitchen.
            addAll(provider.mKitchens.value!!.map { it.clientId })
        }
        provider.cleanPrintUseCase(listStr)
        provider.handleUpdatePrintInfoFirst()
        // The event carries the original argument, not mKitchens, so listeners still get an empty
        // list when the default kitchen was substituted.
        EventBus.getDefault().post(EventUpdate(2, kitchens))
    }
}
