package com.calnonex.news.model

/**
 * id defaults to 0, so a LastUpdateTime can be built from time alone.
 */
data class LastUpdateTime (val id: Long = 0, val time: Long)
