/*
 * Holds one device_type string that defaults to "Android" when omitted.
 */
package com.calnonex.news.model

data class CreateUserForm(val device_type: String = "Android")
