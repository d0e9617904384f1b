package com.norsano.fnb.staff.data.repository

import com.norsano.fnb.staff.core.exception.Failure

// Bỏ qua lỗi
internal val SPMenuObjectMappingRepositoryImpl.updateMenuFailureHandler: suspend (Failure) -> Unit
    get() = { }
