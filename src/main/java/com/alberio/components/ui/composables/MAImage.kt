/*
 * Draws an image from a loosely typed model by choosing a painter from the model's runtime type
 * and passing it to a plain Compose Image. Defaults are crop scaling, centred alignment and no
 * colour filter. Callers can pass resource ids, vectors or anything Coil accepts without choosing
 * a loader themselves.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.decode.SvgDecoder
import coil.request.ImageRequest

@Composable
fun MAImage(
    modifier: Modifier = Modifier,
    model: Any?,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    alignment: Alignment = Alignment.Center,
    colorFilter: ColorFilter? = null
) {
    Image(
        painter = getImagePainter(model),
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        alignment = alignment,
        colorFilter = colorFilter
    )
}

/**
 * An Int is treated as a drawable resource id, an ImageVector is painted directly, and everything
 * else, including null, goes to Coil.
 */
@Composable
private fun getImagePainter(model: Any?): Painter = when (model) {
    is Int -> painterResource(id = model)
    is ImageVector -> rememberVectorPainter(model)
    else -> {
        // The request crossfades when loading finishes, decodes SVG as well as bitmaps, and
        // targets 2048×2048 pixels, so large sources are scaled down to that bound.
        rememberAsyncImagePainter(
            model = ImageRequest.Builder(LocalContext.current)
                .data(model)
                .crossfade(true)
                .decoderFactory(SvgDecoder.Factory())
                .size(2048)
                .build()
        )
    }
}
