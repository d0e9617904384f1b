/*
 * Marks the end of a mask pattern: a state with no child that rejects every character by returning
 * null.
 */
package com.norsano.fnb.staff.features.widget.inputmask.model.state

import com.norsano.fnb.staff.features.widget.inputmask.model.Next
import com.norsano.fnb.staff.features.widget.inputmask.model.State

/**
 * State of the end of line
 */
internal class EOLState : State(null) {

    override fun accept(character: Char): Next? {
        //  -> EOL
        return null
    }

    override fun toString(): String {
        // Other states print their child after "->", so a chain ends with this label.
        return "EOL"
    }
}
