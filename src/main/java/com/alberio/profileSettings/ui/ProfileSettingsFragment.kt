/*
 * Renders a profile settings screen as the passive view of a presenter. The presenter pushes
 * ProfileSettingsViewModel states through show, and the fragment maps each state onto four things:
 * loading or content visibility, row hints, pending-action badges, and the email and account-type
 * rows. Taps on rows and buttons are forwarded straight to presenter methods. The location
 * picker's activity result is unpacked into coordinates and address parts for the presenter. An
 * optional email validation token, stored under the key that getExtras writes, is handed to the
 * presenter in onCreate, before any view exists.
 */
package com.alberio.profileSettings.ui

import android.app.Activity
import android.content.Intent
import android.location.Address
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.ProfileImageView
import com.alberio.components.ui.views.OptionListRowView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.showTextIfNotEmpty
import com.alberio.core.android.extensions.stringExtraNullable
import com.alberio.core.base.BaseFragment
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.profileSettings.ProfileSettingsPresenter
import com.alberio.profileSettings.R
import org.koin.android.ext.android.inject

/**
 * Implements ProfileSettingsUI itself, so provideUi returns this instance and providePresenter
 * returns the injected presenter to BaseFragment.
 */
class ProfileSettingsFragment : BaseFragment<ProfileSettingsUI>(), ProfileSettingsUI {

    private val nameOption: OptionListRowView by bindView(R.id.profileSettingsName)
    private val passwordOption: OptionListRowView by bindView(R.id.profileSettingsPassword)
    private val locationOption: OptionListRowView by bindView(R.id.profileSettingsLocation)
    private val emailVerifiedLabel: View by bindView(R.id.profileSettingEmailVerifiedLabel)
    private val emailVerifyButton: MainButton by bindView(R.id.profileSettingEmailVerifyButton)
    private val emailPendingActionBadge: TextView by bindView(R.id.profileSettingEmailPendingAction)
    private val imagePendingActionBadge: TextView by bindView(R.id.imagePendingAction)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    private val loading: View by bindView(R.id.loading)
    private val content: View by bindView(R.id.content)
    private val chooseImageOption: View by bindView(R.id.chooseImageRow)
    private val profileImage: ProfileImageView by bindView(R.id.profileImage)

    /**
     * Two alternative account-type rows exist, and showAccountType keeps exactly one of them
     * visible depending on whether an account type is known.
     */
    private val accountTypeOptionUnconfirmed: ConstraintLayout by bindView(R.id.profileSettingsAccountTypeUnconfirmed)
    private val accountTypeVerifyButton: MainButton by bindView(R.id.profileSettingAccountTypeVerifyButton)
    private val accountTypePendingActionBadge: TextView by bindView(R.id.profileSettingAccountTypePendingAction)
    private val accountTypeOptionConfirmed: OptionListRowView by bindView(R.id.profileSettingsAccountTypeConfirmed)

    private val presenter: ProfileSettingsPresenter by inject()
    /**
     * Read under EMAIL_VALIDATION_TOKEN, the same key getExtras writes, and null when no token was
     * supplied.
     */
    private val emailValidationToken: String? by stringExtraNullable(EMAIL_VALIDATION_TOKEN)

    override val layout: Int = R.layout.fragment_profile_settings

    override fun hideLoading() {
        loading.hide()
        content.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Runs for every result, including cancelled ones and unrelated request codes, before any
        // filtering.
        allowNavigations()

        if (resultCode == Activity.RESULT_OK && data != null) {
            // Result of the location picker
            if (requestCode == 705) {

                // Missing coordinate extras default to 0.0, so the presenter would receive
                // latitude 0.0 and longitude 0.0 rather than null.
                val latitude = data.getDoubleExtra("latitude", 0.0)
                val longitude = data.getDoubleExtra("longitude", 0.0)
                val zipCode = data.getStringExtra("zipcode")
                // When no address extra is present, city, province, street and number below all
                // become null, while zipCode is read separately from its own extra.
                val address = data.nullableParcelableExtra("address", Address::class.java)

                presenter.onLocationSelected(
                    latitude = latitude,
                    longitude = longitude,
                    city = address?.locality,
                    province = address?.subAdminArea,
                    zipCode = zipCode,
                    streetName = address?.thoroughfare,
                    streetNumber = address?.subThoroughfare
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passed in onCreate so the presenter has the token before the view is created and any
        // click can reach it. A missing token is passed as null.
        presenter.setEmailValidationToken(emailValidationToken)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        // Only the fixed rows get listeners here. The confirmed account-type row is wired in
        // showAccountTypeConfirmed, because its tap behaviour depends on the account type.
        nameOption.setClickListener { presenter.onNameOptionClicked() }
        locationOption.setClickListener { presenter.onLocationOptionClicked() }
        passwordOption.setClickListener { presenter.onPasswordOptionClicked() }
        emailVerifyButton.setOnClickListener { presenter.onVerifyEmailButtonClicked() }
        chooseImageOption.setOnClickListener { presenter.onProfileImageClicked() }
        accountTypeVerifyButton.setOnClickListener { presenter.onVerifyAccountTypeButtonClicked() }
    }

    private fun hideAccountTypeConfirmed() {
        accountTypeOptionConfirmed.hide()
    }

    private fun hideAccountTypeUnconfirmed() {
        accountTypeOptionUnconfirmed.hide()
    }

    private fun onUpPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun setupToolbar() {
        toolbar.setNavigationOnClickListener { onUpPressed() }
    }

    /**
     * A null type shows the unconfirmed row with its verify button and optional badge. A non-null
     * type shows the confirmed row labelled with that type, and the other row is hidden in each
     * case.
     */
    private fun showAccountType(accountType: AccountType?, pendingAction: Boolean) {
        if (accountType == null) {
            showAccountTypeUnconfirmed(pendingAction)
            hideAccountTypeConfirmed()
        } else {
            showAccountTypeConfirmed(accountType)
            hideAccountTypeUnconfirmed()
        }
    }

    private fun showAccountTypeConfirmed(accountType: AccountType) {
        accountTypeOptionConfirmed.setHint(getString(accountType.label))
        if (accountType.isTapEnabled) {
            accountTypeOptionConfirmed.setClickListener { presenter.onAccountTypeOptionClicked() }
            accountTypeOptionConfirmed.showNextIcon(true)
        } else {
            // The empty listener replaces one that an earlier Loaded state may have set, so a type
            // that is no longer tap-enabled stops forwarding taps to the presenter.
            accountTypeOptionConfirmed.setClickListener { }
            accountTypeOptionConfirmed.showNextIcon(false)
        }
        accountTypeOptionConfirmed.show()
    }

    private fun showAccountTypeUnconfirmed(pendingAction: Boolean) {
        accountTypeOptionUnconfirmed.show()
        showPendingAccountTypeVerificationBadge(pendingAction)
    }

    private fun showEmail(email: String?) {
        toolbar.subtitle = email
    }

    /**
     * The loading flag is true for the RequestingEmail state, so the verify button stays visible
     * and only toggles its progress indicator.
     */
    private fun showEmailNonVerified(loading: Boolean) {
        emailVerifiedLabel.hide()
        emailVerifyButton.show()
        if (loading) {
            emailVerifyButton.showLoading()
        } else {
            emailVerifyButton.hideLoading()
        }
    }

    private fun showEmailVerified() {
        emailVerifiedLabel.show()
        emailVerifyButton.hide()
    }

    private fun showImage(image: String?) {
        profileImage.showProfileImage(image)
    }

    private fun showLocation(city: String?, zipCode: String?) {
        // Both city and zip code null or empty select the empty-state hint. Otherwise a missing
        // part is formatted as an empty string; for example, city "Madrid" with a null zip code
        // still uses the formatted hint, with an empty zip code.
        val cityWithZipCode = if (city.isNullOrEmpty() && zipCode.isNullOrEmpty()) {
            getString(R.string.profile_settings_location_option_hint_empty)
        } else {
            getString(R.string.profile_settings_location_option_hint, city.orEmpty(), zipCode.orEmpty())
        }
        locationOption.setHint(cityWithZipCode)
    }

    private fun showName(name: String?) {
        nameOption.setHint(name)
    }

    private fun showPendingAccountTypeVerificationBadge(pendingAction: Boolean) {
        // The three text badges show "1" when an action is pending and receive null otherwise. The
        // location row instead takes a count of 1 or 0.
        accountTypePendingActionBadge.showTextIfNotEmpty(if (pendingAction) "1" else null)
    }

    private fun showPendingEmailVerificationBadge(pendingAction: Boolean) {
        emailPendingActionBadge.showTextIfNotEmpty(if (pendingAction) "1" else null)
    }

    private fun showPendingImageBadge(pendingImageBadge: Boolean) {
        imagePendingActionBadge.showTextIfNotEmpty(if (pendingImageBadge) "1" else null)
    }

    private fun showPendingLocationBadge(pendingAction: Boolean) {
        locationOption.showPendingActions(if (pendingAction) 1 else 0)
    }

    override fun provideUi() = this

    /**
     * An exhaustive when used as the function's expression, so every ProfileSettingsViewModel
     * subtype must have a branch here.
     */
    override fun show(viewModel: ProfileSettingsViewModel) = when (viewModel) {

        is ProfileSettingsViewModel.Loading -> showLoading()

        is ProfileSettingsViewModel.Loaded -> viewModel.run {
            // Content is revealed first and then filled in a single pass, so every field is
            // refreshed on each Loaded state.
            hideLoading()
            showImage(this.image)
            showEmail(this.email)
            showName(this.name)
            showLocation(this.city, this.zipCode)
            // The named argument selects the private EmailVerificationViewModel overload below
            // rather than recursing into this override.
            show(emailVerificationViewModel = this.emailVerificationViewModel)
            showPendingEmailVerificationBadge(pendingEmailVerificationBadge)
            showPendingLocationBadge(pendingLocationBadge)
            showPendingImageBadge(pendingImageBadge)
            showAccountType(accountType, pendingAccountTypeBadge)
        }
    }

    /**
     * NonVerified and RequestingEmail share one layout and differ only in the button's loading
     * state. Verified swaps the button for the verified label.
     */
    private fun show(emailVerificationViewModel: EmailVerificationViewModel) {
        when (emailVerificationViewModel) {
            EmailVerificationViewModel.NonVerified -> showEmailNonVerified(false)
            EmailVerificationViewModel.RequestingEmail -> showEmailNonVerified(true)
            EmailVerificationViewModel.Verified -> showEmailVerified()
        }
    }

    override fun showChangePasswordDialog() {
        // The presenter is notified only through the dialog's confirmation callback, so dismissing
        // the dialog sends nothing.
        ChangePasswordDialog.show(requireActivity()) {
            presenter.onConfirmChangePassword()
        }
    }

    override fun showChangePasswordMailSentTo(userEmail: String) {
        ChangePasswordConfirmationDialog.show(requireActivity(), userEmail)
    }

    override fun showLoading() {
        loading.show()
        content.hide()
    }

    override fun showVerificationEmailSent() {
        // A new displayer is created for each message and shown on the host activity.
        SnackbarMessageDisplayer().showMessage(requireActivity(), R.string.verification_email_sent)
    }

    override fun providePresenter() = presenter

    companion object {
        /**
         * JvmStatic exposes getExtras as a static method to Java callers. A null token is still
         * put into the bundle under the key, and it reads back as null.
         */
        @JvmStatic
        fun getExtras(emailValidationToken: String?) =
            Bundle().apply {
                putString(EMAIL_VALIDATION_TOKEN, emailValidationToken)
            }

        private const val EMAIL_VALIDATION_TOKEN = "EMAIL_VALIDATION_TOKEN"
    }
}
