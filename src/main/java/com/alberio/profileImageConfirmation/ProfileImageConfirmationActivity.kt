/*
 * Shows a chosen image as a profile-picture preview and lets the user accept or cancel it. The
 * activity reads the image Uri from its launching intent and hands it to the injected presenter.
 * It then forwards button taps to the presenter, which calls back through the UI interface to show
 * the image, toggle loading, report errors and close.
 */
package com.alberio.profileImageConfirmation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.widget.ContentLoadingProgressBar
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.ProfileImageView
import com.alberio.core.android.extensions.nullableParcelableExtra
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.profileimageconfirmation.R
import org.koin.android.ext.android.inject

class ProfileImageConfirmationActivity :
    PresenterDrivenActivity<ProfileImageConfirmationUi>(),
    ProfileImageConfirmationUi {

    companion object {
        private const val IMAGE_URI_EXTRA = "image_uri_extra"
        /**
         * Callers should open the screen through this intent, because onCreate force-unwraps the
         * Uri extra.
         */
        fun getIntent(context: Context, input: Uri) = Intent(context, ProfileImageConfirmationActivity::class.java).apply {
            putExtra(IMAGE_URI_EXTRA, input)
        }
    }

    private val imageUri: Uri? by nullableParcelableExtra(IMAGE_URI_EXTRA, Uri::class.java)

    private val profileImageView: ProfileImageView by bindView(R.id.profileImageView)
    private val cancelButton: View by bindView(R.id.cancelButton)
    private val acceptButton: View by bindView(R.id.acceptButton)
    private val loading: ContentLoadingProgressBar by bindView(R.id.loading)

    private val presenter: ProfileImageConfirmationPresenter by inject()

    private val errorDispatcher: ErrorDispatcher by inject()

    override fun provideUi() = this

    override fun providePresenter(): ProfileImageConfirmationPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile_image_confirmation)

        // This forces the dark theme for this activity only.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES
        // The presenter's onAttach reads this lateinit value, so it has to be set before then; a
        // missing extra makes the force-unwrap throw here.
        presenter.imageUri = imageUri!!

        acceptButton.setOnClickListener {
            presenter.onConfirmationClicked()
        }

        // Cancel closes the screen without uploading anything.
        cancelButton.setOnClickListener {
            dismiss()
        }
    }

    override fun showImage(imageUri: Uri) {
        profileImageView.showPreviewProfileImage(imageUri, false)
    }

    override fun dismiss() {
        finish()
    }

    /**
     * Both buttons are disabled while the upload runs, so their click listeners cannot fire until
     * hideLoading re-enables them.
     */
    override fun showLoading() {
        loading.show()
        acceptButton.isEnabled = false
        cancelButton.isEnabled = false
    }

    override fun hideLoading() {
        loading.hide()
        acceptButton.isEnabled = true
        cancelButton.isEnabled = true
    }

    /**
     * Errors go to the shared dispatcher, with this activity passed as the context.
     */
    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(throwable, this)
    }
}
