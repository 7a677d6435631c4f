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
