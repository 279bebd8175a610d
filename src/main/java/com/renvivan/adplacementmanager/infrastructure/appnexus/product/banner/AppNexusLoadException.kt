/*
 * Unchecked exception whose message formats an SDK result code as "(code) message".
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner

import com.appnexus.opensdk.ResultCode

class AppNexusLoadException(resultCode: ResultCode) : RuntimeException("(" + resultCode.code + ") " + resultCode.message)
