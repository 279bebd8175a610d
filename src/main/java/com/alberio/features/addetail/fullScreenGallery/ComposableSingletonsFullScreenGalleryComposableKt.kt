/*
 * Holds fixed composable lambdas: one draws an R drawable as an icon, and the other three each
 * render FullScreenGalleryComposable over the same single hard-coded image URL, starting at index
 * 0. The gallery lambdas differ only in the boolean flags given to DetailContactViewModel, so each
 * shows one setup of the gallery's contact area. Every callback passed in is empty, and every
 * handler ignores its DetailItemEvent, so using these galleries changes no state. The lambdas
 * share no state, and each run builds its own AdImageGalleryUiState.
 */
package com.alberio.features.addetail.fullScreenGallery

import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.alberio.features.addetail.AdImageGalleryUiState
import com.alberio.features.addetail.R
import com.alberio.features.addetail.ui.AdDetailItemEventHandler
import com.alberio.features.addetail.ui.DetailItemEvent
import com.alberio.features.addetail.viewmodel.DetailContactViewModel

/**
 * Being an internal object, it creates each lambda once on first access, reuses it afterwards, and
 * exposes it only inside this module.
 */
internal object ComposableSingletonsFullScreenGalleryComposableKt {

    // Icon tinted with the theme's onBackground color
    val galleryIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.abc_ic_menu_share_mtrl_alpha),
            contentDescription = stringResource(R.string.prado_icon_closed_gallery_description),
            tint = MaterialTheme.colors.onBackground
        )
    }

    /**
     * A one-image gallery opened at index 0. The three gallery lambdas differ only in the first
     * two DetailContactViewModel flags: false/false here, false/true in galleryWithPaymentButton
     * and true/true in galleryWithCallAndPaymentButtons.
     */
    val galleryWithoutButtons: @Composable () -> Unit = {
        FullScreenGalleryComposable(
            AdImageGalleryUiState(
                listOf("https://as01.epimg.net/epik/imagenes/2020/09/01/portada/1598954779_668010_1598959672_noticia_normal_recorte1.jpg"),
                0,
                detailContactViewModel = DetailContactViewModel(false, false, "Carla", false)
            ),
            { },
            { },
            object : AdDetailItemEventHandler {
                // Empty override that drops every gallery event, so this setup needs no handler
                // wiring to render.
                override fun handleDetailItemEvent(detailItemEvent: DetailItemEvent) {
                }
            }
        )
    }

    /**
     * Same single image and start index as galleryWithoutButtons, but the second contact flag is
     * true.
     */
    val galleryWithPaymentButton: @Composable () -> Unit = {
        FullScreenGalleryComposable(
            AdImageGalleryUiState(
                listOf("https://as01.epimg.net/epik/imagenes/2020/09/01/portada/1598954779_668010_1598959672_noticia_normal_recorte1.jpg"),
                0,
                detailContactViewModel = DetailContactViewModel(false, true, "Carla", false)
            ),
            { },
            { },
            object : AdDetailItemEventHandler {
                // Same empty handler as in galleryWithoutButtons; events go nowhere.
                override fun handleDetailItemEvent(detailItemEvent: DetailItemEvent) {
                }
            }
        )
    }

    /**
     * Sets both leading flags to true; the image list, start index, name and fourth flag (false)
     * match the other two galleries.
     */
    val galleryWithCallAndPaymentButtons: @Composable () -> Unit = {
        FullScreenGalleryComposable(
            AdImageGalleryUiState(
                listOf("https://as01.epimg.net/epik/imagenes/2020/09/01/portada/1598954779_668010_1598959672_noticia_normal_recorte1.jpg"),
                0,
                detailContactViewModel = DetailContactViewModel(true, true, "Carla", false)
            ),
            { },
            { },
            object : AdDetailItemEventHandler {
                // Empty handler again; events raised by either button are discarded.
                override fun handleDetailItemEvent(detailItemEvent: DetailItemEvent) {
                }
            }
        )
    }
}
