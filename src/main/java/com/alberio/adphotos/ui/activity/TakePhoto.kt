package com.alberio.adphotos.ui.activity

import androidx.activity.result.contract.ActivityResultContracts

/** The camera capture into a given file Uri; its result tells whether the photo was saved. */
object TakePhoto : ActivityResultContracts.TakePicture()
