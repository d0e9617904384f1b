/*
 * An EventBus event carrying one TableModelView instance for its receivers.
 */
package com.norsano.fnb.staff.features.event

import com.norsano.fnb.staff.features.ui.home.area.TableModelView

class SPEventRemoveTableSelect(val model: TableModelView) : EventBus.Event()
