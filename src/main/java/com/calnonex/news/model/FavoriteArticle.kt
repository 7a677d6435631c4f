/*
 * Mutable article record whose added_time defaults to System.currentTimeMillis() at construction;
 * summary, image_url and language_code accept null.
 */
package com.calnonex.news.model

data class FavoriteArticle(var title: String, var url: String, var organization: String, var publish_date: String, var summary: String?,
var image_url: String?, var article_id: Long, var added_time: Long = System.currentTimeMillis(), var language_code: String?)
