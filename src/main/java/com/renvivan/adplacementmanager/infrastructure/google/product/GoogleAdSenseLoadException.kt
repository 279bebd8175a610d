/*
 * Runtime exception whose message is taken from an ad load error.
 */
package com.renvivan.adplacementmanager.infrastructure.google.product

import com.google.android.gms.ads.LoadAdError

class GoogleAdSenseLoadException(loadAdError: LoadAdError) : RuntimeException(loadAdError.message)
