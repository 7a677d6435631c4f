package com.calnonex.news.model

/**
 * Same shape as AdClick: id defaults to 0 and counts in equality.
 */
data class AdImpression(
    var id: Long = 0,
    var timestamp: Long,
    var duration: Long,
    var ad_id: Int,
)
{
    // The form Java calls with Kotlin's default-argument mask: bit 0 takes the default id
    constructor(id: Long, timestamp: Long, duration: Long, ad_id: Int, mask: Int, marker: Nothing?) : this(if (mask and 1 != 0) 0 else id, timestamp, duration, ad_id)
}
