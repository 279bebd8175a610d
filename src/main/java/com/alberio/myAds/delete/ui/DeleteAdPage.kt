/*
 * Serializable keys naming the delete-ad flow's two pages, reason and buyer.
 */
package com.alberio.myAds.delete.ui

import kotlinx.serialization.Serializable

internal sealed class DeleteAdPage {

  @Serializable
  data object Reason : DeleteAdPage()

  @Serializable
  data object Buyer : DeleteAdPage()
}
