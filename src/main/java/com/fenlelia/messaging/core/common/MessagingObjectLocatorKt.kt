/*
 * Constants for the object locator, where only the class-path string is visible outside this file.
 */
@file:JvmName("MessagingObjectLocatorKt")

package com.fenlelia.messaging.core.common

const val KNOCKER_CLASSPATH = "com.oblera.knocker.android.Knocker"

private const val DEFAULT_CAMERA_SUFFIX = ".jpg"
