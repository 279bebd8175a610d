/*
 * Supplies design-time Compose previews of the publish checkout screen, one for each state it can
 * show. These cover success with either a thank-you card or a generic message, each with and
 * without a paywall banner, a generic error, a custom error and the info modal on its own. Each
 * preview builds a fixed PublishCheckoutState inside the state lambda and passes a no-op onAction,
 * so taps do nothing and no view model or shared state is involved. The previews are independent
 * of each other and can render in any order.
 */
package com.alberio.publishAd.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.alberio.publishAd.logic.Action
import com.alberio.publishAd.logic.Details
import com.alberio.publishAd.logic.Image
import com.alberio.publishAd.ui.PublishCheckoutErrorData
import com.alberio.publishAd.ui.PublishCheckoutNewC2BThankYouCardData
import com.alberio.publishAd.ui.PublishCheckoutPaywallBannerData
import com.alberio.publishAd.ui.PublishCheckoutState
import com.alberio.publishAd.ui.PublishCheckoutSuccessData

/**
 * A null imageUrl shows how the thank-you card looks without a picture; the image variant at the
 * end of the file is the same state with a URL set.
 */
@Preview(name = "Thank You — No Banner", showBackground = true)
@Composable
private fun ThankYouNoBannerPreview() {
    // state is a lambda that returns the state rather than the state itself, so the screen reads
    // it only when it needs it; here it always yields the same freshly built value.
    PublishCheckoutScreen(
        state = {
            PublishCheckoutState.Success(
                contentData = PublishCheckoutSuccessData.NewC2BThankYou(
                    cardData = PublishCheckoutNewC2BThankYouCardData(
                        imageUrl = null,
                        title = "KIA SPORTAGE 1.6 TGDI GT LINE ESSENTIAL",
                        price = "22.850€",
                        isPro = true,
                    ),
                ),
                paywallBannerData = null,
            )
        },
        onAction = {},
    )
}

/**
 * Setting both imageUrl and paywallBannerData covers both optional parts of the thank-you success
 * state in one preview.
 */
@Preview(name = "Thank You — With Banner", showBackground = true)
@Composable
private fun ThankYouBannerPreview() {
    PublishCheckoutScreen(
        state = {
            PublishCheckoutState.Success(
                contentData = PublishCheckoutSuccessData.NewC2BThankYou(
                    cardData = PublishCheckoutNewC2BThankYouCardData(
                        imageUrl = "https://images.marketplace.example/api/v1/" +
                            "ma-ad-media-pro/images/2e8bc4b9-5efb-4bca-bc2c-c653cb873df5",
                        title = "KIA SPORTAGE 1.6 TGDI GT LINE ESSENTIAL",
                        price = "22.850€",
                        isPro = true,
                    ),
                ),
                paywallBannerData = PublishCheckoutPaywallBannerData(categoryName = "categoryName"),
            )
        },
        onAction = {},
    )
}

/**
 * The Generic error carries only a category name, unlike the Custom error below, which supplies
 * all of its displayed content.
 */
@Preview(name = "Error State", showBackground = true)
@Composable
private fun ErrorStatePreview() {
    PublishCheckoutScreen(
        state = {
            PublishCheckoutState.Error(
                errorData = PublishCheckoutErrorData.Generic(
                    categoryName = "categoryName",
                ),
            )
        },
        onAction = {},
    )
}

/**
 * The four Generic previews together cover every combination of pendingReview true or false with
 * the banner present or absent.
 */
@Preview(name = "Generic — True", showBackground = true)
@Composable
private fun GenericTruePreview() {
    PublishCheckoutScreen(
        state = {
            PublishCheckoutState.Success(
                contentData = PublishCheckoutSuccessData.Generic(pendingReview = true),
                paywallBannerData = null,
            )
        },
        onAction = {},
    )
}

/**
 * With pendingReview false and no banner, this is the plainest success state the screen can show.
 */
@Preview(name = "Generic — False", showBackground = true)
@Composable
private fun GenericFalsePreview() {
    PublishCheckoutScreen(
        state = {
            PublishCheckoutState.Success(
                contentData = PublishCheckoutSuccessData.Generic(pendingReview = false),
                paywallBannerData = null,
            )
        },
        onAction = {},
    )
}

/**
 * This is the same as the previous preview except that paywallBannerData is non-null, which
 * isolates the banner's effect on the generic message.
 */
@Preview(name = "Generic — False With Banner", showBackground = true)
@Composable
private fun GenericFalseBannerPreview() {
    PublishCheckoutScreen(
        state = {
            PublishCheckoutState.Success(
                contentData = PublishCheckoutSuccessData.Generic(pendingReview = false),
                paywallBannerData = PublishCheckoutPaywallBannerData(categoryName = "categoryName"),
            )
        },
        onAction = {},
    )
}

@Preview(name = "Generic — True With Banner", showBackground = true)
@Composable
private fun GenericTrueBannerPreview() {
    PublishCheckoutScreen(
        state = {
            PublishCheckoutState.Success(
                contentData = PublishCheckoutSuccessData.Generic(pendingReview = true),
                paywallBannerData = PublishCheckoutPaywallBannerData(categoryName = "categoryName"),
            )
        },
        onAction = {},
    )
}

/**
 * A Custom error passes everything through Details: an Image given a relative path and a
 * description, a title, a body, and an Action given a target and a label, the last two passed by
 * position.
 */
@Preview(name = "Custom Error — Animals", showBackground = true)
@Composable
private fun CustomErrorPreview() {
    PublishCheckoutScreen(
        state = {
            PublishCheckoutState.Error(
                errorData = PublishCheckoutErrorData.Custom(
                    Details(
                        image = Image(
                            "/statics/images/adPost/paywall/landing/animals/vet.png",
                            "Persona acariciando mascota"
                        ),
                        title = "En Mascotas solo pueden publicar centros autorizados",
                        description = "Dirígete a Saber más para conocer toda la información sobre qué hacer si quieres publicar un anuncio en la categoría de Mascotas.",
                        action = Action(
                            "https://marketplace.example/publicar-anuncios-gratis/limite-publicaciones",
                            "Saber más"
                        )
                    )
                ),
            )
        },
        onAction = {},
    )
}

/**
 * Renders the modal alone with a no-op onDismiss, so dismissing it in the preview changes nothing.
 */
@Preview(name = "Info Modal", showBackground = true)
@Composable
private fun InfoModalPreview() {
    PublishCheckoutInfoModal(onDismiss = {})
}

/**
 * This is the with-banner thank-you state with paywallBannerData set to null, so only the image
 * differs from the first preview.
 */
@Preview(name = "Thank You — With Image, No Banner", showBackground = true)
@Composable
private fun ThankYouImageNoBannerPreview() {
    PublishCheckoutScreen(
        state = {
            PublishCheckoutState.Success(
                contentData = PublishCheckoutSuccessData.NewC2BThankYou(
                    cardData = PublishCheckoutNewC2BThankYouCardData(
                        imageUrl = "https://images.marketplace.example/api/v1/" +
                            "ma-ad-media-pro/images/2e8bc4b9-5efb-4bca-bc2c-c653cb873df5",
                        title = "KIA SPORTAGE 1.6 TGDI GT LINE ESSENTIAL",
                        price = "22.850€",
                        isPro = true,
                    ),
                ),
                paywallBannerData = null,
            )
        },
        onAction = {},
    )
}

// Composable content that renders nothing
internal val emptyPreviewContent: @Composable () -> Unit = {}
