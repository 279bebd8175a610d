/*
 * Holds optional prebid and amazon bidding settings; absent keys leave them null.
 */
package com.jalsalin.mobile.shared.config.internal

import kotlinx.serialization.Serializable

@Serializable internal data class BiddingConfig(val prebid: PrebidConfig? = null, val amazon: AmazonConfig? = null)
