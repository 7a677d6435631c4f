/*
 * Carries ad_interval, the admob_on switch, ad_unit_id and a list of CustomAd entries.
 */
package com.calnonex.news.model

data class GetAdsResponse (val ad_interval: Int, val admob_on: Boolean, val ad_unit_id: String, val custom_ads: List<CustomAd>)
