/*
 * Reads a CaretString one character at a time and can report whether the read position has gone
 * past the caret.
 */
package com.norsano.fnb.staff.features.widget.inputmask.helper

import com.norsano.fnb.staff.features.widget.inputmask.model.CaretString

internal class CaretStringIterator(private val caretString: CaretString) {
    private var currentIndex: Int = 0

    // used to determine if caretPosition is before string index
    fun beforeCaret(): Boolean {
        // With caretPosition 2, this is true for indices 0, 1 and 2, then false from 3 on.
        return currentIndex <= caretString.caretPosition ||
                currentIndex == 0 && caretString.caretPosition == 0
    }

    /**
     * Returns null once every character has been read; otherwise it returns the next character and
     * advances the index.
     */
    operator fun next(): Char? {
        if (currentIndex >= caretString.string.length) {
            // no characters left
            return null
        }

        val currentChar = caretString.string.toCharArray()[currentIndex]
        currentIndex++
        return currentChar
    }
}
