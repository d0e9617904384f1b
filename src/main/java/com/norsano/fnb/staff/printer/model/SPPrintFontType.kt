/*
 * Source-only annotation that names the integer font style codes 0 to 5 for printed text, so it
 * leaves nothing at runtime.
 */
package com.norsano.fnb.staff.printer.model

@Retention(AnnotationRetention.SOURCE)
annotation class SPPrintFontType {
    companion object {
        const val FONT_REGULAR = 0
        const val FONT_BOLD = 1
        const val FONT_ITALIC = 2
        const val FONT_BOLD_ITALIC = 3
        const val FONT_SEMI_BOLD = 4
        const val FONT_LIGHT_ITALIC = 5
    }
}
