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
