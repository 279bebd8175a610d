/*
 * Gson model of the endpoint's reply: the blocked category ids as integers.
 */
package com.alberio.blocked

import com.google.gson.annotations.SerializedName

data class GetBlockedCategoriesResponse(@SerializedName("categories") val categories: List<Int>)
