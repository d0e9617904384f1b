package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure

// Failures while handling kitchen versions are ignored.
internal fun handleError(it: Failure) {
    }
