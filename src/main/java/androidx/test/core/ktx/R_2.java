/*
 * Carries the same two style identifiers and one view id as plain static ints, each group in a
 * nested class that cannot be instantiated.
 */
package androidx.test.core.ktx;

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
