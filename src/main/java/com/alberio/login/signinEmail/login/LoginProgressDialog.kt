/*
 * Shows a non-cancelable login progress dialog that scrolls a carousel image endlessly and can
 * switch to an animated welcome message. The layout is set in init, and the carousel, progress
 * area and welcome message are then looked up from it by id when first used. show() starts the
 * carousel once the dialog is on screen. showWelcome() stops the carousel, removes the progress
 * area and grows the welcome message into view.
 */
package com.alberio.login.signinEmail.login

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.TranslateAnimation
import com.fenlelia.android.extensions.dialog.bindView
import com.alberio.login.R

class LoginProgressDialog(context: Context) : Dialog(context, R.style.MATheme) {

    private val carouselImageView: View by bindView(R.id.carouselImageView)

    private val progressContainer: View by bindView(R.id.progressContainer)

    private val welcomeMessage: View by bindView(R.id.welcomeMessage)

    init {
        setContentView(R.layout.dialog_login_progress)
        // Back presses and outside taps cannot close the dialog, so it closes only when the caller
        // dismisses it.
        setCancelable(false)
    }

    private fun initCarouselAnimation() {
        // Moves the image from no offset to minus half its own width on x, with y fixed. For
        // example, an 800px-wide image slides 400px left over 20 seconds, then jumps back and
        // repeats.
        with(
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                -0.5f,
                Animation.RELATIVE_TO_SELF,
                0f,
                Animation.RELATIVE_TO_SELF,
                0f
            )
        ) {
            duration = 20000
            repeatCount = Animation.INFINITE
            interpolator = LinearInterpolator()
            carouselImageView.startAnimation(this)
        }
    }

    override fun show() {
        super.show()
        initCarouselAnimation()
    }

    fun showWelcome() {
        // The safe call makes this a no-op when no carousel animation is attached, for example if
        // show() was never called.
        carouselImageView.animation?.cancel()
        progressContainer.visibility = View.GONE
        // Scaling to zero first makes the message grow from nothing to full size over 200 ms.
        welcomeMessage.scaleX = 0f
        welcomeMessage.scaleY = 0f
        welcomeMessage.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start()
    }
}
