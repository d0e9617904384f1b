package com.norsano.fnb.staff.features.utils.widget.stooltip

// Side of the anchor view the tooltip shows on
enum class Position { TOP, BOTTOM }
