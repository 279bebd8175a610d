/*
 * Plays a Lottie animation loaded from a raw resource and can hide it from accessibility services.
 * The composition loads asynchronously and stays null until parsing finishes, so nothing is drawn
 * until then.
 */
package com.alberio.components.ui.composables

import androidx.annotation.RawRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Suppress("LongParameterList")
@Composable
public fun MALottieAnimation(
    modifier: Modifier = Modifier,
    @RawRes rawRes: Int,
    loop: Boolean = true,
    iterations: Int = LottieConstants.IterateForever,
    contentScale: ContentScale = ContentScale.Fit,
    isDecorative: Boolean = true,
    speed: Float = 1f
) {
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(rawRes)
    )

    // A decorative animation gets a semantics node that screen readers skip; otherwise the plain
    // Modifier adds nothing.
    val decorativeModifier = if (isDecorative) {
        Modifier.semantics {
            hideFromAccessibility()
        }
    } else {
        Modifier
    }

    // The caller's modifier comes first and the accessibility modifier is chained after it.
    // When loop is false the animation plays once; otherwise the repeat count comes from
    // iterations, which repeats forever by default.
    LottieAnimation(
        composition = composition,
        modifier = modifier
            .then(decorativeModifier),
        iterations = if (loop) iterations else 1,
        contentScale = contentScale,
        isPlaying = true,
        speed = speed
    )
}
