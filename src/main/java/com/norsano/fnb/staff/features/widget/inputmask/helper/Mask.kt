/*
 * Compiles a format once into a linked chain of State objects and walks that chain for every
 * input. apply feeds the text one character at a time. Each state's accept either consumes the
 * character, writes a character without consuming it, or rejects it, and the caret position and
 * affinity follow each of these outcomes. The placeholder and length helpers walk the same chain
 * from the first state to EOLState. getOrCreate shares one Mask per format string through a static
 * map.
 */
package com.norsano.fnb.staff.features.widget.inputmask.helper

import com.norsano.fnb.staff.features.widget.inputmask.model.CaretString
import com.norsano.fnb.staff.features.widget.inputmask.model.Next
import com.norsano.fnb.staff.features.widget.inputmask.model.State
import com.norsano.fnb.staff.features.widget.inputmask.model.state.EOLState
import com.norsano.fnb.staff.features.widget.inputmask.model.state.FixedState
import com.norsano.fnb.staff.features.widget.inputmask.model.state.FreeState
import com.norsano.fnb.staff.features.widget.inputmask.model.state.OptionalValueState
import com.norsano.fnb.staff.features.widget.inputmask.model.state.ValueState

/**
 * A compiled mask format ("[099].[099]": [] value characters, {} fixed characters kept in the
 * value, anything else free characters). apply() runs a text through it and moves the caret with
 * the characters the mask inserts or drops.
 */
class Mask(format: String) {

    /**
     * affinity adds one for each consumed input character and subtracts one for each character
     * inserted without consuming input or dropped.
     */
    data class Result(
        val formattedText: CaretString,
        val extractedValue: String,
        val affinity: Int,
        val complete: Boolean
    )

    companion object Factory {
        private val cache: MutableMap<String, Mask> = HashMap()

        /**
         * The format is compiled only on the first call for that string; later calls return the
         * same instance.
         */
        fun getOrCreate(format: String): Mask = cache.getOrPut(format) { Mask(format) }
    }

    private val initialState: State = Compiler().compile(format)

    /**
     * With [autocomplete], free and fixed characters that follow the caret at the end of the
     * text are written too (e.g. "192" gives "192.").
     */
    fun apply(text: CaretString, autocomplete: Boolean = false): Result {
        val iterator = CaretStringIterator(text)
        var affinity = 0
        var extractedValue = ""
        var modifiedString = ""
        // Starts at the input caret and is moved by each character inserted or dropped in front of
        // it.
        var modifiedCaretPosition = text.caretPosition
        var state = initialState
        var beforeCaret = iterator.beforeCaret()
        var character: Char? = iterator.next()

        while (character != null) {
            val next: Next? = state.accept(character)
            if (next != null) {
                state = next.state
                next.insert?.let { modifiedString += it }
                next.value?.let { extractedValue += it }
                if (next.pass) {
                    beforeCaret = iterator.beforeCaret()
                    character = iterator.next()
                    affinity += 1
                } else {
                    // A character written without consuming input pushes the caret right when it
                    // lands before the caret, and the same input character is offered to the next
                    // state. With "[00]-[00]", input "1234" and the caret at 4, the '-' is
                    // inserted, the caret becomes 5, and '3' goes on to the next value state.
                    if (beforeCaret && next.insert != null) modifiedCaretPosition += 1
                    affinity -= 1
                }
            } else {
                // The character does not fit the mask and is dropped
                if (iterator.beforeCaret()) modifiedCaretPosition -= 1
                beforeCaret = iterator.beforeCaret()
                character = iterator.next()
                affinity -= 1
            }
        }

        // Autocomplete runs only while the caret is at the end of the consumed input, and stops at
        // the first state that cannot complete itself.
        while (autocomplete && beforeCaret) {
            val next = state.autocomplete() ?: break
            state = next.state
            next.insert?.let { modifiedString += it; modifiedCaretPosition += 1 }
            next.value?.let { extractedValue += it }
        }

        // complete is true when only optional states remain. With "[099].[099]" and "192.1", the
        // states after '1' are two optional digits, so the result is complete.
        return Result(CaretString(modifiedString, modifiedCaretPosition), extractedValue, affinity, noMandatoryCharactersLeft(state))
    }

    /** The format written out: '0' for digits, 'a' for letters, '-' for alphanumerics. */
    fun placeholder(): String {
        val builder = StringBuilder()
        var state: State? = initialState
        // Walks from the first state to EOLState; states of other kinds append nothing.
        while (state != null && state !is EOLState) {
            when (state) {
                is FixedState -> builder.append(state.ownCharacter)
                is FreeState -> builder.append(state.ownCharacter)
                is ValueState -> builder.append(placeholderOf(state.type.ordinal))
                is OptionalValueState -> builder.append(placeholderOf(state.type.ordinal))
            }
            state = state.child
        }
        return builder.toString()
    }

    // Lengths of the formatted text and of the extracted value, without or with optional characters
    fun acceptableTextLength(): Int = count { it is FixedState || it is FreeState || it is ValueState }
    /**
     * For "[099]", acceptableTextLength counts only the required '0', giving 1, while
     * totalTextLength also counts the two optional digits, giving 3.
     */
    fun totalTextLength(): Int = count { it is FixedState || it is FreeState || it is ValueState || it is OptionalValueState }
    fun acceptableValueLength(): Int = count { it is FixedState || it is ValueState }
    fun totalValueLength(): Int = count { it is FixedState || it is ValueState || it is OptionalValueState }

    /**
     * Relies on the enum order Numeric, Literal, AlphaNumeric, so ordinals 0, 1 and 2 map to '0',
     * 'a' and '-'.
     */
    private fun placeholderOf(typeOrdinal: Int): Char = "0a-"[typeOrdinal]

    private fun count(predicate: (State) -> Boolean): Int {
        var length = 0
        var state: State? = initialState
        while (state != null && state !is EOLState) {
            if (predicate(state)) length += 1
            state = state.child
        }
        return length
    }

    private fun noMandatoryCharactersLeft(state: State): Boolean {
        var current: State? = state
        while (current != null && current !is EOLState) {
            if (current is FixedState || current is FreeState || current is ValueState) return false
            current = current.child
        }
        return true
    }
}
