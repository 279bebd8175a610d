package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.error

class AdErrorException(message: String) : RuntimeException(message)
