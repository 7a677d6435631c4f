/*
 * Carries AdClick's timestamp, duration and ad_id fields, without its id.
 */
package com.calnonex.news.model

data class AdClickDTO(
    var timestamp: Long,
    var duration: Long,
    var ad_id: Int,
)
