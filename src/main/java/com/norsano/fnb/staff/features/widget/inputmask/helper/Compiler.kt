/*
 * Turns a mask format string into a linked chain of State objects, in which each state holds the
 * state for the rest of the format. The public compile sanitizes the string with FormatSanitizer
 * and then starts the private recursive pass in free mode. That pass reads one character per call.
 * Brackets produce no state but switch the mode for the characters that follow. The recursion
 * depth equals the format length.
 */
package com.norsano.fnb.staff.features.widget.inputmask.helper

import com.norsano.fnb.staff.features.widget.inputmask.model.State
import com.norsano.fnb.staff.features.widget.inputmask.model.state.EOLState
import com.norsano.fnb.staff.features.widget.inputmask.model.state.FixedState
import com.norsano.fnb.staff.features.widget.inputmask.model.state.FreeState
import com.norsano.fnb.staff.features.widget.inputmask.model.state.OptionalValueState
import com.norsano.fnb.staff.features.widget.inputmask.model.state.ValueState

internal class Compiler {

    /**
     * FormatError comes from the private pass when a character inside square brackets is not one
     * of the six value symbols.
     */
    @Throws(FormatError::class)
    fun compile(formatString: String): State {
        val formatter = FormatSanitizer().sanitize(formatString)
        return compile(formatter, false, false)
    }

    /**
     * valueable means inside "[ ]" and fixed means inside "{ }"; each bracket branch sets at most
     * one of them to true.
     */
    private fun compile(formatString: String, valueable: Boolean, fixed: Boolean): State {
        // On success, every chain ends in an EOLState.
        if (formatString.isEmpty()) {
            return EOLState()
        }
        val first = formatString[0]

        // A closing bracket resets both flags, whichever bracket opened the section. For example,
        // "[09]" compiles to ValueState(Numeric) leading to OptionalValueState(Numeric), which
        // leads to EOLState.
        return if (first == '[') {
            compile(formatString.drop(1), true, false)
        } else if (first == '{') {
            compile(formatString.drop(1), false, true)
        } else if (first == ']') {
            compile(formatString.drop(1), false, false)
        } else if (first == '}') {
            compile(formatString.drop(1), false, false)
        } else {
            // '0', 'A' and '_' give required Numeric, Literal and AlphaNumeric states; '9', 'a'
            // and '-' give the optional versions of the same types.
            if (valueable) {
                if (first == '0') {
                    ValueState(compile(formatString.drop(1), true, false), ValueState.StateType.Numeric)
                } else if (first == 'A') {
                    ValueState(compile(formatString.drop(1), true, false), ValueState.StateType.Literal)
                } else if (first == '_') {
                    ValueState(compile(formatString.drop(1), true, false), ValueState.StateType.AlphaNumeric)
                } else if (first == '9') {
                    OptionalValueState(compile(formatString.drop(1), true, false), OptionalValueState.StateType.Numeric)
                } else if (first == 'a') {
                    OptionalValueState(compile(formatString.drop(1), true, false), OptionalValueState.StateType.Literal)
                } else if (first == '-') {
                    OptionalValueState(compile(formatString.drop(1), true, false), OptionalValueState.StateType.AlphaNumeric)
                } else {
                    throw FormatError()
                }
            } else {
                // Inside braces each character becomes a FixedState. Outside any bracket it
                // becomes a FreeState, like the '.' and '/' in the IP formats.
                if (fixed) {
                    // The child is compiled before its parent is built, so the chain is put
                    // together from the end of the format backwards.
                    val state = compile(formatString.drop(1), false, true)
                    FixedState(state, first)
                } else {
                    val state = compile(formatString.drop(1), false, false)
                    FreeState(state, first)
                }
            }
        }
    }

    class FormatError : Exception()
}
