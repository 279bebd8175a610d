/*
 * Builds a home-screen card that takes a free-text query and passes it to a caller-supplied
 * onSearch callback. AssistedAiSearchBanner paints a sweep-gradient background and a decorative
 * image, then lays BannerContent over them. BannerContent shows a badge, a title with one word
 * recoloured by colorizeWord, a description and an AssistedAiSearchbar. The search bar keeps its
 * own text state and submits from three places: the Enter key, the keyboard's search action and
 * the round trailing button. isBusy only greys out and blocks the button; the two keyboard paths
 * call onSearch whatever its value.
 */
package com.alberio.home.composable

import android.view.KeyEvent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.alberio.bankaccount.ActivityIntentBuilder
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.dim1
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.regular
import com.alberio.home.R

/**
 * Both parameters have defaults, so the banner can be shown with no arguments: not busy, and
 * searches go nowhere.
 */
@Composable
fun AssistedAiSearchBanner(
    isBusy: Boolean = false,
    onSearch: (String) -> Unit = {}
) {
    Card(
        modifier = Modifier.padding(16.dp),
        shape = RoundedCornerShape(16.dp),
        elevation = 4.dp,
    ) {
        // Box draws its children in order, so the Row with the image is painted first and
        // BannerContent ends up on top of it.
        Box(
            modifier = Modifier.fillMaxWidth().background(
                brush = Brush.sweepGradient(
                    *getBackgroundGradientColors(),
                )
            ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_sports_background),
                    contentDescription = null,
                    alignment = Alignment.TopEnd
                )
            }
            // Placed after the image Row so the text and search bar overlay the top-end artwork.
            BannerContent(isBusy = isBusy, onSearch = onSearch)
        }
    }
}

/**
 * A pill-shaped card wrapping a single-line TextField whose typed text is sent to onSearch. The
 * modifier is applied to both the Card and the TextField.
 */
@Composable
fun AssistedAiSearchbar(
    searchText: String,
    isBusy: Boolean,
    onSearch: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth().padding(bottom = 16.dp),
        shape = RoundedCornerShape(48.dp),
        elevation = 6.dp,
    ) {
        // remember has no key, so searchText only seeds the first value; later changes to
        // searchText are ignored while this call stays in composition.
        val text = remember { mutableStateOf(searchText) }
        val keyboardController = LocalSoftwareKeyboardController.current

        // Shared by every submit path so they behave alike: onSearch gets the current text, then
        // the soft keyboard is hidden. When no keyboard controller is available, the ?. call skips
        // hiding and only onSearch runs.
        val submitAndHideKeyboard = {
            onSearch(text.value)
            keyboardController?.hide()
        }

        TextField(
            value = text.value,
            onValueChange = { text.value = it },
            modifier = modifier.padding(horizontal = 4.dp).fillMaxWidth().onKeyEvent {
                // Submits on the Enter key without consuming the event
                if (it.nativeKeyEvent.keyCode == KeyEvent.KEYCODE_ENTER &&
                    it.nativeKeyEvent.action == KeyEvent.ACTION_DOWN
                ) {
                    // Only the key-down counts, so one press submits once; the field's search
                    // action consumes that key-down when it has already run.
                    submitAndHideKeyboard()
                }

                false
            },
            textStyle = TextStyle_M.regular(),
            placeholder = {
                ComposableSingletonsAssistedAiSearchBannerKt.placeholderText()
            },
            leadingIcon = {
                ComposableSingletonsAssistedAiSearchBannerKt.aiSearchIcon()
            },
            trailingIcon = {
                val color = if (!isBusy) {
                    // The enabled colour signals the button can be tapped; the dimmed main colour
                    // below marks it inactive while busy.
                    ActivityIntentBuilder.enabledColor(MaterialTheme)
                } else {
                    MaterialTheme.MAColors.main.dim3()
                }

                Box(
                    modifier = Modifier.clip(CircleShape).size(40.dp).background(color = color).clickable {
                        // While busy, a tap is swallowed here, so the button never submits during
                        // a pending search.
                        if (!isBusy) {
                            submitAndHideKeyboard()
                        }
                    },
                ) {
                    Icon(
                        modifier = Modifier.align(Alignment.Center),
                        painter = painterResource(id = R.drawable.ic_search),
                        contentDescription = null,
                        tint = MaterialTheme.MAColors.surface,
                    )
                }
            },
            singleLine = true,
            maxLines = 1,
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    submitAndHideKeyboard()
                }
            ),
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent,
                cursorColor = MaterialTheme.MAColors.main,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            )
        )
    }
}

/**
 * Stacks the beta badge, the coloured title, the description and the search bar, with fixed
 * spacing between them.
 */
@Composable
private fun BannerContent(
    isBusy: Boolean,
    onSearch: (String) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Icon(
            modifier = Modifier.padding(vertical = 8.dp),
            painter = painterResource(id = R.drawable.ic_beta_badge),
            contentDescription = null,
            tint = Color.Unspecified
        )

        // The highlighted word is looked up inside the localized title, so both strings must come
        // from the same locale for the match to work.
        val title = colorizeWord(
            text = stringResource(
                id = R.string.home_assisted_ai_search_title,
            ),
            word = stringResource(
                id = R.string.home_assisted_ai_search_colorized_word
            ),
            Color(0xFFC602E8),
        )

        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = title,
            color = MaterialTheme.MAColors.onSurface,
            style = TextStyle_L.bold(),
        )

        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = stringResource(
                id = R.string.home_assisted_ai_search_description,
            ),
            color = MaterialTheme.MAColors.onBackground.dim1(),
            style = TextStyle_M.regular(),
        )

        Spacer(modifier = Modifier.size(24.dp))

        // Starts with an empty query; isBusy and onSearch are passed straight through from the
        // banner.
        AssistedAiSearchbar(
            searchText = "",
            isBusy = isBusy,
            onSearch = onSearch,
            modifier = Modifier,
        )
    }
}

/**
 * Returns the whole text with a colour span over the first place word appears, e.g. text "find it
 * fast" and word "it" give start 5 and end 7. If word is absent, indexOf gives -1 and no span is
 * added.
 */
@Composable
private fun colorizeWord(
    text: String,
    word: String,
    color: Color,
): AnnotatedString {
    val startIndex = text.indexOf(word)
    val endIndex = startIndex + word.length

    return buildAnnotatedString {
        append(text)

        if (startIndex >= 0) {
            addStyle(
                style = SpanStyle(color = color),
                start = startIndex,
                end = endIndex,
            )
        }
    }
}

/**
 * Builds the (stop, colour) pairs that the banner spreads as varargs into Brush.sweepGradient.
 */
@Composable
private fun getBackgroundGradientColors(): Array<Pair<Float, Color>> {
    // zip pairs stops and colours by position and stops at the shorter list, so both lists need
    // the same length (five here) or the extra entries are lost.
    return listOf(0.17f, 0.43f, 0.65f, 0.95f, 1.20f).zip(
        listOf(
            Color(0xFFF5EEFD),
            Color(0xFFFFFFFF),
            Color(0xFFFFF3FD),
            Color(0xFFFFFFFF),
            Color(0xFFF5EEFD)
        )
    ).toTypedArray()
}
