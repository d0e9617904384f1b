package com.norsano.fnb.staff.core.functional

/**
 * Represents a value of one of two possible types (a disjoint union.)
 * Instances of [Either] are either an instance of [Left] or [Right].
 * FP Convention dictates that [Left] is used for "failure"
 * and [Right] is used for "success".
 *
 * @see Left
 * @see Right
 */
sealed class Either<out L, out R> {
    /** * Represents the left side of [Either] class which by convention is a "Failure". */
    data class Left<out L>(val a: L) : Either<L, Nothing>()

    /** * Represents the right side of [Either] class which by convention is a "Success". */
    data class Right<out R>(val b: R) : Either<Nothing, R>()

    val isRight get() = this is Right<R>
    val isLeft get() = this is Left<L>
    fun <L> left(a: L) = Left(a)
    fun <R> right(b: R) = Right(b)

    /**
     * Runs exactly one of the two callbacks. The result is that callback's Unit, typed as Any.
     */
    inline fun either(fnL: (L) -> Unit, fnR: (R) -> Unit): Any =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }


    /** Returns the result of exactly one of the two callbacks. */
    inline fun <T> fold(fnL: (L) -> T, fnR: (R) -> T): T =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }

    /** The Right value, or [default] when this is a Left. */
    fun rightOrDefault(default: @UnsafeVariance R): R = if (this is Right) b else default

    /**
     * Throws ClassCastException when called on a Left, so check isRight first.
     */
    fun getValue() = (this as Right).b
    /**
     * Throws ClassCastException when called on a Right, so check isLeft first.
     */
    fun getFailure() = (this as Left).a

    /** Property forms of [getValue] and [getFailure], as most callers read them. */
    val value @JvmName("value") get() = getValue()
    val failure @JvmName("failure") get() = getFailure()

    suspend fun eitherAsync(
        fnL: suspend (L) -> Unit,
        fnR: suspend (R) -> Unit
    ): Unit =
        when (this) {
            is Left -> fnL(a)
            is Right -> fnR(b)
        }
}
