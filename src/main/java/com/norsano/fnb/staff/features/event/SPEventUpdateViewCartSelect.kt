/*
 * An EventBus event with no fields, distinct from SPEventUpdateCartSelect, which carries a cart.
 */
package com.norsano.fnb.staff.features.event

class SPEventUpdateViewCartSelect : EventBus.Event()
