/*
 * Runs a multi-step KYC form inside one Compose NavHost that starts on the nationality screen. A
 * single KycFormData value, held in composition state in onCreate, is shared by the screens: the
 * nationality step stores its NationalityData, the document step reads the chosen country of
 * residence and stores document type and number, and the personal-data step receives the
 * accumulated data. The document-picture and success screens are given only the nav controller and
 * receive no form data here. Callers start the flow through newIntent.
 */
package com.alberio.wallet.kyc.form

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alberio.components.ui.theme.MATheme
import com.alberio.wallet.kyc.form.document.KycDocumentScreenSetup
import com.alberio.wallet.kyc.form.documentPicture.KycDocumentPictureScreenSetup
import com.alberio.wallet.kyc.form.documentSelectorForPicture.KycDocumentSelectorForPictureScreenSetup
import com.alberio.wallet.kyc.form.nationality.NationalityData
import com.alberio.wallet.kyc.form.nationality.KycNationalityScreenSetup
import com.alberio.wallet.kyc.form.personalData.KycPersonalDataScreenSetup
import com.alberio.wallet.kyc.form.success.KycFormSuccessScreenSetup

class KycFormActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            MATheme {
                val navController = rememberNavController()
                // Each update replaces the whole KycFormData with a copy rather than mutating it,
                // so every screen reading formData.value sees the latest merged data.
                val formData = remember { mutableStateOf(KycFormData()) }

                NavHost(
                    navController = navController,
                    startDestination = KycFormRoute.KycFormNationality.destinationRoute()
                ) {
                    KycFormRoute.KycFormNationality.asNavHostRoute(this) {
                        KycNationalityScreenSetup(navController) {
                            // Hands the chosen NationalityData to onNationalitySelected, which
                            // merges it into the shared form state.
                            data -> onNationalitySelected(formData, data)
                        }
                    }

                    KycFormRoute.KycFormDocument.asNavHostRoute(this) {
                        // If the nationality step has not stored data yet, the screen receives an
                        // empty country string instead of null.
                        KycDocumentScreenSetup(
                            navController,
                            formData.value.nationalityData?.selectedCountryOfResidence ?: "",
                            { documentType, documentNumber ->
                                formData.value = formData.value.copy(documentType = documentType,
                                    document = documentNumber
                                )
                            }
                        )
                    }

                    KycFormRoute.KycPersonalData.asNavHostRoute(this) {
                        // The screen receives formData.value as it is when this route is composed.
                        KycPersonalDataScreenSetup(
                            navController,
                            formData.value
                        )
                    }

                    KycFormRoute.KycDocumentSelectorForPicture.asNavHostRoute(this) {
                        KycDocumentSelectorForPictureScreenSetup(navController)
                    }

                    KycFormRoute.KycDocumentPicture.asNavHostRoute(this) {
                        KycDocumentPictureScreenSetup(navController)
                    }

                    KycFormRoute.KycFormSuccess.asNavHostRoute(this) {
                        KycFormSuccessScreenSetup()
                    }
                }
            }
        }
    }

    /**
     * copy overwrites only nationalityData, so document fields already stored are kept.
     */
    private fun onNationalitySelected(formData: MutableState<KycFormData>, data: NationalityData) {
        formData.value = formData.value.copy(nationalityData = data)
    }

    companion object {

        /**
         * Builds an explicit Intent targeting this activity; the caller is responsible for
         * starting it.
         */
        fun newIntent(context: Context) = Intent(context, KycFormActivity::class.java)
    }
}
