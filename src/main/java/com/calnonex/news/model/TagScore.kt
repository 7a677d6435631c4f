/*
 * Pairs a tag name with its integer total news score.
 */
package com.calnonex.news.model

data class TagScore(val tagName: String, val totalNewsScore: Int)
