package com.norsano.fnb.staff.domain.interactor.usecase.cart
