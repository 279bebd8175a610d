/*
 * Joins the first letters of the first two non-empty words: "Ana Ruiz" gives "AR".
 */
@file:JvmName("AvatarViewModelKt")

package com.alberio.components.ui.composables.avatar

fun String.initials() = this.split(' ')
    .mapNotNull { word -> word.firstOrNull()?.toString() }
    .take(2).joinToString("")
