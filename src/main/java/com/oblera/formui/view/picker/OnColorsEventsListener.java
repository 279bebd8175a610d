package com.oblera.formui.view.picker;

import com.oblera.formbuilder.entities.DataItem;

/**
 * Receives the colour swatch that the user taps in a colour picker.
 */
interface OnColorsEventsListener {

    void onColorSelected(DataItem data);
}
