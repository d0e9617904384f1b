/*
 * Gives Gson a TypeToken whose captured type is SPMStaff, for converting that type.
 */
package com.norsano.fnb.staff.data.repository

import com.google.gson.reflect.TypeToken
import com.norsano.fnb.staff.domain.model.staff.SPMStaff

internal class FetchDataLatestStaffTypeToken : TypeToken<SPMStaff>()
