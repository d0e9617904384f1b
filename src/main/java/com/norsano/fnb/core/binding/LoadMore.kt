/*
 * Footer states for SPAdapterBinding: NONE hides the footer row, while LOADING and ERROR both show
 * it.
 */
package com.norsano.fnb.core.binding

enum class LoadMore {
    NONE,
    LOADING,
    ERROR
}
