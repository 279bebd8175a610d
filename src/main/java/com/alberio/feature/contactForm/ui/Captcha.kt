/*
 * Shows a captcha row: the remote captcha image first, then a text field for the user's answer,
 * each taking an equal share of the width. The field keeps no state of its own: it shows value and
 * reports every edit through onCaptchaTextChanged, so the caller must store the text and pass it
 * back.
 */
package com.alberio.feature.contactForm.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.string
import com.alberio.feature.contactForm.R

@Composable
fun Captcha(
  value: String,
  captchaUrl: String,
  onCaptchaTextChanged: (String) -> Unit,
) {
  Row(
    modifier = Modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically,
  ) {
    // Coil loads captchaUrl with a crossfade; if loading fails, the broken-photo drawable is shown
    // instead, and Fit keeps the whole image visible within the 50 dp height.
    AsyncImage(
      model = ImageRequest.Builder(LocalContext.current)
        .data(captchaUrl)
        .crossfade(true)
        .build(),
      contentDescription = R.string.label_captcha_text.string(),
      modifier = Modifier
        .height(50.dp)
        .weight(1f),
      error = painterResource(id = R.drawable.img_broken_photo),
      contentScale = ContentScale.Fit,
    )

    // Single-line entry with a Done action; the same label string also serves as the image's
    // content description.
    MAStatelessTextField(
      modifier = Modifier.weight(1f),
      value = value,
      onValueChange = { onCaptchaTextChanged(it) },
      label = stringResource(id = R.string.label_captcha_text),
      singleLine = true,
      keyboardOptions = KeyboardOptions(
        keyboardType = KeyboardType.Text,
        imeAction = ImeAction.Done,
      ),
    )
  }
}
