/*
 * The text field's older name: its callers and layouts here name the field that v2 holds.
 */
package com.alberio.components.ui.views

typealias MaInputText = com.alberio.components.ui.views.v2.MaInputText
