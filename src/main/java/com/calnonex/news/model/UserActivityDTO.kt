/*
 * Bundles ad clicks, ad impressions and article activities together with the device type and
 * version string.
 */
package com.calnonex.news.model

data class UserActivityDTO(val adClicks: List<AdClickDTO>,
                           val adImpressions: List<AdImpressionDTO>,
                           val articleActivities: List<ArticleActivityDTO>,
                           val device_type: String,
                           val version: String)
