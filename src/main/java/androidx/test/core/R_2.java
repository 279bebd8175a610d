/*
 * Holds resource identifier constants for two styles and one view id, grouped in nested holder
 * classes that private constructors keep from being instantiated.
 */
package androidx.test.core;

public final class R_2 {
    private R_2() {
    }

    public static final class style {
        public static int WhiteBackgroundDialogTheme = 2132018528;
        public static int WhiteBackgroundTheme = 2132018529;

        private style() {
        }
    }

    public static final class id {
        public static int view_tree_lifecycle_owner = 2131364079;

        private id() {
        }
    }
}
