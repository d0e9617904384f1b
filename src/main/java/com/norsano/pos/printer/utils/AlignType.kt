/*
 * Three horizontal alignment options: left, center or right.
 */
package com.norsano.pos.printer.utils

enum class AlignType {
    Left,
    Center,
    Right
}
