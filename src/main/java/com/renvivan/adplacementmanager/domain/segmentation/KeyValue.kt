package com.renvivan.adplacementmanager.domain.segmentation

data class KeyValue(val key: String, val value: String)
