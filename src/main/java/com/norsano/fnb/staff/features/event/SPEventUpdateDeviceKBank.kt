/*
 * An EventBus event carrying one SPMPaymentMethodSettingKBank model, shaped like the active-device
 * event.
 */
package com.norsano.fnb.staff.features.event

import com.norsano.fnb.staff.domain.model.payment.SPMPaymentMethodSettingKBank

class SPEventUpdateDeviceKBank(val model: SPMPaymentMethodSettingKBank): EventBus.Event()
