package com.norsano.fnb.staff.features.widget.inputmask.model.state

import com.norsano.fnb.staff.features.widget.inputmask.model.Next
import com.norsano.fnb.staff.features.widget.inputmask.model.State

/**
 * State for the characters set in the mask pattern
 */
internal class FreeState(child: State, val ownCharacter: Char) : State(child) {

    /**
     * Same matching rule as FixedState, but the last Next argument is always null here, while
     * FixedState passes the character.
     */
    override fun accept(character: Char): Next {
        return if (ownCharacter == character) {
            // . -> a && a -> a
            Next(nextState(), character, true, null)
        } else {
            // . -> a && b -> a
            Next(nextState(), ownCharacter, false, null)
        }
    }

    /**
     * Completes with this state's own character, not consumed, last argument null.
     */
    override fun autocomplete(): Next {
        // . -> a
        return Next(nextState(), ownCharacter, false, null)
    }

    override fun toString(): String {
        return "$ownCharacter -> ${child?.toString() ?: "null"}"
    }
}
