/*
 * An EventBus event carrying two Bitmap images, named view and view2.
 */
package com.norsano.fnb.staff.features.event

import android.graphics.Bitmap

class SPEventTestPrint(val view: Bitmap, val view2: Bitmap) : EventBus.Event()
