/*
 * Single error instance emitted when the UI component supplies no Activity for a billing flow.
 */
package com.alberio.domain.products.purchase.billing.operations

object UiComponentNullGetActivity : Throwable()
