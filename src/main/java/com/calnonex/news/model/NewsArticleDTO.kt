/*
 * Holds one article's fields as a transfer object and converts them into a NewsArticle through
 * create_from_dto, the only path from this form to the model shown here.
 */
package com.calnonex.news.model

data class NewsArticleDTO(val id: Long = 0,
                          val title: String,
                          val url: String?,
                          val organization: String,
                          val publish_date: String,
                          val added_date: String,
                          val summary: String,
                          val image_url: String?,
                          val news_score: Int,
                          val grouping_batch: Int,
                          val group: Int,
                          var tags: List<String>,
                          val language_code: String?) {

    /**
     * Arguments are passed by position, so their order must match NewsArticle's constructor; tags
     * is the one field not passed on.
     */
    fun create_from_dto(): NewsArticle {
        // A missing url is stored as an empty string
        return NewsArticle(id, title, url ?: "", organization, publish_date, added_date, summary,
            image_url, news_score, grouping_batch, group, language_code)
    }
}
