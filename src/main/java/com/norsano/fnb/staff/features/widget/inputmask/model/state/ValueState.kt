package com.norsano.fnb.staff.features.widget.inputmask.model.state

import com.norsano.fnb.staff.features.widget.inputmask.model.Next
import com.norsano.fnb.staff.features.widget.inputmask.model.State

/**
 * A required character of the given type ('0' digit, 'A' letter, '_' either). Any other
 * character is rejected (null), so it is dropped.
 */
class ValueState(child: State, val type: StateType) : State(child) {

    enum class StateType {
        Numeric, Literal, AlphaNumeric;

        fun accepts(character: Char): Boolean = when (this) {
            Numeric -> character.isDigit()
            Literal -> character.isLetter()
            AlphaNumeric -> character.isLetterOrDigit()
        }
    }

    override fun accept(character: Char): Next? =
        if (type.accepts(character)) Next(nextState(), character, true, character) else null

    override fun toString(): String = "[$type] -> ${child?.toString() ?: "null"}"
}
