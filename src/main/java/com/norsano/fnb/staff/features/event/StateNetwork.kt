package com.norsano.fnb.staff.features.event

/**
 * Declaration order fixes the ordinals, so reordering changes any comparison made by ordinal.
 */
enum class StateNetwork {
    NONE,
    UN_CONNECT,
    CONNECT, // network is connected
    UNREACH_HOST, // network is connected but has not access
    SYNCING,
    SYNCING_COMPLETE

}
