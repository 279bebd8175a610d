package com.alberio.wallet.kyc

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import com.alberio.bankAccount.GetBankAccountsUseCase
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.viewsBelow
import com.alberio.wallet.R
import com.alberio.wallet.data.Wallet
import com.alberio.wallet.mywallet.GetWalletUseCase
import com.alberio.wallet.kyc.form.KycFormActivity
import com.google.android.material.datepicker.MaterialDatePicker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import org.robolectric.annotation.Config
import com.google.android.material.R as MaterialR

/**
 * A user without a verified wallet fills the KYC form (residence, birth date, nationality, identity document,
 * bank account and fiscal data, terms accepted); the document is sent and the form goes on to its pictures, and the
 * IBAN given is the user's bank account; the passport's picture (the camera's answer) is sent and the wallet's
 * verification is then in progress.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class], qualifiers = "w400dp-h900dp")
class KycFormScreenTest {

    private val app = AppOnLocalServer().apply { logIn("1001", "ana@example.com", "Ana") }

    @After
    fun tearDown() = app.stop()

    @Test
    fun theKycDocumentAndItsPictureAreSent() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(KycFormActivity::class.java, KycFormActivity.newIntent(RuntimeEnvironment.getApplication())).setup()
        val activity = controller.get()
        val screen = ComposeScreen(activity)
        val next = activity.getString(R.string.kyc_form_nationality_continue)
        app.waitFor { next in screen.texts() }
        screen.touch(activity.getString(R.string.kyc_form_nationality_nationality_picker_label))
        app.waitFor { "Germany" in screen.texts() }
        screen.tap("Germany")
        screen.touch(activity.getString(R.string.kyc_form_nationality_birthdate_picker_label))
        val picker = app.waitFor({ activity.supportFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().firstOrNull()?.dialog }) { it != null }!!
        picker.window!!.decorView.findViewById<View>(MaterialR.id.mtrl_picker_header_toggle).performClick()
        app.waitFor { viewsBelow(picker.window!!.decorView).any { it is EditText } }
        viewsBelow(picker.window!!.decorView).filterIsInstance<EditText>().first().setText("03/05/1990")
        picker.window!!.decorView.findViewById<View>(MaterialR.id.confirm_button).performClick()
        app.waitFor { "05/03/1990" in screen.texts() }
        screen.tap(next)

        app.waitFor { activity.getString(R.string.kyc_form_document_type_field_label) in screen.texts() }
        screen.touch(activity.getString(R.string.kyc_form_document_type_field_label))
        app.waitFor { "DNI" in screen.texts() }
        screen.tap("DNI")
        screen.type(0, "12345678Z")
        screen.tap(next)

        val send = activity.getString(R.string.kyc_form_personal_data_next)
        app.waitFor { send in screen.texts() }
        listOf("ES9121000418450200051332", "Ana", "García", "Calle Mayor 1", "2º B", "28013", "Madrid").forEachIndexed { i, value -> screen.type(i, value) }
        app.waitFor { "Madrid" in screen.texts() }
        screen.tap(activity.getString(R.string.kyc_form_personal_data_legal_conditions))
        screen.tap(send)
        val pictures = activity.getString(R.string.kyc_form_document_selector_for_picture_continue)
        app.waitFor { pictures in screen.texts() }
        assertEquals(listOf("ES9121000418450200051332"), runBlocking { app.get<GetBankAccountsUseCase>()() }.map { it.iban })

        screen.touch(activity.getString(R.string.kyc_form_document_selector_for_picture_picker_label))
        val passport = activity.getString(R.string.kyc_form_document_selector_for_picture_passport)
        app.waitFor { passport in screen.texts() }
        screen.tap(passport)
        screen.tap(pictures)
        val addPhoto = activity.getString(R.string.kyc_document_picture_add_photo_single_step)
        app.waitFor { addPhoto in screen.texts() }
        screen.tap(addPhoto)
        val camera = app.waitFor({ shadowOf(activity).peekNextStartedActivity() }) { it != null }!!
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(activity.contentResolver).registerInputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT), ByteArrayInputStream(photo.toByteArray()))
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, Intent())
        screen.tap(activity.getString(R.string.kyc_document_picture_finish))
        val success = activity.getString(R.string.kyc_form_success_subtitle)
        app.waitFor { success in screen.texts() }
        assertEquals(Wallet.Kyc.Status.InProgress, runBlocking { app.get<GetWalletUseCase>()() }.kyc.status)
        ComposeScreen.close(controller)
    }
}
