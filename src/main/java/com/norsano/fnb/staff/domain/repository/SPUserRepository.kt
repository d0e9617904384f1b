/*
 * Binds CRUDRepository to SPMUser with String keys and adds no methods.
 */
package com.norsano.fnb.staff.domain.repository

import com.norsano.fnb.staff.domain.model.auth.SPMUser

interface SPUserRepository : CRUDRepository<SPMUser, String>
