/*
 * Shows a screen explaining how to highlight an ad: a header image, three numbered benefit rows
 * and a button to buy credits. HowToHighlightScreenSetup gets a Navigator from Koin and the
 * hosting activity, builds the two click callbacks, and passes them to HowToHighlightScreen.
 * HowToHighlightScreen handles back presses and hosts a scaffold inside a Popup.
 * HowToHighlightContent lays out the landing, and NumeratedRow draws each numbered circle beside
 * its styled text. Data only flows downward as callbacks, and the only state kept is the
 * remembered lambdas.
 */
package com.alberio.howtohighlight

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.withLink
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.Navigator
import org.koin.compose.currentKoinScope

/**
 * The modifier arrives already padded by the scaffold's insets, so it is handed straight to
 * MALanding and not applied a second time to inner layouts.
 */
@Composable
private fun HowToHighlightContent(
    modifier: Modifier,
    buyCreditsClick: () -> Unit,
    buyCreditsMoreInfoClick: () -> Unit
) {
    Box(modifier) { MALanding(
        image = R.drawable.how_to_highlight_header,
        title = stringResource(R.string.how_to_highlight_subtitle),
        message = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(24.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The first benefit is built in two passes: the bold span is applied here, and the
                // result is then passed to withLink as originText, so the link styling is layered
                // onto the already bolded string.
                val benefit1Text = boldText(
                    text = stringResource(R.string.how_to_highlight_benefit_1),
                    boldText = stringResource(R.string.how_to_highlight_benefit_1_bold),
                    boldFontWeight = FontWeight.Medium
                )
                // Only the first row has a tappable link, and tapping it calls
                // buyCreditsMoreInfoClick; HowToHighlightScreenSetup wires this to the
                // improve-visibility navigation.
                NumeratedRow(
                    number = 1,
                    text = withLink(
                        originText = benefit1Text,
                        linkText = stringResource(R.string.how_to_highlight_benefit_1_link),
                        linkSpanStyle = SpanStyle(
                            color = MaterialTheme.MAColors.main,
                            fontWeight = FontWeight.Medium,
                            textDecoration = TextDecoration.Underline
                        ),
                        onLinkClicked = buyCreditsMoreInfoClick
                    )
                )
                // Rows two and three use the same bold pattern as row one but have no link, so
                // they have no click behaviour.
                NumeratedRow(
                    number = 2,
                    text = boldText(
                        text = stringResource(R.string.how_to_highlight_benefit_2),
                        boldText = stringResource(R.string.how_to_highlight_benefit_2_bold),
                        boldFontWeight = FontWeight.Medium
                    )
                )
                NumeratedRow(
                    number = 3,
                    text = boldText(
                        text = stringResource(R.string.how_to_highlight_benefit_3),
                        boldText = stringResource(R.string.how_to_highlight_benefit_3_bold),
                        boldFontWeight = FontWeight.Medium
                    )
                )
            }
        },
        actions = {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.how_to_highlight_buy_credits),
                onClick = buyCreditsClick
            )
        }
    ) }
}

/** [text] with its first [boldText] in [boldFontWeight]. */
private fun boldText(text: String, boldText: String, boldFontWeight: FontWeight): AnnotatedString = text.boldText(boldText, boldFontWeight)

/** [originText] with its first [linkText] styled by [linkSpanStyle] and clickable, running [onLinkClicked]. */
private fun withLink(originText: AnnotatedString, linkText: String, linkSpanStyle: SpanStyle, onLinkClicked: () -> Unit): AnnotatedString =
    buildAnnotatedString {
        append(originText)
        val start = originText.text.indexOf(linkText)
        if (start >= 0) addLink(LinkAnnotation.Clickable(linkText, TextLinkStyles(linkSpanStyle)) { onLinkClicked() }, start, start + linkText.length)
    }

/**
 * System back and the top bar's back arrow both call the same onBackPressed, so both exits behave
 * the same way. The caller's modifier is combined with the scaffold padding and applied to the
 * content, not to the scaffold itself.
 */
@Composable
fun HowToHighlightScreen(
    modifier: Modifier = Modifier,
    onBackPressed: () -> Unit,
    buyCreditsClick: () -> Unit,
    buyCreditsMoreInfoClick: () -> Unit
) {
    BackHandler {
        onBackPressed()
    }
    // Popup places the scaffold in its own window above the current layout, while the BackHandler
    // stays registered in the calling composition.
    Popup {
        MAScaffold(
            topBar = {
                MABackTopBar(
                    title = string(R.string.how_to_highlight_title),
                    onBack = onBackPressed
                )
            }
        ) { paddingValues ->
            HowToHighlightContent(
                modifier = modifier.padding(paddingValues),
                buyCreditsClick = buyCreditsClick,
                buyCreditsMoreInfoClick = buyCreditsMoreInfoClick
            )
        }
    }
}

/**
 * buyCreditsClick defaults to a no-op, so callers only need to supply onBackPressed; when a
 * callback is given, it runs before any navigation.
 */
@Composable
fun HowToHighlightScreenSetup(
    onBackPressed: () -> Unit,
    buyCreditsClick: () -> Unit = {}
) {
    // The Navigator is resolved from the current Koin scope on every composition.
    val navigator = currentKoinScope().get<Navigator>()
    // Navigation only happens when the hosting activity is navigation aware
    val navigationAwareComponent = LocalActivity.current?.asNavigationAwareComponent()
    // The lambda is keyed on all three captured values, so it is rebuilt only when one of them
    // changes. If there is no activity, LocalActivity.current is null and the navigation step is
    // skipped, but buyCreditsClick still runs.
    val buyCredits: () -> Unit = remember(buyCreditsClick, navigationAwareComponent, navigator) {
        {
            buyCreditsClick()
            navigationAwareComponent?.let {
                navigator.navigateToBuyCredits(it)
            }
        }
    }
    // Unlike buyCredits, this callback has no caller hook, so it does nothing at all when
    // navigationAwareComponent is null.
    val improveVisibility: () -> Unit = remember(navigationAwareComponent, navigator) {
        {
            navigationAwareComponent?.let {
                navigator.navigateToImproveVisibility(it)
            }
        }
    }
    HowToHighlightScreen(
        onBackPressed = onBackPressed,
        buyCreditsClick = buyCredits,
        buyCreditsMoreInfoClick = improveVisibility
    )
}

/**
 * Draws a 48dp filled circle containing the number, with the text beside it 16dp away. Top
 * alignment makes multi-line text start level with the top of the circle; for example, number = 3
 * is shown as "3" through the string template.
 */
@Composable
private fun NumeratedRow(
    modifier: Modifier = Modifier,
    number: Int,
    text: AnnotatedString
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        val theme = MaterialTheme.MAColors
        Box(
            modifier = Modifier
                .size(48.dp)
                .background(theme.mainContainer, CircleShape),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "$number",
                color = theme.onMainContainer,
                style = TextStyle_2XL.bold()
            )
        }
        // The AnnotatedString keeps its bold and link spans, and TextStyle_M only sets the base
        // style beneath them.
        Text(text, style = TextStyle_M)
    }
}
