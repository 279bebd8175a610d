/*
 * Non-instantiable holder exposing the trust_locale string resource id through nested class
 * string.
 */
package com.fenlelia.trust.common.core;

public final class R_2 {
    private R_2() {
    }

    public static final class string {
        public static int trust_locale = R.string.trust_locale;

        private string() {
        }
    }

}
