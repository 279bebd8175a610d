/*
 * Serves a form resource stored as JSON in an app-private file, falling back to a bundled raw
 * resource of the same name when no file has been written. The write time, api version and locale
 * are kept in SharedPreferences named by formId and are stamped by populate after a successful
 * write. The constructors that take maxTimeToUpdate make getForm check this stamp, while the basic
 * constructor treats the form as always valid. Read and parse failures end in an error.
 */
package com.oblera.formrepository.form;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formrepository.RepositoryException;
import com.oblera.formrepository.entities.FormResourceDto;

import io.reactivex.rxjava3.core.Single;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FormDiskRepository implements FormDataSource {
    private final String apiVersion;

    private static final String LAST_FORM_UPDATE = "lastFormUpdate";
    private static final String LAST_FORM_VERSION = "lastFormVersion";
    private static final String FORM_LOCALE = "formLocale";
    private static final String FILE_EXTENSION = ".json";

    private String formId;
    private String formFile;
    private int fileResource;
    private Context context;
    private long maxTimeToUpdate;
    private boolean expired = false;
    private String locale = "";

    public FormDiskRepository(Context context, String formId, String formFile, String apiVersion) {
        this.context = context.getApplicationContext();
        this.formId = formId;
        // The internal file name gets ".json", while the raw resource is looked up by the bare
        // name. getIdentifier returns 0 when no such resource exists, and opening resource 0
        // throws Resources.NotFoundException, which getForm catches.
        this.formFile = formFile + FILE_EXTENSION;
        this.apiVersion = apiVersion;
        this.fileResource = context.getResources().getIdentifier(formFile, "raw", context.getPackageName());
    }

    public FormDiskRepository(Context context, String formId, String formFile, long maxTimeToUpdate, String apiVersion) {
        this(context, formId, formFile, apiVersion);
        this.maxTimeToUpdate = maxTimeToUpdate;
        // Despite its name, this flag turns the freshness checks on; it does not mean the form is
        // expired.
        this.expired = true;
    }

    public FormDiskRepository(Context context, String formId, String formFile, long maxTimeToUpdate, String apiVersion, String locale) {
        this(context, formId, formFile, apiVersion);
        this.maxTimeToUpdate = maxTimeToUpdate;
        this.locale = locale;
        this.expired = true;
    }

    @Override
    public Single<FormResourceDto> getForm(FormIdentifier id) {
        if(isFormValid()) {
            try {
                // The file is read and parsed when getForm is called, not on subscription. An
                // empty read makes Gson return null, and the Single then fails on that null.
                String jsonForm = readFile();
                FormResourceDto formResourceDto = new Gson().fromJson(jsonForm, FormResourceDto.class);
                return Single.fromCallable(() -> formResourceDto);
            } catch (JsonSyntaxException | Resources.NotFoundException e) {
                return Single.error(new RepositoryException());
            }
        } else {
            return Single.error(new RepositoryException());
        }
    }

    private boolean isFormValid() {
        // && binds tighter than ||, so this reads as !expired || (version && time && locale). With
        // checks on and nothing stamped yet, the stored version "" differs from a non-empty
        // apiVersion, so a first run falls through to the next source even when a raw resource
        // exists.
        return !expired || isSameApiVersion() && isNotExpired() && isNotLocaleChanged();
    }

    private boolean isNotLocaleChanged() {
        String stored = getStoredFormLocale();
        // An empty configured locale turns the locale check off; otherwise the stamped locale must
        // match exactly.
        return locale.equals("") || stored.equals(locale);
    }

    private boolean isSameApiVersion() {
        return getStoredFormVersion().equals(apiVersion);
    }

    private boolean isNotExpired() {
        // With no stamp, the last update defaults to 0, so the form is valid only if the current
        // time is below maxTimeToUpdate itself. For example, with a stamp at T and one hour
        // allowed, the form is valid until T plus 3,600,000 ms.
        return System.currentTimeMillis() < (getLastTimeFormUpdated() + maxTimeToUpdate);
    }

    @Override
    public void populate(FormResourceDto form) {
        // After a successful write, stamps time, api version and locale together so the next
        // validity check sees the form just written.
        if (writeFile(form)) {
            saveLastFormUpdate();
        }
    }

    private long getLastTimeFormUpdated() {
        SharedPreferences prefs = context.getSharedPreferences(formId, Context.MODE_PRIVATE);
        return prefs.getLong(LAST_FORM_UPDATE, 0);
    }

    private String getStoredFormVersion() {
        SharedPreferences prefs = context.getSharedPreferences(formId, Context.MODE_PRIVATE);
        return prefs.getString(LAST_FORM_VERSION, "");
    }

    private String getStoredFormLocale() {
        SharedPreferences prefs = context.getSharedPreferences(formId, Context.MODE_PRIVATE);
        return prefs.getString(FORM_LOCALE, "");
    }

    private void saveLastFormUpdate() {
        SharedPreferences prefs = context.getSharedPreferences(formId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(LAST_FORM_UPDATE, System.currentTimeMillis());
        editor.putString(LAST_FORM_VERSION, apiVersion);
        editor.putString(FORM_LOCALE, locale);
        editor.apply();
    }

    private String readFile() {
        InputStream inputStream ;
        try {
            // A file written by populate takes precedence, and the bundled raw resource is used
            // only when that file does not exist.
            inputStream = context.openFileInput(formFile);
        } catch (FileNotFoundException e) {
            inputStream = context.getResources().openRawResource(fileResource);
        }

        InputStreamReader streamReader =
                new InputStreamReader(inputStream);
        BufferedReader bufferedReader =
                new BufferedReader(streamReader);
        String readLine;
        StringBuilder builder = new StringBuilder();

        try {
            while ((readLine = bufferedReader.readLine()) != null) {
                builder.append(readLine).append('\n');
            }
            return builder.toString();
        } catch (IOException e) {
            // A read error partway through discards the partial content.
            return "";
        } finally {
            try {
                bufferedReader.close();
                streamReader.close();
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean writeFile(FormResourceDto formResourceDto) {
        String jsonForm = new Gson().toJson(formResourceDto);
        OutputStream outputStream = null;
        OutputStreamWriter outputStreamWriter = null;
        boolean written = true;

        try {
            // MODE_PRIVATE replaces any earlier file of the same name.
            outputStream = context.openFileOutput(formFile, Context.MODE_PRIVATE);
            outputStreamWriter = new OutputStreamWriter(outputStream, "UTF-8");
            outputStreamWriter.write(jsonForm);
        }
        catch (IOException e) {
            written = false;
            e.printStackTrace();
        } finally {
            try {
                if(outputStreamWriter != null) {
                    outputStreamWriter.close();
                }
                if(outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                // A failure on close also counts as not written, because the writer's buffered
                // text is flushed only on close.
                written = false;
                e.printStackTrace();
            }
        }
        return written;
    }
}
