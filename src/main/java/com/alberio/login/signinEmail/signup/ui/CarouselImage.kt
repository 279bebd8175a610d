/*
 * Shows a full-screen progress view with a centred message above a very wide image that slides
 * left without end. The image restarts from its first position every twenty seconds.
 */
package com.alberio.login.signinEmail.signup.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.getTextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.login.R

@Composable
fun CarouselImage(modifier: Modifier = Modifier) {
	// The empty click handler still consumes taps on this full-size surface, so touches don't
	// reach whatever lies behind it.
	Column(
		modifier = modifier
			.fillMaxSize()
			.clickable(onClick = {})
			.background(MaterialTheme.getMAColors().surface),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Text(
			modifier = Modifier.fillMaxWidth(),
			text = stringResource(R.string.progress_message),
			style = getTextStyle_M().medium(),
			textAlign = TextAlign.Center
		)

		val transition = rememberInfiniteTransition()
		// Offset runs linearly from 0 to minus 1266 dp, converted to pixels with the current
		// density, then jumps back to 0 because of Restart. For example, 10 s into the 20 s cycle
		// the image sits 633 dp left of its start.
		val offset by transition.animateFloat(
			initialValue = 0f,
			targetValue = -with(LocalDensity.current) { 1266.dp.toPx() },
			animationSpec = infiniteRepeatable(
				animation = tween(durationMillis = SLIDE_ANIMATION_DURATION, easing = LinearEasing),
				repeatMode = RepeatMode.Restart
			)
		)

		// Unbounded wrap-content lets the 2532 dp image overflow the screen, anchored at its start
		// edge. The graphicsLayer translation moves it without a new layout, and each cycle shifts
		// it by exactly half its width.
		Image(
			painter = painterResource(id = R.drawable.ic_login_progress),
			contentDescription = stringResource(R.string.accessibility_description_icon),
			contentScale = ContentScale.Fit,
			modifier = Modifier
				.wrapContentSize(align = Alignment.CenterStart, unbounded = true)
				.graphicsLayer { translationX = offset }
				.width(2532.dp)
		)
	}
}

/**
 * Duration of one slide cycle in milliseconds, given to tween.
 */
private const val SLIDE_ANIMATION_DURATION = 20_000
