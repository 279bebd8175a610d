/*
 * FilenameFilter whose accept forwards the directory and file name to one of three static
 * predicates chosen by kind and returns that predicate's answer.
 */
package files;

import com.braze.Braze;
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    public final int kind;

    public FileNameFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File file, String str) {
        switch (this.kind) {
            case 0:
                return CrashlyticsReportPersistence.a(file, str);
            case 1:
                return CrashlyticsReportPersistence.b(file, str);
            // Any kind other than 0 or 1 lands here.
            default:
                return Braze.Companion.a(file, str);
        }
    }
}
