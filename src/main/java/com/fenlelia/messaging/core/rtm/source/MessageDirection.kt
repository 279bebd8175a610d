package com.fenlelia.messaging.core.rtm.source

/**
 * The direction that a message's direction extension names, "in" or "out"; any other text reads as
 * "out", the direction a message has when it carries no extension.
 */
fun toMessageDirection(text: String): String = if (text.trim().equals("in", ignoreCase = true)) "in" else "out"
