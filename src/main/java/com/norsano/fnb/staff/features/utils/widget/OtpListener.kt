/*
 * Callback from OtpCodeView each time a code box is filled or emptied.
 */
package com.norsano.fnb.staff.features.utils.widget

interface OtpListener {
    fun onOtpEnter()
}
