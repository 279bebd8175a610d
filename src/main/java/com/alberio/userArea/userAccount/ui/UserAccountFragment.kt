/*
 * Renders the user-account tab screen and passes its user actions to an injected presenter. Menu
 * rows come from a KollectionView, and rows are matched by id when the list is updated. The
 * header, profile-completion bar and draft banner are each filled by setting Compose content on a
 * view from the layout. The presenter drives the screen through the UserAccountUi callbacks. Two
 * coroutines tied to the view lifecycle refresh the draft banner while the view is at least
 * STARTED.
 */
package com.alberio.userArea.userAccount.ui

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.dialogs.FullScreenProgress
import com.alberio.components.ui.dialogs.LogoutConfirmationDialog
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.features.ptadraft.builder.PTADraftBanner
import com.alberio.features.ptadraft.usecases.BuildPTADraftBannerUiStateUseCase
import com.alberio.features.ptadraft.usecases.ObservePTADraftUpdatesUseCase
import com.alberio.features.ptadraft.usecases.PTADraftBannerOrigin
import com.alberio.features.ptadraft.usecases.PTADraftBannerUiState
import com.alberio.kollection.KollectionView
import com.alberio.navigation.bottomBar.BottomBarTabRoot
import com.alberio.profile.ProfilePendingAction
import com.alberio.userArea.R
import com.alberio.userArea.userAccount.UserAccountPresenter
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemView
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemViewModel
import com.alberio.userArea.userAccount.ui.view.ProfileCompletionBar
import com.alberio.userArea.userAccount.ui.view.UserAccountHeader
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * Returns itself from provideUi, so the presenter's UI callbacks land on this fragment.
 */
class UserAccountFragment : BaseFragment<UserAccountUi>(), UserAccountUi, BottomBarTabRoot {
    private val userInfo by bindView<ComposeView>(R.id.userInfoContainer)
    private val mainNavigationCollectionView by bindView<KollectionView<AccountMenuItemViewModel, AccountMenuItemView>>(
        R.id.mainNavigationCollection
    )
    private val profileCompletionBar by bindView<ComposeView>(R.id.profileCompletionBar)
    private val ptaDraftBanner by bindView<ComposeView>(R.id.ptaDraftBanner)
    private val presenter by inject<UserAccountPresenter>()
    private val buildPTADraftBannerUiStateUseCase: BuildPTADraftBannerUiStateUseCase by inject()
    private val observePTADraftUpdatesUseCase: ObservePTADraftUpdatesUseCase by inject()

    /**
     * Holds the progress dialog that is showing, if any, so hideLoading can dismiss it and
     * showLoading can avoid stacking a second one.
     */
    private var fullScreenProgress: Dialog? = null

    override val layout = R.layout.fragment_user_account

    private fun initComponents() {
        configureCollection(mainNavigationCollectionView)
    }

    private fun configureCollection(
        collectionView: KollectionView<AccountMenuItemViewModel, AccountMenuItemView>
    ) {
        collectionView.configure(
            itemViewFactory = ::createAccountMenuItemView,
            viewModelComparisonFunction = ::areMenuItemsSame
        )
    }

    /**
     * Each created row sends its clicks to the presenter, so rows carry no click logic of their
     * own.
     */
    private fun createAccountMenuItemView(index: Int): AccountMenuItemView {
        val view = AccountMenuItemView(requireContext())
        view.onClickListener = presenter::onMenuElementClick
        return view
    }

    @Composable
    private fun composeLoggedInHeaderTheme(
        name: String?,
        image: String?,
        ratingScore: Float,
        numberOfReviews: Int,
        userEmail: String,
        emailVerified: Boolean
    ) {
        MATheme {
            UserAccountHeader(
                Modifier.fillMaxWidth(),
                name,
                image,
                ratingScore,
                numberOfReviews,
                userEmail,
                emailVerified,
                { presenter.onShowPublicProfile() },
                { presenter.onProfileImageClicked() }
            )
        }
    }

    /**
     * The logged-out header's only action is the login button, which is forwarded to the
     * presenter.
     */
    @Composable
    private fun composeLoggedOutHeader() {
        MATheme {
            UserAccountHeader(Modifier.fillMaxWidth()) {
                presenter.onLoginButtonClicked()
            }
        }
    }

    @Composable
    private fun composeProfileCompletionBar(profilePendingActions: List<ProfilePendingAction>) {
        ProfileCompletionBar(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            profilePendingActions,
            presenter
        )
    }

    @Composable
    private fun composePTADraftBanner(available: PTADraftBannerUiState.Available) {
        MATheme {
            PTADraftBanner(
                Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                available
            ) {
                // Sends the category and progress of the state this banner was composed with, so a
                // click always matches the banner on screen.
                presenter.onPTADraftButtonClicked(available.categoryId, available.progress)
            }
        }
    }

    /**
     * Rows match by id alone, so an update that changes a row's content but keeps its id is
     * treated as the same row.
     */
    private fun areMenuItemsSame(one: AccountMenuItemViewModel, other: AccountMenuItemViewModel) = one.id == other.id

    /**
     * The collection and both draft-banner coroutines are set up before the base implementation
     * runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initComponents()
        setUpPTADraft()
        listenForPTADraftUpdates()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun provideUi(): UserAccountUi = this

    override fun providePresenter(): BasePresenter<UserAccountUi> = presenter

    /**
     * Scrolls the menu list back to its first row, for example when its bottom-bar tab is selected
     * again.
     */
    override fun scrollToTop() {
        mainNavigationCollectionView.smoothScrollToPosition(0)
    }

    override fun hideLoading() {
        fullScreenProgress?.dismiss()
    }

    override fun showLoading() {
        // A new dialog opens when none exists or the stored one has been dismissed, since null !=
        // true. If one is already showing, the call does nothing.
        if (fullScreenProgress?.isShowing != true) {
            fullScreenProgress = FullScreenProgress.show(requireContext())
        }
    }

    override fun showLoggedOutHeader() {
        userInfo.setContent {
            composeLoggedOutHeader()
        }
    }

    override fun showLoggedInHeader(
        userEmail: String,
        name: String?,
        emailVerified: Boolean,
        image: String?,
        ratingScore: Float,
        numberOfReviews: Int,
        profilePendingActions: List<ProfilePendingAction>
    ) {
        // Each call replaces the header's whole composition with the new values, and the
        // completion bar is replaced the same way.
        userInfo.setContent {
            composeLoggedInHeaderTheme(name, image, ratingScore, numberOfReviews, userEmail, emailVerified)
        }
        profileCompletionBar.setContent {
            composeProfileCompletionBar(profilePendingActions)
        }
    }

    override fun showLogoutConfirmationDialog() {
        LogoutConfirmationDialog.show(this, presenter::onConfirmLogoutDialog)
    }

    override fun updateMainItems(items: List<AccountMenuItemViewModel>) {
        mainNavigationCollectionView.update(items)
    }

    override fun showVerificationEmailSend() {
        // Creates a new displayer for each message and shows it against the host activity.
        SnackbarMessageDisplayer().showMessage(requireActivity(), R.string.profile_completion_bar_verification_email_sent)
    }

    /**
     * Every emission starts a fresh lookup and the emitted value is not read. Collection stops
     * when the view drops below STARTED and starts again when it returns to STARTED.
     */
    private fun listenForPTADraftUpdates() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                observePTADraftUpdatesUseCase()
                    .collect {
                        showPtaDraftBannerIfAvailable()
                    }
            }
        }
    }

    /**
     * Runs one lookup each time the view reaches STARTED, so coming back to the screen refreshes
     * the banner even when no update is emitted.
     */
    private fun setUpPTADraft() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                showPtaDraftBannerIfAvailable()
            }
        }
    }

    private fun showPTADraftBanner(state: PTADraftBannerUiState.Available) {
        ptaDraftBanner.setContent {
            composePTADraftBanner(state)
        }
    }

    /**
     * Asks the use case for the banner state seen from the menu. Available replaces the banner
     * content, while NotAvailable clears it.
     */
    private suspend fun showPtaDraftBannerIfAvailable() {
        when (val currentState = buildPTADraftBannerUiStateUseCase(PTADraftBannerOrigin.MENU)) {
            is PTADraftBannerUiState.Available -> showPTADraftBanner(currentState)
            PTADraftBannerUiState.NotAvailable -> ptaDraftBanner.setContent {}
        }
    }
}
