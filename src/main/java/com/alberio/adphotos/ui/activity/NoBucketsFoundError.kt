package com.alberio.adphotos.ui.activity

/** Logged when the device's gallery shows no image folder to pick from. */
object NoBucketsFoundError : Exception("No image buckets found in the device's gallery")
