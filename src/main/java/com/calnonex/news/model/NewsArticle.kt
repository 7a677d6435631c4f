/*
 * Mutable article record holding news_score, grouping_batch and group integers; id defaults to 0,
 * and summary, image_url and language_code may be null.
 */
package com.calnonex.news.model

data class NewsArticle(var id: Long = 0, var title: String, var url: String, var organization: String,
                       var publish_date: String, var added_date: String,
                       var summary: String?, var image_url: String?, var news_score: Int,
                       var grouping_batch: Int, var group: Int, var language_code: String?)
