/*
 * Builds a full-screen image gallery screen around a single PagerState. That state is created from
 * the image list and shared by the back handler, the top bar and the PradoGallery pager, so all
 * three work from the same current page. A top row drawn above the pager holds either the default
 * PageIndicator or caller-supplied content, followed by a close button. The close button and the
 * back handler both pass the current page to onBackPressed. Two previews render the screen with
 * six sample image addresses, one with the default indicator and one with custom content.
 */
package com.oblera.spain.prado.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex

/**
 * Both callbacks receive a page index. preloadPages (default 2) and onPageChangedListener are
 * handed unchanged to PradoGallery.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
public fun PradoGalleryScreen(
    images: List<String>,
    initialIndex: Int = 0,
    onBackPressed: (currentPage: Int) -> Unit = {},
    onPageChangedListener: (currentPage: Int) -> Unit = {},
    preloadPages: Int = 2,
    content: (@Composable (pagerState: PagerState) -> Unit)? = null
) {
    // pageCount is a lambda, so images.size is read when the pager asks for the count rather than
    // fixed here. initialPage is used only when the remembered state is first created.
    val pagerState = rememberPagerState(
        initialPage = initialIndex,
        pageCount = { images.size }
    )

    // currentPage is read inside the lambda when back fires, not at composition. After swiping
    // from page 0 to 3, for example, the callback gets 3.
    OnBackPressed {
        onBackPressed(pagerState.currentPage)
    }

    // Box stacks children in order, and the pager is drawn after the row. The row's zIndex(1f) is
    // what keeps the top bar above the full-size pager.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.background)
    ) {

        // Top Bar
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .zIndex(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives this box all the width the close button leaves, which pushes the
            // button to the row's end.
            Box(modifier = Modifier.weight(1f)) {
                // Null content selects the built-in indicator. Any non-null lambda replaces it
                // entirely and receives the same pagerState, so it can follow paging.
                if(content == null) {
                    // The count is passed separately from the state and is taken from images.size.
                    PageIndicator(
                        state = pagerState,
                        count = images.size,
                        modifier = Modifier
                            .height(64.dp)
                            .padding(horizontal = 16.dp, vertical = 0.dp)
                            .align(Alignment.CenterStart),
                    )
                }else{
                    content(pagerState)
                }
            }

            // CloseButton
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {

                // Uses the same callback and page read as the back handler, so closing by button
                // or by back reports the page the same way.
                IconButton(
                    onClick = {
                        onBackPressed(pagerState.currentPage)
                    },
                    modifier = Modifier
                        .size(64.dp)
                        .align(Alignment.CenterEnd)
                        .zIndex(1f),
                    content = {
                        Icon(
                            Icons.Outlined.Close,
                            contentDescription = "",
                            tint = MaterialTheme.colors.onSurface
                        )
                    }
                )
            }
        }

        // Content
        PradoGallery(
            images = images,
            onPageChangedListener = onPageChangedListener,
            modifier = Modifier
                .fillMaxSize(),
            state = pagerState,
            preloadPages = preloadPages
        )
    }
}

/**
 * Renders the default-indicator layout, overriding only background and onBackground in a copy of
 * the current theme colours.
 */
@Composable
@Preview
public fun PradoGalleryScreenPreview() {
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            background = Color.White,
            onBackground = Color.Black
        ),
        content = {
            PradoGalleryScreen(
                images = listOf(
                    "https://loremflickr.com/1000/1000/dog",
                    "https://loremflickr.com/1500/1500/puppy",
                    "https://loremflickr.com/600/600/hamster",
                    "https://loremflickr.com/1000/1000/kitty",
                    "https://loremflickr.com/1500/1500/budgie",
                    "https://loremflickr.com/600/600/lion",
                ),
            )
        }
    )
}

/**
 * Shows the content slot in use: CurrentPageIndicator receives the pager state through it, in
 * place of the built-in indicator.
 */
@Composable
@Preview
public fun PradoGalleryScreenCustomViewPreview() {
    // Same colour override as the first preview. The text style uses onSurface, right alignment
    // and 20sp.
    MaterialTheme(
        colors = MaterialTheme.colors.copy(
            background = Color.White,
            onBackground = Color.Black
        ),
        content = {
            PradoGalleryScreen(
                images = listOf(
                    "https://loremflickr.com/1000/1000/dog",
                    "https://loremflickr.com/1500/1500/puppy",
                    "https://loremflickr.com/600/600/hamster",
                    "https://loremflickr.com/1000/1000/kitty",
                    "https://loremflickr.com/1500/1500/budgie",
                    "https://loremflickr.com/600/600/lion",
                ),
                initialIndex = 0,
                onBackPressed = {},
                onPageChangedListener = {},
                content = {
                    CurrentPageIndicator(
                        state = it,
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 0.dp),
                        textStyle = TextStyle(
                            color = MaterialTheme.colors.onSurface,
                            textAlign = TextAlign.Right,
                            fontSize = 20.sp,
                            fontFamily = FontFamily.Default
                        )
                    )
                }
            )
        }
    )
}
