package com.norsano.fnb.staff.features.utils
