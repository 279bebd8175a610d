/*
 * Signals that the page's selection limit blocks a further selection.
 */
package com.oblera.ui.gallerypicker.image.exception;

public class ImagesSelectedLimitReachedException extends Exception {
}
