/*
 * Holds the single key string carried by a registration response.
 */
package com.calnonex.news.model

data class RegistrationResponse(val key: String)
