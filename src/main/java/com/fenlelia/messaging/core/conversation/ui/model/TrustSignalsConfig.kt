/*
 * Boolean switches, one per trust signal, all defaulting to true, so TrustSignalsConfig() enables
 * every signal and callers pass only those they turn off.
 */
package com.fenlelia.messaging.core.conversation.ui.model

class TrustSignalsConfig(
    val enableName: Boolean = true,
    val enableAvatarImage: Boolean = true,
    val enableStatus: Boolean = true,
    val enableStatusBullet: Boolean = true,
    val enableRating: Boolean = true,
    val enableStars: Boolean = true,
    val enableReviews: Boolean = true,
    val enableReplyTime: Boolean = true,
    val enableIsVerified: Boolean = true,
    val enableMemberSince: Boolean = true,
    val enableLocation: Boolean = true,
)
