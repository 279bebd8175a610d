/*
 * Builds fixed sample states for the full-screen ad image gallery and renders
 * FullScreenGalleryComposable with them, plus a lone share icon drawn in the theme's onBackground
 * colour. The four gallery functions differ only in the first three booleans passed to
 * DetailContactViewModel, so together they cover on/off combinations of those flags. The image
 * list, first page and remaining arguments stay the same in every one. All callbacks do nothing,
 * so rendering has no effect beyond drawing.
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
 * No-op callbacks passed by reference as the gallery's Int handler and action. Each gallery
 * function has its own pair, though all of them behave alike.
 */
private fun emptyIntHandlerTrueTrueFalse(int: Int) {}
private fun emptyActionTrueTrueFalse() {}
private fun emptyIntHandlerAllOn(int: Int) {}
private fun emptyActionAllOn() {}
private fun emptyIntHandlerAllOff(int: Int) {}
private fun emptyActionAllOff() {}
private fun emptyIntHandlerChatOnly(int: Int) {}
private fun emptyActionChatOnly() {}

/**
 * Draws the share drawable on its own, tinted to contrast with the background of the current
 * MaterialTheme.
 */
@Composable
fun previewShareIcon() {
    Icon(
        painter = painterResource(id = R.drawable.abc_ic_menu_share_mtrl_alpha),
        contentDescription = stringResource(
            id = R.string.prado_icon_closed_gallery_description
        ),
        tint = MaterialTheme.colors.onBackground
    )
}

@Composable
fun previewGalleryTrueTrueFalse() {
    // One image with pageShowing 0 keeps the shown page at the only valid index. The flags here
    // read true, true, false, matching the function suffix.
    val viewState = AdImageGalleryUiState(
        images = listOf("https://as01.epimg.net/epik/imagenes/2020/09/01/portada/1598954779_668010_1598959672_noticia_normal_recorte1.jpg"),
        pageShowing = 0,
        contactViewModel = DetailContactViewModel(
            true,
            true,
            false,
            "Marta",
            false
        )
    )
    FullScreenGalleryComposable(
        viewState,
        ::emptyIntHandlerTrueTrueFalse,
        ::emptyActionTrueTrueFalse,
        object : AdDetailItemEventHandler {
            // Events are swallowed, so taps in the rendered gallery change nothing.
            override fun handleDetailItemEvent(detailItemEvent: DetailItemEvent) {}
        }
    )
}

@Composable
fun previewGalleryAllOn() {
    // The only difference from the true, true, false case is the third flag, which is now true.
    val viewState = AdImageGalleryUiState(
        images = listOf("https://as01.epimg.net/epik/imagenes/2020/09/01/portada/1598954779_668010_1598959672_noticia_normal_recorte1.jpg"),
        pageShowing = 0,
        contactViewModel = DetailContactViewModel(
            true,
            true,
            true,
            "Marta",
            false
        )
    )
    FullScreenGalleryComposable(
        viewState,
        ::emptyIntHandlerAllOn,
        ::emptyActionAllOn,
        object : AdDetailItemEventHandler {
            override fun handleDetailItemEvent(detailItemEvent: DetailItemEvent) {}
        }
    )
}

@Composable
fun previewGalleryAllOff() {
    // All three leading flags are false.
    val viewState = AdImageGalleryUiState(
        images = listOf("https://as01.epimg.net/epik/imagenes/2020/09/01/portada/1598954779_668010_1598959672_noticia_normal_recorte1.jpg"),
        pageShowing = 0,
        contactViewModel = DetailContactViewModel(
            false,
            false,
            false,
            "Marta",
            false
        )
    )
    FullScreenGalleryComposable(
        viewState,
        ::emptyIntHandlerAllOff,
        ::emptyActionAllOff,
        object : AdDetailItemEventHandler {
            override fun handleDetailItemEvent(detailItemEvent: DetailItemEvent) {}
        }
    )
}

@Composable
fun previewGalleryChatOnly() {
    // Only the second flag is true.
    val viewState = AdImageGalleryUiState(
        images = listOf("https://as01.epimg.net/epik/imagenes/2020/09/01/portada/1598954779_668010_1598959672_noticia_normal_recorte1.jpg"),
        pageShowing = 0,
        contactViewModel = DetailContactViewModel(
            false,
            true,
            false,
            "Marta",
            false
        )
    )
    FullScreenGalleryComposable(
        viewState,
        ::emptyIntHandlerChatOnly,
        ::emptyActionChatOnly,
        object : AdDetailItemEventHandler {
            override fun handleDetailItemEvent(detailItemEvent: DetailItemEvent) {}
        }
    )
}
