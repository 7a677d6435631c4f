/*
 * Mirrors ArticleActivity minus id, adds screenshot_created, and requires duration, which
 * ArticleActivity defaults to zero.
 */
package com.calnonex.news.model

data class ArticleActivityDTO(
    var timestamp: Long,
    var duration: Long,
    var article_id: Long,
    var link_copied: Boolean = false,
    var is_shared: Boolean = false,
    var screenshot_created: Boolean = false,
    var is_favorite: Boolean = false,
    var summary_read_time: Long = 0,
)
