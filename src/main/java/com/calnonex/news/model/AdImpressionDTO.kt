/*
 * Carries AdImpression's timestamp, duration and ad_id fields, without its id.
 */
package com.calnonex.news.model

data class AdImpressionDTO(
    var timestamp: Long,
    var duration: Long,
    var ad_id: Int,
)
