/*
 * Lets the user replace their display name and shows a confirmation view afterwards. Koin injects
 * ChangeNamePresenter, and the base activity gets that presenter and this activity as its
 * ChangeNameUi through providePresenter and provideUi. A tap on apply sends the typed text to the
 * presenter. The presenter answers only through the ChangeNameUi callbacks: it prefills the name,
 * toggles loading, reports errors or reveals the landing.
 */
package com.alberio.settings.changename.ui.view

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.MainButton
import com.alberio.core.android.extensions.hideKeyboard
import com.alberio.core.android.extensions.show
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.settings.R
import com.alberio.settings.changename.ui.presenter.ChangeNamePresenter
import com.alberio.settings.changename.ui.presenter.EmptyNameError
import com.alberio.settings.changename.ui.presenter.InvalidNameError
import org.koin.android.ext.android.inject

internal class ChangeNameActivity : PresenterDrivenActivity<ChangeNameUi>(), ChangeNameUi {

    private val presenter by inject<ChangeNamePresenter>()

    private val toolbar by bindView<Toolbar>(R.id.toolbar)
    private val applyButton by bindView<MainButton>(R.id.applyButton)
    private val nameEditText by bindView<EditText>(R.id.nameEditText)
    private val landing by bindView<View>(R.id.changeNameLanding)
    private val closeButton by bindView<MainButton>(R.id.closeButton)
    private val newName by bindView<TextView>(R.id.newName)
    private val changeNameError by bindView<TextView>(R.id.changeNameError)

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        supportActionBar?.run {
            // An empty title leaves only the up arrow visible in the toolbar.
            title = ""
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * The loading state lives on the apply button itself, so this and showLoading just switch it
     * off and on.
     */
    override fun hideLoading() {
        applyButton.hideLoading()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_name)

        setupToolbar()

        applyButton.setOnClickListener {
            hideKeyboard()
            // INVISIBLE keeps the error row's space in the layout, so fields don't shift when an
            // error is cleared here and shown again later.
            changeNameError.visibility = View.INVISIBLE
            // The confirmation text is filled before the presenter call, so the landing already
            // shows the submitted name when showChangedNameLanding reveals it.
            newName.text = nameEditText.text.toString()
            presenter.onApplyChangesButtonClicked(nameEditText.text.toString())
        }

        closeButton.setOnClickListener {
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow closes this screen instead of navigating to a parent activity.
            android.R.id.home -> {
                finish()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }

    override fun providePresenter(): BasePresenter<ChangeNameUi> {
        return presenter
    }

    override fun provideUi(): ChangeNameUi {
        return this
    }

    override fun showChangedNameLanding() {
        landing.show()
    }

    override fun showCurrentName(name: String) {
        // An empty current name leaves the field untouched rather than writing an empty string
        // into it.
        if (name.isNotEmpty()) {
            nameEditText.setText(name)
        }
    }

    override fun showError(throwable: Throwable) {
        // Validation errors appear inline under the field, while a logged-out user and any other
        // failure get a snackbar.
        when (throwable) {
            is UserNotLoggedException -> SnackbarMessageDisplayer().showMessage(this, R.string.settings_change_name_user_not_logged_message)
            is EmptyNameError -> {
                changeNameError.setText(R.string.settings_change_name_empty_error)
                changeNameError.show()
            }
            is InvalidNameError -> {
                changeNameError.setText(R.string.settings_change_name_invalid_error)
                changeNameError.show()
            }
            else -> SnackbarMessageDisplayer().showMessage(this, R.string.settings_change_name_generic_error_message)
        }
    }

    override fun showLoading() {
        applyButton.showLoading()
    }

}
