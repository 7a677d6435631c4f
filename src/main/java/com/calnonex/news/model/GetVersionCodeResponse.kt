/*
 * Wraps a single read-only string, latest_version, in a data class.
 */
package com.calnonex.news.model

data class GetVersionCodeResponse(val latest_version: String)
