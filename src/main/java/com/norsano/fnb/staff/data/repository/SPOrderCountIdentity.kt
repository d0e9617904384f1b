/*
 * Identity function that returns the given count unchanged.
 */
package com.norsano.fnb.staff.data.repository

private object SPOrderCountIdentity : (Int) -> Int {
    override fun invoke(it: Int): Int {
        return it
    }
}
