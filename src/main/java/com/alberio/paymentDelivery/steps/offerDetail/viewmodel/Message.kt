/*
 * Models the status banner of an offer detail screen as a closed hierarchy in which every message
 * carries a title, a body text and a MessageType. Buyer-side and seller-side cases sit in two
 * sealed branches, so a when over either branch, or over Message, can be exhaustive. Cases with
 * fixed wording are singleton objects that wrap string resource ids directly with toTextValue.
 * Cases whose wording embeds a name or an amount are data classes built by a companion factory,
 * which formats the resource through StringResourcesRepository and wraps the resulting string.
 */
package com.alberio.paymentDelivery.steps.offerDetail.viewmodel

import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.paymentDelivery.R

/**
 * All three properties are read-only and are fixed when a subclass instance is constructed.
 */
sealed class Message {
  abstract val title: TextValue
  abstract val message: TextValue
  abstract val type: MessageType

  /**
   * COMPLETED is used only by the two Completed cases. SUCCESS marks pending, accepted and
   * delivered states. FAILURE marks rejected, canceled, withdrawn and expired states.
   */
  enum class MessageType {
    COMPLETED,
    FAILURE,
    SUCCESS
  }

  /**
   * The data subclasses redeclare the three properties as constructor overrides, so title, message
   * and type take part in their generated equals, hashCode and copy.
   */
  sealed class BuyerMessage(
    override val title: TextValue,
    override val message: TextValue,
    override val type: MessageType
  ) : Message() {
    /**
     * Rejected and MyOfferRejected share the same title resource and differ only in the body text.
     */
    object Rejected : BuyerMessage(
      toTextValue(R.string.offer_status_title_rejected),
      toTextValue(R.string.offer_status_message_buyer_rejected),
      MessageType.FAILURE
    )

    object MyOfferRejected : BuyerMessage(
      toTextValue(R.string.offer_status_title_rejected),
      toTextValue(R.string.offer_status_message_buyer_my_offer_rejected),
      MessageType.FAILURE
    )

    object Canceled : BuyerMessage(
      toTextValue(R.string.offer_status_title_canceled),
      toTextValue(R.string.offer_status_message_buyer_canceled),
      MessageType.FAILURE
    )

    object Withdrawn : BuyerMessage(
      toTextValue(R.string.offer_status_title_withdrawn),
      toTextValue(R.string.offer_status_message_buyer_withdrawn),
      MessageType.FAILURE
    )

    /**
     * This is the only buyer case typed COMPLETED.
     */
    object Completed : BuyerMessage(
      toTextValue(R.string.offer_status_title_completed_buyer),
      toTextValue(R.string.offer_status_message_buyer_completed),
      MessageType.COMPLETED
    )

    object SellerOfferExpired : BuyerMessage(
      toTextValue(R.string.offer_status_title_offer_expired),
      toTextValue(R.string.offer_status_message_buyer_seller_offer_expired),
      MessageType.FAILURE
    )

    object MyOfferExpired : BuyerMessage(
      toTextValue(R.string.offer_status_title_my_offer_expired),
      toTextValue(R.string.offer_status_message_buyer_my_offer_expired),
      MessageType.FAILURE
    )

    /**
     * The constructor is public, so instances can also be built without createBy, unlike the
     * private-constructor Withdrawn and Delivered on the seller side.
     */
    data class PendingShopDelivery(
      override val title: TextValue,
      override val message: TextValue,
      override val type: MessageType
    ) : BuyerMessage(title, message, type) {
      companion object {
        /**
         * The title depends on isBuyerOffer: true selects the plain pending-shop-delivery title,
         * and false selects its seller-offer variant. The message always formats sellerName into
         * the buyer pending-shop-delivery resource, and the type is always SUCCESS.
         */
        fun createBy(
          sellerName: String,
          isBuyerOffer: Boolean,
          stringResourcesRepository: StringResourcesRepository
        ): PendingShopDelivery =
          PendingShopDelivery(
            title = if (isBuyerOffer) {
              toTextValue(R.string.offer_status_title_pending_shop_delivery)
            } else toTextValue(R.string.offer_status_title_pending_shop_delivery_seller_offer),
            message = toTextValue(
              stringResourcesRepository.get(
                R.string.offer_status_message_buyer_pending_shop_delivery,
                sellerName
              )
            ),
            type = MessageType.SUCCESS
          )
      }
    }

    /**
     * The body is always a formatted string that embeds the seller name. The seller-side
     * DeliveryToShopExpired is a fixed object with no name.
     */
    data class MyDeliveryToShopExpired(
      override val title: TextValue,
      override val message: TextValue,
      override val type: MessageType
    ) : BuyerMessage(title, message, type) {
      companion object {
        /**
         * The title is resolved to a string through the repository even though it takes no format
         * argument. The other titles in this hierarchy are wrapped as resource ids instead.
         */
        fun createBy(
          sellerName: String,
          stringResourcesRepository: StringResourcesRepository
        ): MyDeliveryToShopExpired =
          MyDeliveryToShopExpired(
            title = toTextValue(
              stringResourcesRepository.get(R.string.offer_status_title_delivery_to_shop_expired)
            ),
            message = toTextValue(
              stringResourcesRepository.get(
                R.string.offer_status_message_buyer_my_offer_delivery_to_shop_expired,
                sellerName
              )
            ),
            type = MessageType.FAILURE
          )
      }
    }
  }

  /**
   * Mirrors BuyerMessage for the seller's view of the same offer lifecycle, with its own resource
   * strings for each state.
   */
  sealed class SellerMessage(
    override val title: TextValue,
    override val message: TextValue,
    override val type: MessageType
  ) : Message() {
    object Rejected : SellerMessage(
      toTextValue(R.string.offer_status_title_rejected),
      toTextValue(R.string.offer_status_message_seller_rejected),
      MessageType.FAILURE
    )

    object MyOfferRejected : SellerMessage(
      toTextValue(R.string.offer_status_title_rejected),
      toTextValue(R.string.offer_status_message_seller_my_offer_rejected),
      MessageType.FAILURE
    )

    object Canceled : SellerMessage(
      toTextValue(R.string.offer_status_title_canceled),
      toTextValue(R.string.offer_status_message_seller_canceled),
      MessageType.FAILURE
    )

    data class PendingPickUp(
      override val title: TextValue,
      override val message: TextValue,
      override val type: MessageType
    ) : SellerMessage(title, message, type) {
      companion object {
        /**
         * No repository is needed because neither message resource takes an argument. The title is
         * always the accepted title. isBuyerOffer true selects the seller-accepted text, and false
         * selects the my-offer-accepted text.
         */
        fun byOfferType(isBuyerOffer: Boolean) =
          PendingPickUp(
            title = toTextValue(R.string.offer_status_title_accepted),
            message = if (isBuyerOffer) {
              toTextValue(R.string.offer_status_message_seller_accepted)
            } else toTextValue(R.string.offer_status_message_seller_my_offer_accepted),
            type = MessageType.SUCCESS
          )
      }
    }

    /**
     * The private constructor leaves withBuyerName as the only way to create this case outside the
     * class.
     */
    data class Withdrawn private constructor(
      override val title: TextValue,
      override val message: TextValue,
      override val type: MessageType
    ) : SellerMessage(title, message, type) {
      companion object {
        fun withBuyerName(
          buyerName: String,
          stringResourcesRepository: StringResourcesRepository
        ) =
          Withdrawn(
            title = toTextValue(R.string.offer_status_title_withdrawn),
            message = toTextValue(
              stringResourcesRepository.get(
                R.string.offer_status_message_seller_withdrawn,
                buyerName
              )
            ),
            type = MessageType.FAILURE
          )
      }
    }

    data class PendingToAccept(
      override val title: TextValue,
      override val message: TextValue,
      override val type: MessageType
    ) : SellerMessage(title, message, type) {
      companion object {
        /**
         * amount arrives as an already formatted String and is inserted as given; no number or
         * currency formatting happens here.
         */
        fun withAmount(
          amount: String,
          stringResourcesRepository: StringResourcesRepository
        ): PendingToAccept =
          PendingToAccept(
            title = toTextValue(R.string.offer_status_title_pending_accept_seller_offer),
            message = toTextValue(
              stringResourcesRepository.get(
                R.string.offer_status_message_seller_pending_accept,
                amount
              )
            ),
            type = MessageType.SUCCESS
          )
      }
    }

    data class Completed(
      override val title: TextValue,
      override val message: TextValue,
      override val type: MessageType
    ) : SellerMessage(title, message, type) {
      companion object {
        /**
         * Arguments go to the resource in the order amount, then buyerName, so the resource's
         * placeholders must expect that order.
         */
        fun withAmount(
          amount: String,
          buyerName: String,
          stringResourcesRepository: StringResourcesRepository
        ): Completed =
          Completed(
            title = toTextValue(R.string.offer_status_title_completed_seller),
            message = toTextValue(
              stringResourcesRepository.get(
                R.string.offer_status_message_seller_completed,
                amount,
                buyerName
              )
            ),
            type = MessageType.COMPLETED
          )
      }
    }

    /**
     * The private constructor leaves withBuyerName as the only way to create this case outside the
     * class.
     */
    data class Delivered private constructor(
      override val title: TextValue,
      override val message: TextValue,
      override val type: MessageType
    ) : SellerMessage(title, message, type) {
      companion object {
        /**
         * Formats buyerName into the delivered message and always produces a SUCCESS type under
         * the fixed delivered title.
         */
        fun withBuyerName(
          buyerName: String,
          stringResourcesRepository: StringResourcesRepository
        ) =
          Delivered(
            title = toTextValue(R.string.offer_status_title_delivered),
            message = toTextValue(
              stringResourcesRepository.get(
                R.string.offer_status_message_seller_delivered,
                buyerName
              )
            ),
            type = MessageType.SUCCESS
          )
      }
    }

    /**
     * BuyerOfferExpired and MyOfferExpired are told apart by whose offer lapsed. Each has its own
     * title and message resources, and both are typed FAILURE.
     */
    object BuyerOfferExpired : SellerMessage(
      toTextValue(R.string.offer_status_title_offer_expired),
      toTextValue(R.string.offer_status_message_seller_buyer_offer_expired),
      MessageType.FAILURE
    )

    object MyOfferExpired : SellerMessage(
      toTextValue(R.string.offer_status_title_my_offer_expired),
      toTextValue(R.string.offer_status_message_seller_my_offer_expired),
      MessageType.FAILURE
    )

    /**
     * This seller-side counterpart of the buyer's MyDeliveryToShopExpired uses the same title
     * resource as a resource id and a fixed body, so it needs no repository.
     */
    object DeliveryToShopExpired : SellerMessage(
      toTextValue(R.string.offer_status_title_delivery_to_shop_expired),
      toTextValue(R.string.offer_status_message_seller_delivery_to_shop_expired),
      MessageType.FAILURE
    )

    data class PendingShopPickUp(
      override val title: TextValue,
      override val message: TextValue,
      override val type: MessageType
    ) : SellerMessage(title, message, type) {
      companion object {
        /**
         * Formats buyerName into the pending-shop-pickup message under a fixed title, always typed
         * SUCCESS.
         */
        fun withBuyerName(
          buyerName: String,
          stringResourcesRepository: StringResourcesRepository
        ): PendingShopPickUp =
          PendingShopPickUp(
            title = toTextValue(R.string.offer_status_title_pending_shop_pickup),
            message = toTextValue(
              stringResourcesRepository.get(
                R.string.offer_status_message_seller_pending_shop_pickup,
                buyerName
              )
            ),
            type = MessageType.SUCCESS
          )
      }
    }
  }
}
