/*
 * Contract for suspending loads that turn a list of ad ids into UI items.
 */
package com.fenlelia.messaging.core.common.data

import com.fenlelia.messaging.core.conversation.data.model.ItemDataUi

interface AdProvider<T : ItemDataUi> {
    suspend fun provideAds(adsIds: List<String>): List<T>
}
