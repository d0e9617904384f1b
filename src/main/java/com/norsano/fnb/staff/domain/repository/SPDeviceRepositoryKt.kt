package com.norsano.fnb.staff.domain.repository
