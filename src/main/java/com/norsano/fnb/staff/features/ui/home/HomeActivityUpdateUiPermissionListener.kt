/*
 * Implements Dexter's listener for a request covering several permissions, which gets a rationale
 * callback and a final report of the grants.
 */
package com.norsano.fnb.staff.features.ui.home

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class HomeActivityUpdateUiPermissionListener : MultiplePermissionsListener {
    /**
     * Dexter calls this when some permissions need an explanation; the token can continue or
     * cancel the request.
     */
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        report.areAllPermissionsGranted()
    }
}
