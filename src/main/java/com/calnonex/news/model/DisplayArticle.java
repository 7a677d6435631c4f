/*
 * Copies one article's fields into a mutable record for display. The fields come from the news
 * article when one is given, and from the favorite only when the news article is null. The
 * favorite reference is kept in either case and cannot be replaced later, while every copied field
 * has a setter. When both inputs are null the record keeps its defaults: empty title, url,
 * organization, publish date and language code, null summary and image URL, id 0, group 0, batch 0
 * and a news score of -1.
 */
package com.calnonex.news.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DisplayArticle {
    private long id;
    private String title;
    private String url;
    private String organization;
    private String publish_date;
    private String summary;
    private String image_url;
    private int news_score;
    private int group;
    private int grouping_batch;
    private String language_code;

    /**
     * Set once in the constructor and non-null whenever a favorite was passed, even when the shown
     * fields were copied from the news article.
     */
    private final FavoriteArticle favorite;

    public DisplayArticle(NewsArticle newsArticle, FavoriteArticle favoriteArticle) {
        favorite = favoriteArticle;
        title = "";
        url = "";
        organization = "";
        publish_date = "";
        news_score = -1;
        language_code = "";

        // A record built from a favorite gets news score -1 and group and batch 0, because the
        // favorite supplies no such values. A score of -1 therefore appears both with no input and
        // with only a favorite.
        if (newsArticle != null) {
            id = newsArticle.getId();
            title = newsArticle.getTitle();
            url = newsArticle.getUrl();
            organization = newsArticle.getOrganization();
            publish_date = newsArticle.getPublish_date();
            summary = newsArticle.getSummary();
            image_url = newsArticle.getImage_url();
            news_score = newsArticle.getNews_score();
            group = newsArticle.getGroup();
            grouping_batch = newsArticle.getGrouping_batch();
            String lang = newsArticle.getLanguage_code();
            // A null language code becomes an empty string in both branches, while summary and
            // image URL are stored exactly as the source's getters return them.
            language_code = (lang != null) ? lang : "";
        } else  if (favoriteArticle != null){
            id = favoriteArticle.getArticle_id();
            title = favoriteArticle.getTitle();
            url = favoriteArticle.getUrl();
            organization = favoriteArticle.getOrganization();
            publish_date = favoriteArticle.getPublish_date();
            summary = favoriteArticle.getSummary();
            image_url = favoriteArticle.getImage_url();
            news_score = -1;
            group = 0;
            grouping_batch = 0;
            String lang = favoriteArticle.getLanguage_code();
            language_code = (lang != null) ? lang : "";

        }
    }

    // Bit 0 of the mask replaces the news article with null.
    public DisplayArticle(NewsArticle newsArticle, FavoriteArticle favoriteArticle, int mask, DefaultConstructorMarker marker) {
        // With mask 1, 1 & 1 = 1, so the news article is dropped and the fields come from the
        // favorite. With mask 2, 2 & 1 = 0, so the news article is kept.
        this((mask & 1) != 0 ? null : newsArticle, favoriteArticle);
    }

    public FavoriteArticle getFavorite() {
        return this.favorite;
    }


    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    public int getGrouping_batch() {
        return grouping_batch;
    }

    public void setGrouping_batch(int grouping_batch) {
        this.grouping_batch = grouping_batch;
    }


    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getLanguage_code() {
        return language_code;
    }

    public void setLanguage_code(String language_code) {
        this.language_code = language_code;
    }

    public int getNews_score() {
        return news_score;
    }

    public void setNews_score(int news_score) {
        this.news_score = news_score;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getPublish_date() {
        return publish_date;
    }

    public void setPublish_date(String publish_date) {
        this.publish_date = publish_date;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
