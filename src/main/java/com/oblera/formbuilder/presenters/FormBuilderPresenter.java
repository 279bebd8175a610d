/*
 * Drives a form screen by loading a form, moving between its pages, applying field values, and
 * saving, clearing or submitting it, while reporting each step to a view and to FormTracker.
 * Use-case work runs on subscribeOnScheduler, and results come back on scheduler. Every
 * subscription goes into one CompositeDisposable, which stop() clears. Text values and reloads
 * pass through a single-thread executor, and field changes driven by rules arrive on a shared
 * stream that refreshes the view. Field values and image selections set before the form loads are
 * queued and replayed once it arrives, and the nested Builder assembles the use cases from
 * repositories.
 */
package com.oblera.formbuilder.presenters;

import androidx.annotation.NonNull;

import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormPage;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.entities.LocationMap;
import com.oblera.formbuilder.entities.MapField;
import com.oblera.formbuilder.exception.FieldsBadFilledException;
import com.oblera.formbuilder.exception.FirstFormPageException;
import com.oblera.formbuilder.exception.LastFormPageException;
import com.oblera.formbuilder.repository.FieldDataRepository;
import com.oblera.formbuilder.repository.FieldsValueRepository;
import com.oblera.formbuilder.repository.FormRepository;
import com.oblera.formbuilder.repository.ImageRepository;
import com.oblera.formbuilder.repository.SubmitRepository;
import com.oblera.formbuilder.tracker.FormBuilderEvent;
import com.oblera.formbuilder.tracker.FormTracker;
import com.oblera.formbuilder.usecases.DoGetFormPage;
import com.oblera.formbuilder.usecases.DoLoad;
import com.oblera.formbuilder.usecases.DoSaveFormStatus;
import com.oblera.formbuilder.usecases.DoSetFieldValue;
import com.oblera.formbuilder.usecases.DoSubmit;
import com.oblera.formbuilder.usecases.ImagesUseCases;
import com.oblera.formbuilder.views.FormImagesViewInterface;
import com.oblera.formbuilder.views.FormMapViewInterface;
import com.oblera.formbuilder.views.FormViewInterface;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

/**
 * T is the result type of a successful submit, which is handed back to the view together with the
 * Form.
 */
public class FormBuilderPresenter<T> implements FormPresenter {
    /**
     * stop() points the view fields back at these instances instead of null, so callbacks arriving
     * afterwards still have an object to call.
     */
    protected final FormViewInterface nullView = new FormViewInterface.NullView();
    protected final FormImagesViewInterface nullImagesView = new FormImagesViewInterface.NullImagesView();
    protected final FormMapViewInterface nullMapView = new FormMapViewInterface.NullMapView();
    protected final DoSubmit<T> doSubmit;
    protected FormViewInterface view = nullView;
    protected FormImagesViewInterface imagesView = nullImagesView;
    protected FormMapViewInterface mapView = nullMapView;
    /**
     * Null until onNextLoadForm runs. Several methods check it, but onSubmit, the page loaders and
     * setValueField(Field, String) dereference it directly and so need a loaded form.
     */
    protected Form form;
    protected Scheduler scheduler;
    protected Scheduler subscribeOnScheduler;
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();
    protected DoLoad doLoad;
    protected DoSetFieldValue doSetFieldValue;
    protected DoGetFormPage doGetFormPage;
    protected ImagesUseCases imagesUseCases;
    protected DoSaveFormStatus doSaveFormStatus;
    /**
     * A single-thread executor runs submitted tasks one at a time in submission order, off the
     * caller's thread.
     */
    protected ExecutorService changeValueQueue;
    /**
     * Actions recorded while no form is loaded, replayed in insertion order by applyQueuedChanges
     * and then discarded.
     */
    private List<Runnable> queuedFieldUpdates = new ArrayList<>();
    private ImageFieldPresenterHelper imageFieldPresenterHelper;
    /**
     * Kept so that a later resubscription can remove and dispose the previous stream subscription.
     */
    private Disposable fieldSyncDisposable;

    /**
     * The deprecated constructors observe on the Android main thread and subscribe on the io
     * scheduler, and pass null for any use case they do not take.
     */
    @Deprecated
    public FormBuilderPresenter(DoLoad useCaseTheme, DoSubmit<T> doSubmit, DoSetFieldValue doSetFieldValue, DoGetFormPage doGetFormPage) {
        this(AndroidSchedulers.mainThread(), Schedulers.io(), useCaseTheme, doSubmit, doSetFieldValue, doGetFormPage, null, null);
    }

    @Deprecated
    public FormBuilderPresenter(DoLoad useCaseTheme, DoSubmit<T> doSubmit, DoSetFieldValue doSetFieldValue, DoGetFormPage doGetFormPage, ImagesUseCases imagesUseCases) {
        this(AndroidSchedulers.mainThread(), Schedulers.io(), useCaseTheme, doSubmit, doSetFieldValue, doGetFormPage, imagesUseCases, null);
    }

    @Deprecated
    public FormBuilderPresenter(DoLoad useCaseTheme, DoSubmit<T> doSubmit, DoSetFieldValue doSetFieldValue, DoGetFormPage doGetFormPage, DoSaveFormStatus doSaveFormStatus) {
        this(AndroidSchedulers.mainThread(), Schedulers.io(), useCaseTheme, doSubmit, doSetFieldValue, doGetFormPage, null, doSaveFormStatus);
    }

    @Deprecated
    public FormBuilderPresenter(DoLoad useCaseTheme, DoSubmit<T> doSubmit, DoSetFieldValue doSetFieldValue, DoGetFormPage doGetFormPage,
                                ImagesUseCases imagesUseCases, DoSaveFormStatus doSaveFormStatus) {
        this(AndroidSchedulers.mainThread(), Schedulers.io(), useCaseTheme, doSubmit, doSetFieldValue, doGetFormPage, imagesUseCases, doSaveFormStatus);
    }

    /**
     * Main constructor. The field-update stream is subscribed here and again in start(), and each
     * call replaces the previous subscription. stop() clears it.
     */
    public FormBuilderPresenter(Scheduler scheduler, Scheduler subscribeOnScheduler, DoLoad doLoad, DoSubmit<T> doSubmit, DoSetFieldValue doSetFieldValue, DoGetFormPage doGetFormPage,
                                ImagesUseCases imagesUseCases, DoSaveFormStatus doSaveFormStatus) {
        this.scheduler = scheduler;
        this.subscribeOnScheduler = subscribeOnScheduler;
        this.doLoad = doLoad;
        this.doSubmit = doSubmit;
        this.doSetFieldValue = doSetFieldValue;
        this.doGetFormPage = doGetFormPage;
        this.imagesUseCases = imagesUseCases;
        this.doSaveFormStatus = doSaveFormStatus;
        // The helper gets the same schedulers, and imagesUseCases may be null when no image
        // repository was configured.
        this.imageFieldPresenterHelper = new ImageFieldPresenterHelper(imagesUseCases, subscribeOnScheduler, scheduler);
        provideSubscribeToSetFieldValue();
        changeValueQueue = Executors.newSingleThreadExecutor();
    }

    @Override
    public void setView(FormViewInterface view) {
        this.view = view;
    }

    @Override
    public void setImagesView(FormImagesViewInterface imagesView) {
        this.imagesView = imagesView;
        // Forwarded so that image callbacks handled by the helper reach the new view too.
        imageFieldPresenterHelper.setImagesView(imagesView);
    }

    @Override
    public void start() {
        // Needed after stop(), because clear() dropped the stream subscription made in the
        // constructor.
        provideSubscribeToSetFieldValue();
    }

    @Override
    public void startForm(Map<String, String> params) {
        // The id is left empty because no form has loaded yet.
        FormTracker.send(new FormBuilderEvent.OnFormLoad(""));
        view.onLoadForm();
        // The load runs on subscribeOnScheduler, while onNextLoadForm and onErrorLoadForm run on
        // scheduler.
        compositeDisposable.add(doLoad.execute(view.getFormIdentifier(), params)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onNextLoadForm, this::onErrorLoadForm));
    }

    @Override
    public void startForm() {
        FormTracker.send(new FormBuilderEvent.OnFormLoad(""));
        view.onLoadForm();
        compositeDisposable.add(doLoad.execute(view.getFormIdentifier())
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onNextLoadForm, this::onErrorLoadForm));
    }

    /**
     * share() multicasts the update stream, and removing the old disposable from the composite
     * also disposes it, so repeated calls leave exactly one active subscription.
     */
    public void provideSubscribeToSetFieldValue() {
        final Observable<Field> fieldSync = doSetFieldValue.getFieldToUpdateStream().share();

        if (fieldSyncDisposable != null) {
            compositeDisposable.remove(fieldSyncDisposable);
        }
        // observeOn moves onSetFieldValueNext onto scheduler, which is the main thread by default,
        // before it touches the view.
        fieldSyncDisposable = fieldSync.observeOn(scheduler).subscribe(
                this::onSetFieldValueNext,
                // errors of the field update stream are ignored
                throwable -> { }
        );
        compositeDisposable.add(fieldSyncDisposable);
    }

    @Override
    public void stop() {
        // clear() disposes every subscription but leaves the composite usable, which is what lets
        // start() and later loads add to it again.
        compositeDisposable.clear();
        doSetFieldValue.stop();
        view = nullView;
        imagesView = nullImagesView;
        mapView = nullMapView;
    }

    @Override
    @Deprecated
    public void setFieldSet(String id, List<? extends Field> fields, String title, String subTitle) {
        // Only the id is used, and the field list, title and subtitle are ignored.
        form.setCurrentPage(id);
    }

    @Override
    public Form getForm() {
        return form;
    }

    @Override
    public boolean isMainFormView() {
        // The result is true when no form is loaded, when the current page is empty, or when the
        // current page id equals the form id. For example, with a form id of "f1" and a current
        // page of "f1" it returns true, and with a current page of "p2" it returns false.
        return form == null || "".equals(form.getCurrentPage()) || form.getCurrentPage().equals(form.getId());
    }

    @Override
    public void setValueField(Field field, String value) {
        // The tracking event is sent on the caller's thread, and the value is applied later on the
        // executor thread.
        FormTracker.send(new FormBuilderEvent.OnFieldSetValue(form.getId(), field, value));
        // Queuing keeps edits in call order, so a later value cannot be applied before an earlier
        // one. Any exception is caught on the executor thread and only tracked.
        changeValueQueue.submit(() -> {
            try {
                doSetFieldValue.setFieldValue(form, field, value);
            } catch (Exception e) {
                onSetFieldValueError(field, e);
            }
        });
    }

    @Override
    public void setFieldValue(@NonNull String fieldId, @NonNull LocationMap locationMap) {
        FormTracker.send(new FormBuilderEvent.OnMapFieldSetValue(form.getId(), fieldId, locationMap));
        MapField field = (MapField) form.getFieldsMap().get(fieldId);
        if (field == null) {
            return;
        }
        compositeDisposable.add(doSetFieldValue.setFieldValue(form, field, locationMap)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onSetFieldValueNext, throwable -> onSetFieldValueError(field, throwable)));
    }

    @Override
    public void reloadField(Field field) {
        FormTracker.send(new FormBuilderEvent.OnFieldReload(form.getId(), field));
        // A reload goes through the same queue, so it runs after any value changes already
        // submitted.
        changeValueQueue.submit(() -> doSetFieldValue.reloadField(form, field));
    }

    /**
     * Updates arriving before a form has loaded are dropped.
     */
    private void onSetFieldValueNext(Field field) {
        if (form != null) {
            FormTracker.send(new FormBuilderEvent.OnFieldUpdateFromRules(form, field));
            view.onFieldUpdated(field.getId());
        }
    }

    private void onSetFieldValueError(Field field, Throwable throwable) {
        // Errors are only tracked, and the view is not told.
        FormTracker.send(new FormBuilderEvent.OnSetFieldValueError(form, field, throwable));
    }

    @Override
    public void saveForm() {
        // The view is told that saving started before the preconditions are checked, so a failure
        // is always followed by onSaveFormFailed.
        view.onSaveForm();
        if (doSaveFormStatus == null || form == null) {
            IllegalStateException exception;
            // When both are null, the "form can't be null" branch wins and the event is tracked
            // with an empty id.
            if (doSaveFormStatus == null && form != null) {
                exception = new IllegalStateException("doSaveFormStatus can't be null");
                FormTracker.send(new FormBuilderEvent.OnSaveError(form.getId(), exception));
            } else {
                exception = new IllegalStateException("form can't be null");
                FormTracker.send(new FormBuilderEvent.OnSaveError("", exception));
            }
            view.onSaveFormFailed(exception);
            return;
        }
        FormTracker.send(new FormBuilderEvent.OnSave(form.getId()));
        // The saved value itself is not used; success and failure are each tracked and reported to
        // the view.
        compositeDisposable.add(doSaveFormStatus.saveFormStatus(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                        saved -> {
                            FormTracker.send(new FormBuilderEvent.OnSaved(form.getId()));
                            view.onFormSaved();
                        },
                        throwable -> {
                            FormTracker.send(new FormBuilderEvent.OnSaveError(form.getId(), throwable));
                            view.onSaveFormFailed(throwable);
                        }));
    }

    /**
     * With no loaded form, the clear event is tracked with an empty id.
     */
    @Override
    public void clearForm() {
        FormTracker.send(new FormBuilderEvent.OnClear(form != null ? form.getId() : ""));
        view.onClearForm();
        // Without a status store or a loaded form there is nothing to clear, so the form is simply
        // reloaded.
        if (doSaveFormStatus == null || form == null) {
            startForm();
            return;
        }
        compositeDisposable.add(doSaveFormStatus.clearFormStatus(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(
                        cleared -> {
                            FormTracker.send(new FormBuilderEvent.OnCleared(form.getId()));
                            view.onFormCleared();
                            // The form reloads only after the stored status is cleared, and a
                            // failed clear leaves the current form on screen.
                            startForm();
                        },
                        throwable -> {
                            FormTracker.send(new FormBuilderEvent.OnClearError(form.getId(), throwable));
                            view.onFailedClearForm(throwable);
                        }));
    }

    @Override
    public void onBackPressed() {
        // With a form, back navigates to the previous page. If that fails with
        // FirstFormPageException, onLoadPageError closes the form.
        if (form != null) {
            loadPreviousFormPage();
        } else {
            onClose();
        }
    }

    private void onClose() {
        FormTracker.send(new FormBuilderEvent.OnClose(form != null ? form.getId() : ""));
        // The image helper is stopped before the view is told to close.
        imageFieldPresenterHelper.onStop();
        view.onCloseForm();
    }

    @Override
    public void onNewImageSelection(@NotNull List<String> pathImages) {
        if(form != null) {
            imageFieldPresenterHelper.onNewImageSelection(form, pathImages);
        } else {
            // The lambda reads the form field when it runs, not when it is queued, so it sees the
            // form that has just loaded.
            queuedFieldUpdates.add(() -> imageFieldPresenterHelper.onNewImageSelection(form, pathImages));
        }
    }

    @Override
    public void onImageClick(@NotNull ImageField field, @NotNull ImageContainer imageContainer) {
        // The form is passed as it is, even when it is still null.
        imageFieldPresenterHelper.onImageClick(form, field, imageContainer);
    }

    @Override
    public void onRefreshImage(@NotNull ImageField field, @NotNull ImageContainer imageContainer) {
        imageFieldPresenterHelper.onRefreshImage(form, field, imageContainer);
    }

    @Override
    public void onRemoveImageClick(@NotNull ImageField field, @NotNull ImageContainer imageContainer) {
        imageFieldPresenterHelper.onRemoveImageClick(form, field, imageContainer);
    }

    @Override
    public void onImageMove(ImageField field, ImageContainer imageContainer, int newPosition) {
        imageFieldPresenterHelper.onImageMove(form, field, imageContainer, newPosition);
    }

    @Override
    public void setValueField(String fieldId, String value) {
        if (form != null) {
            // The view is notified before the value is applied, and the field is looked up by id
            // in the form's field map.
            view.onFieldUpdated(fieldId);
            setValueField(form.getFieldsMap().get(fieldId), value);
        } else {
            // The replayed action reads the form at run time, once onNextLoadForm has set it.
            queuedFieldUpdates.add(() -> {
                view.onFieldUpdated(fieldId);
                setValueField(form.getFieldsMap().get(fieldId), value);
            });
        }
    }

    /**
     * Runs on scheduler, because it is called from onNextLoadForm. Clearing afterwards keeps a
     * later load from replaying the same actions.
     */
    private void applyQueuedChanges() {
        for (Runnable queuedFieldUpdate : queuedFieldUpdates) {
            queuedFieldUpdate.run();
        }
        queuedFieldUpdates.clear();
    }

    @Override
    public void onSubmit() {
        // This is also reached from onLoadPageError when the page use case reports
        // LastFormPageException, so moving past the last page submits.
        FormTracker.send(new FormBuilderEvent.OnSubmit(form.getId(), form, form.getFormValues()));
        view.onSubmitForm();
        compositeDisposable.add(doSubmit.execute(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onSubmitNext, this::onSubmitError));
    }

    @Override
    public void onOpenActivity(Field field) {
        // The current field is recorded before the view opens the activity.
        form.setCurrentField(field.getId());
        FormTracker.send(new FormBuilderEvent.OnOpenActivity(form.getId()));
        view.onOpenActivity(field);
    }

    @Override
    public void onTextFieldClicked(@NotNull String pageId, boolean hasThemeSet) {
        FormTracker.send(new FormBuilderEvent.OnTextFieldClicked(pageId, hasThemeSet, form.getId()));
    }

    /**
     * This method and loadFormPage make the same getFormPage call and differ only in the tracked
     * event and in whether tracking or the view notification comes first.
     */
    public void loadFirstFormPage() {
        FormTracker.send(new FormBuilderEvent.OnLoadFirstPage(form.getId()));
        view.onLoadFormPage();
        compositeDisposable.add(doGetFormPage.getFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onLoadPage, this::onLoadPageError));
    }

    public void loadFormPage() {
        view.onLoadFormPage();
        FormTracker.send(new FormBuilderEvent.OnPageLoad(form.getId()));
        compositeDisposable.add(doGetFormPage.getFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onLoadPage, this::onLoadPageError));
    }

    /**
     * Called from onSubmitError so that the page holding the first validation error is shown.
     */
    public void loadFirstErrorFormPage(Throwable error) {
        FormTracker.send(new FormBuilderEvent.OnLoadFirstPageError(form.getId(), error));
        view.onLoadFormPage();
        compositeDisposable.add(doGetFormPage.getFirstErrorFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onLoadPage, this::onLoadPageError));
    }

    @Override
    public void loadNextFormPage() {
        FormTracker.send(new FormBuilderEvent.OnNextPage(form.getId()));
        view.onLoadFormPage();
        // Validation errors are tracked here but do not stop the request for the next page.
        Map<String, List<String>> errors = form.getErrors();
        if (!errors.isEmpty()) {
            FormTracker.send(new FormBuilderEvent.OnValidationError(form.getId(), errors));
        }
        compositeDisposable.add(doGetFormPage.getNextFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onLoadPage, this::onLoadPageError));
    }

    @Override
    public void loadPreviousFormPage() {
        FormTracker.send(new FormBuilderEvent.OnPreviousPage(form.getId()));
        view.onLoadFormPage();
        compositeDisposable.add(doGetFormPage.getPreviousFormPage(form)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(scheduler)
                .subscribe(this::onLoadPage, this::onLoadPageError));
    }

    /**
     * Queued calls are replayed only once this.form is set, because they read it. An empty current
     * page starts at the first page, and otherwise the form resumes at its stored page.
     */
    public void onNextLoadForm(Form form) {
        this.form = form;
        view.onFormLoaded();
        FormTracker.send(new FormBuilderEvent.OnFormLoaded(this.form.getId(), form));
        applyQueuedChanges();
        if (this.form.getCurrentPage().isEmpty()) {
            loadFirstFormPage();
        } else {
            loadFormPage();
        }
    }

    public void onErrorLoadForm(Throwable exception) {
        view.onFormNotLoaded(exception);
        // Tracked with an empty id because no form was loaded.
        FormTracker.send(new FormBuilderEvent.OnFormLoadError("", exception));
    }

    /**
     * The parameter is the submit result of type T and shadows the field, so this.form refers to
     * the submitted Form.
     */
    public void onSubmitNext(T form) {
        FormTracker.send(new FormBuilderEvent.OnSubmitted(this.form.getId(), this.form, this.form.getFormValues()));
        view.onFormSubmited(form, this.form);
    }

    public void onSubmitError(Throwable exception) {
        // A validation failure jumps to the first page with errors and tracks the error map. Any
        // other failure is tracked along with the form values. In both cases the view then gets
        // onFormUnsubmitted.
        if (exception instanceof FieldsBadFilledException) {
            loadFirstErrorFormPage(exception);
            FormTracker.send(new FormBuilderEvent.OnValidationError(form.getId(),
                    ((FieldsBadFilledException) exception).getErrors(), exception.getCause()));
        } else {
            FormTracker.send(new FormBuilderEvent.OnSubmitError(form.getId(), exception, form.getFormValues()));
        }
        view.onFormUnsubmitted(exception);
    }

    public void onLoadPage(FormPage formPage) {
        // The current page is updated from the result, so later loads and isMainFormView use the
        // page now shown.
        form.setCurrentPage(formPage.getCurrentPageId());
        FormTracker.send(new FormBuilderEvent.OnPageLoaded(form.getId()));
        view.onFormPageLoaded(formPage);
    }

    public void onLoadPageError(Throwable throwable) {
        // These two exceptions mark the page boundaries: stepping before the first page closes the
        // form, and stepping past the last page submits it.
        if (throwable instanceof FirstFormPageException) {
            onClose();
        } else if (throwable instanceof LastFormPageException) {
            onSubmit();
        } else {
            FormTracker.send(new FormBuilderEvent.OnPageLoadError(form.getId(), throwable));
            view.onFormPageNotLoaded(throwable);
        }
    }

    @Override
    public void setFormImagesListener(FormImagesListener formImagesListener) {
        imageFieldPresenterHelper.setFormImagesListener(formImagesListener);
    }

    /**
     * The Builder defaults to observing on the Android main thread and subscribing on the io
     * scheduler. Its repositories other than form and submit are optional.
     */
    public static class Builder<T> {
        private FormRepository formRepository;
        private SubmitRepository<T> submitRepository;
        private Scheduler observeOnScheduler;
        private Scheduler subscribeOnScheduler;
        private ImageRepository imageRepository;
        private FieldDataRepository fieldDataRepository;
        private FieldsValueRepository fieldsValueRepository;

        public Builder(FormRepository formRepository, SubmitRepository<T> submitRepository) {
            this.observeOnScheduler = AndroidSchedulers.mainThread();
            this.subscribeOnScheduler = Schedulers.io();
            this.formRepository = formRepository;
            this.submitRepository = submitRepository;
        }

        public Builder imageRepository(ImageRepository imageRepository) {
            this.imageRepository = imageRepository;
            return this;
        }

        public Builder fieldDataRepository(FieldDataRepository fieldDataRepository) {
            this.fieldDataRepository = fieldDataRepository;
            return this;
        }

        public Builder fieldsValueRepository(FieldsValueRepository fieldsValueRepository) {
            this.fieldsValueRepository = fieldsValueRepository;
            return this;
        }

        public Builder observeOnScheduler(Scheduler observeOnScheduler) {
            this.observeOnScheduler = observeOnScheduler;
            return this;
        }

        public Builder subscribeOnScheduler(Scheduler subscribeOnScheduler) {
            this.subscribeOnScheduler = subscribeOnScheduler;
            return this;
        }

        /**
         * The same DoSetFieldValue instance goes into both DoLoad and the presenter, so values set
         * during loading and the presenter's update stream share one object.
         */
        public FormBuilderPresenter<T> build() {

            DoSetFieldValue doSetFieldValue = provideDoSetFieldValue();
            DoLoad doLoad = provideDoLoad(doSetFieldValue);
            DoSubmit<T> doSubmit = provideDoSubmit();
            DoGetFormPage doGetFormPage = provideDoGetFormPage();
            ImagesUseCases imagesUseCases = provideImagesUseCases();
            DoSaveFormStatus doSaveFormStatus = provideDoSaveFormStatus();

            return new FormBuilderPresenter<>(observeOnScheduler,
                    subscribeOnScheduler,
                    doLoad,
                    doSubmit,
                    doSetFieldValue,
                    doGetFormPage,
                    imagesUseCases,
                    doSaveFormStatus);
        }

        /**
         * Returns null when no image repository is set, and the image helper then receives null.
         */
        private ImagesUseCases provideImagesUseCases() {
            ImagesUseCases imagesUseCases = null;
            if (imageRepository != null) {
                imagesUseCases = new ImagesUseCases(imageRepository);
            }
            return imagesUseCases;
        }

        /**
         * Without a field data repository, the no-argument constructor is used.
         */
        private DoSetFieldValue provideDoSetFieldValue() {
            DoSetFieldValue doSetFieldValue;
            if (fieldDataRepository != null) {
                doSetFieldValue = new DoSetFieldValue(fieldDataRepository);
            } else {
                doSetFieldValue = new DoSetFieldValue();
            }
            return doSetFieldValue;
        }

        /**
         * Both branches call the same constructor, and the second passes null when no fields-value
         * repository is set.
         */
        private DoLoad provideDoLoad(DoSetFieldValue doSetFieldValue) {
            if (fieldsValueRepository != null) {
                return new DoLoad(formRepository, doSetFieldValue, fieldsValueRepository);
            } else {
                return new DoLoad(formRepository, doSetFieldValue, null);
            }
        }

        private DoSubmit<T> provideDoSubmit() {
            return new DoSubmit<>(submitRepository);
        }

        private DoGetFormPage provideDoGetFormPage() {
            return new DoGetFormPage();
        }

        /**
         * Without a fields-value repository this returns null, so saveForm reports a failure and
         * clearForm just reloads the form.
         */
        private DoSaveFormStatus provideDoSaveFormStatus() {
            if (fieldsValueRepository != null) {
                return new DoSaveFormStatus(fieldsValueRepository);
            } else {
                return null;
            }
        }
    }
}
