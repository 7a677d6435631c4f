package com.calnonex.news.model

/**
 * id defaults to 0 when unset, and equality and hashing include it.
 */
data class AdClick(
    var id: Long = 0,
    var timestamp: Long,
    var duration: Long,
    var ad_id: Int,
)
{
    // The form ActivityExitRecorder calls, naming the visit's start time
    constructor(start_time: Long, duration: Long, ad_id: Int) : this(timestamp = start_time, duration = duration, ad_id = ad_id)
}
