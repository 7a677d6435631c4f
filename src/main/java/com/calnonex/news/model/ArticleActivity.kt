package com.calnonex.news.model

/**
 * Only timestamp and article_id are required, the rest default to 0 or false.
 */
data class ArticleActivity(
    var id: Long = 0,
    var timestamp: Long,
    var duration: Long = 0,
    var article_id: Long,
    var link_copied: Boolean = false,
    var is_shared: Boolean = false,
    var is_favorite: Boolean = false,
    var summary_read_time: Long = 0,
)
{
    // The form ActivityExitRecorder calls, naming the visit's start time
    constructor(start_time: Long, duration: Long, article_id: Long) : this(timestamp = start_time, duration = duration, article_id = article_id)

    // The form Java calls with Kotlin's default-argument mask: each set bit takes that parameter's
    // default (bit 0 id, 2 duration, 4 link_copied, 5 is_shared, 6 is_favorite, 7 summary_read_time)
    constructor(id: Long, timestamp: Long, duration: Long, article_id: Long, link_copied: Boolean, is_shared: Boolean, is_favorite: Boolean, summary_read_time: Long, mask: Int, marker: Nothing?) : this(
        if (mask and 1 != 0) 0 else id, timestamp, if (mask and 4 != 0) 0 else duration, article_id,
        mask and 16 == 0 && link_copied, mask and 32 == 0 && is_shared, mask and 64 == 0 && is_favorite,
        if (mask and 128 != 0) 0 else summary_read_time
    )
}
