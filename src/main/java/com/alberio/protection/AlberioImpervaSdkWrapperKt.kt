/*
 * Top-level helper that asks the protection SDK whether this process is its protection process.
 */
@file:JvmName("AlberioImpervaSdkWrapperKt")

package com.alberio.protection

import android.content.Context
import com.welrorel.protection.android.Protection

internal fun isInProtectionProcess(context: Context) = Protection.isInProtectionProcess(context)
