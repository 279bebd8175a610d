/*
 * Hosts a form for creating an address or, when an address id is passed in the launching intent,
 * for editing one. The activity forwards the typed field values to the presenter when continue is
 * tapped and notifies it whenever a listed field changes. The presenter then drives the screen
 * through the CreateAddressUi callbacks: filling the form, toggling the button loading state, and
 * showing or clearing field errors. On success, sendResult returns the saved id in the
 * "CREATED_ADDRESS_ID" extra, which ResultContract reads back.
 */
package com.alberio.myadresses.createAddress

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.doAfterTextChanged
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.views.MaInputText
import com.alberio.core.android.extensions.intentOf
import com.alberio.core.android.extensions.stringExtraNullable
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.myadresses.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class CreateAddressBottomSheetActivity : PresenterDrivenActivity<CreateAddressUi>(), CreateAddressUi {

    private val name: MaInputText by bindView(R.id.pdAddressName)
    private val surname: MaInputText by bindView(R.id.pdAddressSurname)
    private val street: MaInputText by bindView(R.id.pdAddressStreet)
    private val door: MaInputText by bindView(R.id.pdAddressDoor)
    private val cp: MaInputText by bindView(R.id.pdAddressCp)
    private val city: MaInputText by bindView(R.id.pdAddressCity)
    private val phone: MaInputText by bindView(R.id.pdAddressPhone)
    private val continueButton: MainButton by bindView(R.id.pdAddressContinueButton)
    private val toolbar: Toolbar by bindView(R.id.toolbar)
    /**
     * Null when the launching intent carried no id, which is the create case; a non-null value is
     * what lets the presenter switch the screen into edit mode.
     */
    private val editAddressId: String? by stringExtraNullable(EDIT_ADDRESS_ID_EXTRA)

    /**
     * The presenter is built with the edit id as its parameter, so the id is read from the intent
     * the first time the presenter is used.
     */
    private val presenter: CreateAddressPresenter by inject { parametersOf(editAddressId) }

    override fun provideUi() = this

    override fun providePresenter(): CreateAddressPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set before any listener is attached, so the bound views exist when they
        // are first touched below.
        setContentView(R.layout.activity_create_address)
        toolbar.setNavigationOnClickListener { finish() }
        continueButton.setOnClickListener {
            presenter.onContinueClicked(name.text, surname.text, street.text, door.text, cp.text, city.text, phone.text)
        }
        // Only the fields passed here report edits to the presenter through onFieldFilled.
        listenFieldChanges(name, street, door, cp, city, phone)
    }

    private fun listenFieldChanges(vararg fields: MaInputText) {
        // Fields whose editText is null are skipped by the safe call instead of throwing.
        fields.forEach { it.editText?.doAfterTextChanged { presenter.onFieldFilled() } }
    }

    override fun showEditMode() {
        toolbar.title = getString(R.string.edit_address_title)
        continueButton.setText(R.string.edit_address_button)
    }

    override fun sendResult(id: String) {
        // The extra key must match the one ResultContract.parseResult reads, or the caller
        // receives null.
        setResult(intentOf("CREATED_ADDRESS_ID" to id))
        finish()
    }

    override fun fillForm(
        name: String,
        surname: String,
        street: String,
        door: String?,
        cp: String,
        city: String,
        phone: String?
    ) {
        this.name.text = name
        this.surname.text = surname
        this.street.text = street
        this.door.text = door
        this.cp.text = cp
        this.city.text = city
        this.phone.text = phone
    }

    /**
     * Resets every field, including the optional door and phone fields, so errors from an earlier
     * attempt do not linger.
     */
    override fun hideAllErrors() {
        name.error = null
        surname.error = null
        street.error = null
        door.error = null
        cp.error = null
        city.error = null
        phone.error = null
    }

    override fun hideNextButtonLoading() {
        continueButton.hideLoading()
    }

    override fun showNextButtonLoading() {
        continueButton.showLoading()
    }

    override fun showMissingName() {
        name.showRequiredValueError()
    }

    override fun showMissingSurname() {
        surname.showRequiredValueError()
    }

    override fun showMissingStreet() {
        street.showRequiredValueError()
    }

    override fun showMissingCp() {
        cp.showRequiredValueError()
    }

    override fun showMissingCity() {
        city.showRequiredValueError()
    }

    override fun showMissingPhone() {
        phone.showRequiredValueError()
    }

    /**
     * Unlike the missing-value errors, the format errors set their own message strings directly on
     * the field.
     */
    override fun showZipCodeFormatError() {
        cp.error = getString(R.string.create_address_wrong_cp_format)
    }

    override fun showPhoneFormatError() {
        phone.error = getString(R.string.create_address_wrong_phone_format)
    }

    /**
     * Opens the screen to edit the address with the given id and reads back the saved address id
     * (null when the screen is left without saving).
     */
    class ResultContract : ActivityResultContract<String, String?>() {
        /**
         * Always passes an id, so screens launched through this contract open in edit mode.
         */
        override fun createIntent(context: Context, input: String): Intent = newIntent(context, input)

        /**
         * Yields the id only for RESULT_OK with a non-null intent; for example, backing out
         * through the toolbar gives null.
         */
        override fun parseResult(resultCode: Int, intent: Intent?): String? =
            intent?.takeIf { resultCode == Activity.RESULT_OK }?.getStringExtra("CREATED_ADDRESS_ID")
    }

    companion object {
        private const val EDIT_ADDRESS_ID_EXTRA = "EDIT_ADDRESS_ID_EXTRA"
        /**
         * With the default null, the extra is stored as null, stringExtraNullable reads null, and
         * the screen opens in create mode.
         */
        fun newIntent(context: Context, editAddressId: String? = null): Intent {
            return Intent(context, CreateAddressBottomSheetActivity::class.java).apply {
                putExtra(EDIT_ADDRESS_ID_EXTRA, editAddressId)
            }
        }
    }
}
