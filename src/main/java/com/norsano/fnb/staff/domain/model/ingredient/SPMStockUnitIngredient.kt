/*
 * Names a stock unit by client ID and name, as a Model.
 */
package com.norsano.fnb.staff.domain.model.ingredient

import com.norsano.fnb.staff.domain.model.Model

data class SPMStockUnitIngredient(
    var clientId: String = "",
    var name: String = ""
) : Model()
