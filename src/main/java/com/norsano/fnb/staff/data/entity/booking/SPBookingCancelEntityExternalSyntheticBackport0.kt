package com.norsano.fnb.staff.data.entity.booking
