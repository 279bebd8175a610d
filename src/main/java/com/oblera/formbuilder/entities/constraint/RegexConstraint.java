/*
 * Passes a value only if the entire string matches the stored pattern. Equality and hashing cover
 * the pattern text and the message.
 */
package com.oblera.formbuilder.entities.constraint;

public class RegexConstraint implements Constraint {

    private final String regex;
    private final String message;

    public RegexConstraint(final String regex, final String message) {
        this.regex = regex;
        this.message = message;
    }

    @Override
    public boolean check(String value) {
        // String.matches anchors at both ends and compiles the pattern on every call. With the
        // pattern \d+, "123" passes and "12a" fails.
        return value.matches(regex);
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final RegexConstraint that = (RegexConstraint) o;

        // Compares pattern text, so patterns that match the same strings but are written
        // differently are unequal.
        if (regex != null ? !regex.equals(that.regex) : that.regex != null) return false;
        return message != null ? message.equals(that.message) : that.message == null;

    }

    @Override
    public int hashCode() {
        int result = regex != null ? regex.hashCode() : 0;
        result = 31 * result + (message != null ? message.hashCode() : 0);
        return result;
    }
}
