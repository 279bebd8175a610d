/*
 * Contract for fetching a recommended price from string parameters, with failures returned as a
 * Result.
 */
package com.alberio.formbuilder.repositories

interface PriceRecommenderRepository {
    suspend fun getPrice(params: Map<String, String>): Result<Int>
}
