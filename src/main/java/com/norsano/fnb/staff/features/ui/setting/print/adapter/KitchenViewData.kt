/*
 * Holds one kitchen row's display values. The secondary constructor copies clientId and name from
 * an SPMKitchen, and isConnect stays false unless something assigns it.
 */
package com.norsano.fnb.staff.features.ui.setting.print.adapter

import com.norsano.fnb.staff.domain.model.kitchen.SPMKitchen

class KitchenViewData() {
    var clientId: String = ""
    var name: String = ""
    var isConnect : Boolean = false

    constructor(kitchen: SPMKitchen):this(){
        clientId = kitchen.clientId
        name = kitchen.name
    }

}
