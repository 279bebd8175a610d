package com.renvivan.adplacementmanager.domain.textlinks

import com.renvivan.adplacementmanager.domain.AdvertisingProduct

interface Textlinks : AdvertisingProduct<TextlinksConfiguration>
