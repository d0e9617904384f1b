/*
 * Holds page and limit, both defaulting to zero, plus optional name, type and store id filters.
 */
package com.norsano.fnb.staff.data.entity.combo.request

import com.norsano.fnb.staff.domain.model.parameter.SPParam

data class SPParamFilterCombo(
	val page: Int? = 0,
	val limit: Int? = 0,
	val name: String? = null,
	val type: String? = null,
	val storeId: Int? = null
): SPParam()
