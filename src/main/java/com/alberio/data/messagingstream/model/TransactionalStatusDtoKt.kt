/*
 * Maps the parsed transaction flags onto the domain's channel transaction details, copying
 * canMakeOffer and isActiveTransaction from the response.
 */
@file:JvmName("TransactionalStatusDtoKt")

package com.alberio.data.messagingstream.model

import com.alberio.domain.messagingstream.model.ChannelTransactionDetails

fun TransactionalStatusDto.toChannelTransactionDetails(): ChannelTransactionDetails =
    ChannelTransactionDetails(
        canMakeOffer = canMakeOffer,
        isActiveTransaction = isActiveTransaction,
        isAdRemoved = false
    )
