/*
 * Builds a Koin module binding the contact form's presenter, validator and view model; each call
 * to get() returns a new Module.
 */
package com.alberio.feature.contactForm.di

import android.util.Patterns
import com.alberio.feature.contactForm.ContactFormPresenter
import com.alberio.feature.contactForm.ui.ContactFormValidator
import com.alberio.feature.contactForm.ui.ContactFormViewModel
import com.alberio.navigation.contact.ContactFormParams
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

@Suppress("LongMethod")
object ContactFormFeatureModule {
  fun get(): Module = module {
    // A new presenter per injection: callers must pass ContactFormParams, and Koin resolves the
    // other eight arguments by type.
    factory { (params: ContactFormParams) ->
      ContactFormPresenter(
        params,
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
      )
    }

    // A single validator is shared, checking emails against the platform pattern.
    single { ContactFormValidator(Patterns.EMAIL_ADDRESS) }

    factoryOf(::ContactFormViewModel)
  }
}
