/*
 * Mask state for a fixed literal character. Whatever is typed, it emits ownCharacter and moves on
 * to nextState(), with a flag showing whether the input matched.
 */
package com.norsano.fnb.staff.features.widget.inputmask.model.state

import com.norsano.fnb.staff.features.widget.inputmask.model.Next
import com.norsano.fnb.staff.features.widget.inputmask.model.State

internal class FixedState(child: State?, val ownCharacter: Char) : State(child) {

    override fun accept(character: Char): Next {
        // A match passes the typed character with a true flag. Any other character is replaced by
        // ownCharacter with a false flag. FreeState passes null as the last argument, but this
        // state passes the character.
        return if (ownCharacter == character) {
            // {.} -> <Char>
            Next(nextState(), character, true, character)
        } else {
            // {.} -> <ownChar>
            Next(nextState(), ownCharacter, false, ownCharacter)
        }
    }

    override fun autocomplete(): Next {
        // -> {.}
        return Next(nextState(), ownCharacter, false, ownCharacter)
    }

    override fun toString(): String {
        // Braces mark a fixed character in the dump, e.g. {-} -> EOL.
        return "{$ownCharacter} -> ${child?.toString() ?: "null"}"
    }
}
