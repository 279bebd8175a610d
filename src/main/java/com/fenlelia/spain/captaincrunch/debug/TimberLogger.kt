package com.fenlelia.spain.captaincrunch.debug

/** The consents layer logs through the analytics logger that sends to Timber. */
internal typealias TimberLogger = com.fenlelia.android.analytics.debug.TimberLogger
