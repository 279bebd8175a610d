/*
 * Root of the question item types, sealed so that a when over them, such as the one in the
 * fragment factory, is exhaustive without an else.
 */
package com.fenlelia.trust.feedback.input.ui

sealed class QuestionItem(open val index: Int)
