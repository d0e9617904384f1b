/*
 * Two bitmap modes to choose from: dithering or threshold.
 */
package com.norsano.pos.printer.utils

enum class BmpType {
    Dithering,
    Threshold
}
