/*
 * Keeps an app-info repository and a Locale as private constructor state, with no methods.
 */
package com.alberio.core.tracking

import com.alberio.core.android.AppInfoRepository
import java.util.Locale

public class UserAttributesRepository(
    private val appInfoRepository: AppInfoRepository,
    private val locale: Locale
)
