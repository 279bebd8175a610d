/*
 * Choices offered when picking a buyer: a specific chat participant, with an id, a name and an
 * optional image URL, or one of two fixed options, FromAlberio and OutsideAlberio.
 */
package com.alberio.features.trust.common.pickabuyer

sealed class BuyOption {
    data class Chat(val id: String, val name: String, val imageUrl: String?) : BuyOption()
    data object FromAlberio : BuyOption()
    data object OutsideAlberio : BuyOption()
}
