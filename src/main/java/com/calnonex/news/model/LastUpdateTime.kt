package com.calnonex.news.model

/**
 * id defaults to 0, so a LastUpdateTime can be built from time alone.
 */
data class LastUpdateTime (val id: Long = 0, val time: Long)
{
    // The form Java calls with Kotlin's default-argument mask: bit 0 takes the default id
    constructor(id: Long, time: Long, mask: Int, marker: Nothing?) : this(if (mask and 1 != 0) 0 else id, time)
}
