/*
 * An EventBus event carrying one SPMPaymentMethodSettingKBank model and no other state.
 */
package com.norsano.fnb.staff.features.event

import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank

class SPEventActiveDeviceKBank(val model: SPMPaymentMethodSettingKBank): EventBus.Event()
