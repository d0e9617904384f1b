/*
 * An EventBus event carrying the notification cart setting as a list of strings.
 */
package com.norsano.fnb.staff.features.event

class SPEventSettingNotificationCart(val setting: List<String>) : EventBus.Event()
