package com.oblera.formui.utils;

import android.text.Editable;
import android.text.TextWatcher;

import java.text.DecimalFormat;

/**
 * Keeps a numeric input grouped by thousands as the user types ("1234567" shows "1.234.567" with a
 * Spanish format) and reports the digits alone through onValueChanged.
 */
public abstract class NumberFormatterTextWatcher implements TextWatcher {

    private final DecimalFormat numberFormatter;
    private boolean formatting;

    public NumberFormatterTextWatcher(DecimalFormat numberFormatter) {
        this.numberFormatter = numberFormatter;
    }

    public abstract void onValueChanged(String value);

    /** The value's digits grouped with the formatter's separator; empty or non-numeric text is kept as it is. */
    public String formatInput(String value) {
        String digits = digitsOf(value);
        if (digits.isEmpty()) {
            return value == null ? "" : value;
        }
        try {
            return numberFormatter.format(Long.parseLong(digits));
        } catch (NumberFormatException tooLong) {
            return digits;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable editable) {
        if (formatting) return;
        String digits = digitsOf(editable.toString());
        String formatted = formatInput(digits);
        if (!formatted.equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
        }
        onValueChanged(digits);
    }

    private static String digitsOf(String text) {
        if (text == null) return "";
        StringBuilder digits = new StringBuilder();
        for (char c : text.toCharArray()) {
            if (Character.isDigit(c)) digits.append(c);
        }
        return digits.toString();
    }
}
