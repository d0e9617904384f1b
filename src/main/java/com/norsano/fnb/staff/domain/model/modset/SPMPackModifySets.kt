/*
 * Pairs a list of SPMModifySet values with one SPMMetaData value.
 */
package com.norsano.fnb.staff.domain.model.modset

import com.norsano.fnb.staff.domain.model.SPMMetaData

data class SPMPackModifySets(
        val metaData: SPMMetaData,
        val modifySets: List<SPMModifySet>
)
