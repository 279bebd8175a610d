// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// The chat look: colours, text styles, message bubbles, message options, attachment previews and the
// component factory, handed down to the chat composables.
package io.getstream.chat.android.compose.ui.theme

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.getstream.chat.android.compose.ui.attachments.AttachmentFactory
import io.getstream.chat.android.compose.ui.attachments.StreamAttachmentFactories
import io.getstream.chat.android.compose.ui.components.messageoptions.MessageOptionItemVisibility
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.ModeratedMessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.ThreadDateSeparatorItemState
import io.getstream.chat.android.ui.common.state.messages.list.TypingItemState
import java.text.DateFormat

data class StreamColors(
    val textHighEmphasis: Color,
    val textLowEmphasis: Color,
    val barsBackground: Color,
    val appBackground: Color,
) {
    companion object {
        fun defaultColors() = StreamColors(
            textHighEmphasis = Color(0xFF000000),
            textLowEmphasis = Color(0xFF72767E),
            barsBackground = Color(0xFFFFFFFF),
            appBackground = Color(0xFFF7F7F8),
        )
    }
}

data class StreamTypography(
    val title1: TextStyle,
    val title3: TextStyle,
    val title3Bold: TextStyle,
    val body: TextStyle,
    val bodyItalic: TextStyle,
    val bodyBold: TextStyle,
    val footnote: TextStyle,
    val footnoteItalic: TextStyle,
    val footnoteBold: TextStyle,
    val captionBold: TextStyle,
    val tabBar: TextStyle,
) {
    companion object {
        fun defaultTypography(): StreamTypography {
            val body = TextStyle(fontSize = 14.sp)
            val footnote = TextStyle(fontSize = 12.sp)
            return StreamTypography(
                title1 = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Medium),
                title3 = TextStyle(fontSize = 18.sp),
                title3Bold = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Medium),
                body = body,
                bodyItalic = body.copy(fontStyle = FontStyle.Italic),
                bodyBold = body.copy(fontWeight = FontWeight.Medium),
                footnote = footnote,
                footnoteItalic = footnote.copy(fontStyle = FontStyle.Italic),
                footnoteBold = footnote.copy(fontWeight = FontWeight.Medium),
                captionBold = TextStyle(fontSize = 11.sp, fontWeight = FontWeight.Bold),
                tabBar = TextStyle(fontSize = 11.sp),
            )
        }
    }
}

data class MessageTheme(val textStyle: TextStyle, val backgroundColor: Color) {
    companion object {
        fun defaultOwnTheme() = MessageTheme(TextStyle(fontSize = 14.sp), Color(0xFFE9F2FF))

        fun defaultOtherTheme() = MessageTheme(TextStyle(fontSize = 14.sp), Color(0xFFEDEDED))
    }
}

data class MessageOptionsTheme(val optionVisibility: MessageOptionItemVisibility) {
    companion object {
        fun defaultTheme(optionVisibility: MessageOptionItemVisibility = MessageOptionItemVisibility()) =
            MessageOptionsTheme(optionVisibility)
    }
}

/** Parts of the chat screens an app can replace; each has a plain default. */
interface ChatComponentFactory {
    @Composable
    fun MessageComposerSendButton(enabled: Boolean, isSending: Boolean, onClick: () -> Unit) {
        Button(onClick = onClick, enabled = enabled && !isSending) { Text("Send") }
    }

    @Composable
    fun MessageFooterContent(messageItem: MessageItemState) {
        messageItem.message.createdAt?.let {
            Text(DateFormat.getTimeInstance(DateFormat.SHORT).format(it), style = ChatTheme.typography.footnote, color = ChatTheme.colors.textLowEmphasis)
        }
    }

    @Composable
    fun LazyItemScope.MessageListTypingIndicatorItemContent(typingItem: TypingItemState) {
        Text(typingItem.typingUsers.joinToString { it.name } + " …", Modifier.padding(8.dp), color = ChatTheme.colors.textLowEmphasis)
    }

    @Composable
    fun LazyItemScope.MessageListModeratedItemContent(moderatedItem: ModeratedMessageItemState) {
        Text(moderatedItem.message.text, Modifier.padding(8.dp), style = ChatTheme.typography.bodyItalic)
    }

    @Composable
    fun LazyItemScope.MessageListThreadDateSeparatorItemContent(dateSeparatorItem: ThreadDateSeparatorItemState) {
        Text(DateFormat.getDateInstance().format(dateSeparatorItem.date), Modifier.padding(8.dp), color = ChatTheme.colors.textLowEmphasis)
    }
}

private val LocalColors = staticCompositionLocalOf { StreamColors.defaultColors() }
private val LocalTypography = staticCompositionLocalOf { StreamTypography.defaultTypography() }
private val LocalComponentFactory = staticCompositionLocalOf<ChatComponentFactory> { object : ChatComponentFactory {} }
private val LocalMessageOptionsTheme = staticCompositionLocalOf { MessageOptionsTheme.defaultTheme() }
private val LocalOwnMessageTheme = staticCompositionLocalOf { MessageTheme.defaultOwnTheme() }
private val LocalOtherMessageTheme = staticCompositionLocalOf { MessageTheme.defaultOtherTheme() }
private val LocalAttachmentFactories = staticCompositionLocalOf { StreamAttachmentFactories.defaultFactories() }

@Composable
fun ChatTheme(
    colors: StreamColors = StreamColors.defaultColors(),
    typography: StreamTypography = StreamTypography.defaultTypography(),
    componentFactory: ChatComponentFactory = object : ChatComponentFactory {},
    messageOptionsTheme: MessageOptionsTheme = MessageOptionsTheme.defaultTheme(),
    ownMessageTheme: MessageTheme = MessageTheme.defaultOwnTheme(),
    otherMessageTheme: MessageTheme = MessageTheme.defaultOtherTheme(),
    attachmentFactories: List<AttachmentFactory> = StreamAttachmentFactories.defaultFactories(),
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalComponentFactory provides componentFactory,
        LocalMessageOptionsTheme provides messageOptionsTheme,
        LocalOwnMessageTheme provides ownMessageTheme,
        LocalOtherMessageTheme provides otherMessageTheme,
        LocalAttachmentFactories provides attachmentFactories,
        content = content,
    )
}

object ChatTheme {
    val colors: StreamColors @Composable get() = LocalColors.current
    val typography: StreamTypography @Composable get() = LocalTypography.current
    val componentFactory: ChatComponentFactory @Composable get() = LocalComponentFactory.current
    val messageOptionsTheme: MessageOptionsTheme @Composable get() = LocalMessageOptionsTheme.current
    val ownMessageTheme: MessageTheme @Composable get() = LocalOwnMessageTheme.current
    val otherMessageTheme: MessageTheme @Composable get() = LocalOtherMessageTheme.current
    val attachmentFactories: List<AttachmentFactory> @Composable get() = LocalAttachmentFactories.current
}
