/*
 * Builds the email sign-in screen, a two-tab pager that switches between the login and signup
 * forms and can show a completion or loading view. SignInEmailScreenSetup passes the view model in
 * as the interactions. It turns each after-login action into a coroutine that runs the use case
 * and then dismisses. SignInEmailScreen owns the scaffold, the pager and one shared
 * SignInEmailScreenState, reports each page it shows, and draws the forms before whichever view
 * that state selects. Both forms receive the same state object, so a result from either tab drives
 * the same views.
 */
package com.alberio.login.signinEmail

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.tabs.MATabData
import com.alberio.components.ui.composables.tabs.MATabRow
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.login.R
import com.alberio.login.navigation.RunAfterLoginActionUseCase
import com.alberio.login.signinEmail.login.ui.LoginScreenSetup
import com.alberio.login.signinEmail.signup.SignUpCompletedScreen
import com.alberio.login.signinEmail.signup.ui.CarouselImage
import com.alberio.login.signinEmail.signup.ui.SignUpScreenSetup
import com.alberio.navigation.AfterLoginAction
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.launch

@Composable
internal fun SignInEmailScreen(
    modifier: Modifier = Modifier,
    page: SignInPage,
    interactions: SignInEmailInteractions,
    dismiss: () -> Unit,
    onAfterLoginAction: (AfterLoginAction) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val signInState = rememberSignInEmailScreenState()
    // The pager has exactly one page per SignInPage entry and opens at that entry's index, so a
    // page index and a tab index are the same number. A new entry adds both a page and a tab and
    // needs a branch in every `when` here.
    val pagerState = rememberPagerState(
        initialPage = SignInPage.entries.indexOf(page),
        pageCount = { SignInPage.entries.size },
    )

    // Keyed on the current page, this effect reruns on every page change and also on first
    // composition. For example, opening on SIGNUP and then tapping the login tab calls
    // onSignUpShown and then onLoginShown.
    LaunchedEffect(pagerState.currentPage) {
        when (SignInPage.entries[pagerState.currentPage]) {
            SignInPage.LOGIN -> interactions.onLoginShown()
            SignInPage.SIGNUP -> interactions.onSignUpShown()
        }
    }

    SignInForms(modifier, scaffoldState, pagerState, dismiss, onAfterLoginAction, signInState)

    // Branches are tested in order, so a completed signup wins over a completed login, which wins
    // over loading. When none of them holds, only the forms are shown.
    when {
        signInState.isSignUpCompleted -> SignUpCompletedScreen(
            Modifier
                .fillMaxSize()
                .background(MaterialTheme.MAColors.surface)
                .padding(16.dp),
            signInState.email,
            dismiss,
        )

        signInState.isLoginCompleted -> Welcome()

        signInState.isLoading -> CarouselImage()
    }
}

@Composable
fun SignInEmailScreenSetup(
    dismiss: () -> Unit,
    startingTab: SignInPage,
    model: SignInEmailViewModel = koinViewModel(),
) {
    val scope = rememberCoroutineScope()
    // The use case is looked up in the current Koin scope on every recomposition of this setup.
    val runAfterLoginActionUseCase = currentKoinScope().get<RunAfterLoginActionUseCase>()
    val context = LocalContext.current
    SignInEmailScreen(
        page = startingTab,
        interactions = model,
        dismiss = dismiss,
        onAfterLoginAction = { afterLoginAction ->
            scope.launch {
                // Inside one coroutine, dismiss runs only after execute returns, and it is skipped
                // if execute throws. The scope comes from rememberCoroutineScope, so leaving
                // composition cancels the pending work.
                runAfterLoginActionUseCase.execute(afterLoginAction, context.asNavigationAwareComponent())
                dismiss()
            }
        },
    )
}

@Composable
private fun SignInForms(
    modifier: Modifier,
    scaffoldState: ScaffoldState,
    pagerState: PagerState,
    dismiss: () -> Unit,
    onAfterLoginAction: (AfterLoginAction) -> Unit,
    signInState: SignInEmailScreenState,
) {
    // Tab clicks need this scope because animateScrollToPage suspends.
    val scope = rememberCoroutineScope()

    MAScaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {},
        scaffoldContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val currentPage = pagerState.currentPage
                // mapIndexed gives each tab its pager index. With two entries, tapping the second
                // tab scrolls to page 1, and that tab is marked selected once currentPage becomes
                // 1.
                val tabData = SignInPage.entries.mapIndexed { index, pageId ->
                    MATabData(
                        text = when (pageId) {
                            SignInPage.LOGIN -> string(R.string.signin_email_login_tab)
                            SignInPage.SIGNUP -> string(R.string.signin_email_signup_tab)
                        },
                        isSelected = pagerState.currentPage == index,
                        onTabItemClicked = { scope.launch { pagerState.animateScrollToPage(index) } },
                    )
                }
                MATabRow(index = currentPage, list = tabData)

                HorizontalPager(
                    state = pagerState
                ) {
                    // The forms are not rendered in previews
                    if (LocalInspectionMode.current) return@HorizontalPager

                    // `it` is the page index supplied by the pager, and it is mapped back to its
                    // entry.
                    when (SignInPage.entries[it]) {
                        SignInPage.LOGIN -> {
                            // The snackbar host of this scaffold is passed to the login form so
                            // that it can show its messages here.
                            LoginScreenSetup(
                                scaffoldState.snackbarHostState,
                                dismiss,
                                onAfterLoginAction,
                                signInState,
                            )
                        }

                        SignInPage.SIGNUP -> SignUpScreenSetup(
                            dismiss,
                            signInState,
                            onAfterLoginAction,
                        )
                    }
                }
            }
        },
    )
}

@Composable
internal fun Welcome(
    modifier: Modifier = Modifier,
) {
    val inspectionMode = LocalInspectionMode.current
    // Previews start fully shown at 1. At runtime the greeting starts invisible at zero scale and
    // then grows.
    val animationProgress = remember { Animatable(if (inspectionMode) 1f else 0f) }

    // Keyed on Unit, so the animation to 1 runs once each time Welcome enters composition. Alpha
    // and scale read the same value, so the fade and the growth move together.
    LaunchedEffect(Unit) {
        animationProgress.animateTo(1f)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(MaterialTheme.MAColors.surface)
            .alpha(animationProgress.value)
            .scale(animationProgress.value),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = string(R.string.login_welcome_message),
            color = MaterialTheme.MAColors.onSurface,
            style = medium(TextStyle_XL),
        )
    }
}
