package com.norsano.fnb.staff.features.widget.inputmask.model

/**
 * One step of a compiled mask; [child] is the next step (null only at the end of line).
 */
abstract class State(val child: State?) {

    abstract fun accept(character: Char): Next?

    /** What the state writes without input; null when it cannot complete itself. */
    open fun autocomplete(): Next? = null

    open fun nextState(): State = child!!

    override fun toString(): String = "BASE -> ${child?.toString() ?: "null"}"
}
