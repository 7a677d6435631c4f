/*
 * Wraps one read-only token string, compared by value as a data class.
 */
package com.calnonex.news.model

data class ApiToken(val token: String)
