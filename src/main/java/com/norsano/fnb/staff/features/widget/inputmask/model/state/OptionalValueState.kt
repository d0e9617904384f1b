package com.norsano.fnb.staff.features.widget.inputmask.model.state

import com.norsano.fnb.staff.features.widget.inputmask.model.Next
import com.norsano.fnb.staff.features.widget.inputmask.model.State

/**
 * An optional character of the given type ('9' digit, 'a' letter, '-' either). A character of
 * another type skips this state without being consumed.
 */
class OptionalValueState(child: State, val type: StateType) : State(child) {

    enum class StateType {
        Numeric, Literal, AlphaNumeric;

        fun accepts(character: Char): Boolean = when (this) {
            Numeric -> character.isDigit()
            Literal -> character.isLetter()
            AlphaNumeric -> character.isLetterOrDigit()
        }
    }

    override fun accept(character: Char): Next =
        if (type.accepts(character)) Next(nextState(), character, true, character)
        else Next(nextState(), null, false, null)

    override fun toString(): String = "[$type?] -> ${child?.toString() ?: "null"}"
}
