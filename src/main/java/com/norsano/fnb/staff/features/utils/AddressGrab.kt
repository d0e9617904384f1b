/*
 * Holds two sets of string constants: short service-area codes, and full names of Vietnamese
 * cities and provinces.
 */
package com.norsano.fnb.staff.features.utils

object AddressGrab {

    const val SERVICE_GRAB_HNI = "HNI"
    const val SERVICE_GRAB_DN = "DAN"
    const val SERVICE_GRAB_SGN = "SGN"
    const val SERVICE_GRAB_CT = "CTH"
    const val SERVICE_GRAB_QN = "QNH"

    const val TPHCM = "Thành phố Hồ Chí Minh"
    const val TPHN = "Thành phố Hà Nội"
    const val TPDN = "Thành phố Đà Nẵng"
    const val TPCT = "Thành phố Cần Thơ"
    const val TPQN = "Tỉnh Quảng Ninh"
}
