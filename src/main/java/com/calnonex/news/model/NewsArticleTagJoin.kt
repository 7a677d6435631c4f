/*
 * Room table linking articles to tags; the two-column primary key forbids duplicate article-tag
 * pairs.
 */
package com.calnonex.news.model

import androidx.room.Entity

@Entity(
    tableName = "news_article_tag_join",
    primaryKeys = ["articleId", "tagName"]
)
data class NewsArticleTagJoin(
    val articleId: Long,
    val tagName: String
)
