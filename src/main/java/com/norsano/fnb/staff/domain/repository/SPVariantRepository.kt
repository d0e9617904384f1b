/*
 * Binds CRUDRepository to SPMVariant with String keys and adds no methods.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.variant.SPMVariant

interface SPVariantRepository : CRUDRepository<SPMVariant, String>
