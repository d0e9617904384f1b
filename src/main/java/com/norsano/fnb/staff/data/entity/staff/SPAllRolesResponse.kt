/*
 * Gson model holding the staff records read from the JSON key staffs.
 */
package com.norsano.fnb.staff.data.entity.staff

data class SPAllRolesResponse(val staffs: List<SPStaffResponse>)
