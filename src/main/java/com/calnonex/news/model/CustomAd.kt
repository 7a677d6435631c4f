/*
 * Read-only record pairing an integer id with campaign url, image and text.
 */
package com.calnonex.news.model

data class CustomAd(val id: Int, val campaign_url: String, val campaign_image: String, val campaign_text: String)
