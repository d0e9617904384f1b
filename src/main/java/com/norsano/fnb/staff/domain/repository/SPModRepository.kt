/*
 * Binds CRUDRepository to SPMModOption with String as the second type argument and adds no calls.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.item.SPMModOption

interface SPModRepository : CRUDRepository<SPMModOption, String> {

}
