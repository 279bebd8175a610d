/*
 * Shows a form page by page and serves as the view for a FormPresenter, which must be set in
 * presenter before onCreateView, since it is used there without a null check. onCreateView
 * inflates the themed layout and its stubs and registers with the presenter. onViewCreated then
 * builds the adapter and starts the form from saved state or arguments. onStart registers and
 * starts the presenter, and onStop stops it. Presenter callbacks switch which of the loading,
 * error and form panels is visible and refill the adapter with each page's fields.
 */
package com.oblera.formui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlelia.android.common.lib.frombuilder.formui.R_2;
import com.oblera.formbuilder.entities.EmptyFormIdentifier;
import com.oblera.formbuilder.entities.Field;
import com.oblera.formbuilder.entities.FieldType;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formbuilder.entities.FormPage;
import com.oblera.formbuilder.entities.ImageContainer;
import com.oblera.formbuilder.entities.ImageField;
import com.oblera.formbuilder.presenters.FormImagesListener;
import com.oblera.formbuilder.presenters.FormPresenter;
import com.oblera.formbuilder.views.FormImagesViewInterface;
import com.oblera.formbuilder.views.FormViewInterface;
import com.oblera.formui.adapter.DefaultFieldViewSelector;
import com.oblera.formui.adapter.FieldsAdapter;
import com.oblera.formui.base.adapter.FieldViewSelector;
import com.oblera.formui.base.fragment.OpenActivitiesManager;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class FormBuilderFragment extends AppCompatDialogFragment implements FormViewInterface, FormImagesViewInterface {
    /**
     * Bundle key for a map from FieldType to a String-to-Integer map, read by
     * provideFieldViewSelector.
     */
    protected static final String FIELDS_VIEWS = "fieldViews";
    /**
     * Bundle key for field values, written by addFieldsValue and onSaveInstanceState and read by
     * loadFieldValues.
     */
    protected static final String FIELDS_VALUE = "fieldsValue";
    /**
     * Bundle key for the style used to wrap the inflater; FormBuilderTheme applies when it is
     * absent.
     */
    public static final String FORM_THEME = "formTheme";
    protected FormPresenter presenter;
    protected RecyclerView recyclerView;
    protected FieldsAdapter adapter;
    protected View formPanel;
    protected ViewStub loadingPanel;
    protected ViewStub errorPanel;
    protected ViewStub formLayoutButtons;
    protected AppCompatButton previousButton;
    protected AppCompatButton actionButton;
    protected FormImagesListener imagesListener;
    protected OpenActivitiesManager openActivitiesManager;


    /**
     * The three static add methods fill the arguments bundle that the fragment later reads back
     * through getArguments().
     */
    public static void addFieldViews(final Bundle bundle, final HashMap<FieldType, HashMap<String, Integer>> fieldViews) {
        bundle.putSerializable(FIELDS_VIEWS, fieldViews);
    }

    public static void addFieldsValue(final Bundle bundle, @NonNull final HashMap<String, String> fieldValues) {
        bundle.putSerializable(FIELDS_VALUE, fieldValues);
    }

    public static void addTheme(final Bundle bundle, final @StyleRes int theme) {
        bundle.putInt(FORM_THEME, theme);
    }

    public FormBuilderFragment() {
        super();
    }

    /**
     * The click handlers are private, so ButtonClickListener reaches them through these static
     * entry points.
     */
    public static void handleStartFormClick(FormBuilderFragment formBuilderFragment, View view) {
        formBuilderFragment.onStartButtonClicked(view);
    }

    public static void handlePreviousPageClick(FormBuilderFragment formBuilderFragment, View view) {
        formBuilderFragment.onPreviousPageButtonClicked(view);
    }

    public static void handleNextPageClick(FormBuilderFragment formBuilderFragment, View view) {
        formBuilderFragment.onNextPageButtonClicked(view);
    }

    private void onStartButtonClicked(View view) {
        presenter.startForm();
    }

    /**
     * The keyboard is closed before the page changes, so the new page's fields are not covered by
     * it.
     */
    private void onNextPageButtonClicked(View view) {
        closeKeyboard();
        presenter.loadNextFormPage();
    }

    private void onPreviousPageButtonClicked(View view) {
        closeKeyboard();
        presenter.loadPreviousFormPage();
    }

    /**
     * Returns null when there is no bundle, no entry, or an entry that is not a Map, and startForm
     * then starts fresh.
     */
    @Nullable
    private Map<String, String> loadFieldValues(@Nullable Bundle bundle) {

        if ((bundle != null) && bundle.containsKey(FIELDS_VALUE)) {
            try {
                return (Map<String, String>) bundle.getSerializable(FIELDS_VALUE);
            } catch (ClassCastException e) {
                return null;
            }
        }

        return null;
    }

    /**
     * Every view inflated through this clone resolves its attributes against the form theme, not
     * the host's theme alone.
     */
    private LayoutInflater provideLayoutInflater(final LayoutInflater inflater) {
        return inflater.cloneInContext(
                new ContextThemeWrapper(getActivity(), provideTheme())
        );
    }

    private @StyleRes
    int provideTheme() {
        if (getArguments() != null)
            return getArguments().getInt(FORM_THEME, R_2.style.FormBuilderTheme);
        return R_2.style.FormBuilderTheme;
    }

    public void closeKeyboard() {
        // The focused view only supplies a window token; with no activity or no focused view,
        // nothing is hidden.
        View view = getActivity() != null ? getActivity().getCurrentFocus() : null;
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context
                    .INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public FormIdentifier getFormIdentifier() {
        return EmptyFormIdentifier.INSTANCE;
    }

    /**
     * Runs from onStart and onActivityResult, so the view is registered again and the presenter is
     * started again each time.
     */
    public void initViews() {
        presenter.setView(this);
        presenter.setImagesView(this);
        presenter.start();
    }

    public void initializeFieldsAdapter(FieldViewSelector fieldViewSelector) {
        adapter = new FieldsAdapter(presenter, fieldViewSelector);
        // Stable ids must be set before setAdapter, since RecyclerView rejects the change once the
        // adapter has observers.
        adapter.setHasStableIds(true);
        recyclerView.setAdapter(adapter);
        // Without an activity, no layout manager is set, and moveToField's cast would then get
        // null.
        if (getActivity() != null)
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public void initializeUI(View view) {
        formPanel = view.findViewById(R_2.id.formPanel);

        loadingPanel = view.findViewById(R_2.id.loadingPanel);
        // After inflate() the ViewStub forwards setVisibility to the inflated view, which is why
        // showView can keep working on the stub fields.
        loadingPanel.inflate();

        errorPanel = view.findViewById(R_2.id.errorPanel);
        View errorView = errorPanel.inflate();
        // Tapping the error view starts the form again through clickType 2.
        errorView.setOnClickListener(new ButtonClickListener(this, 2));
        recyclerView = view.findViewById(R_2.id.RecView);
    }

    public void initializeUIActionButtons(View view) {
        formLayoutButtons = view.findViewById(R_2.id.formLayoutButtons);
        formLayoutButtons.inflate();
        previousButton = view.findViewById(R_2.id.previousButton);
        actionButton = view.findViewById(R_2.id.actionButton);
        actionButton.setOnClickListener(new ButtonClickListener(this, 0));
        // The previous button is optional in the layout, while the action button must exist.
        if (previousButton != null) {
            previousButton.setOnClickListener(new ButtonClickListener(this, 1));
        }
    }

    public boolean isMainFormView() {
        return presenter.isMainFormView();
    }

    public void moveToField(String fieldId) {
        try {
            // Places the field's row at the top of the list. An unknown or hidden id only logs a
            // stack trace.
            int fieldPosition = adapter.getFieldVisiblePosition(fieldId);
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            linearLayoutManager.scrollToPositionWithOffset(fieldPosition, 0);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view is registered and the presenter started again before the result is handed to
        // the presenter.
        initViews();

        openActivitiesManager.onActivityResult(presenter, requestCode, resultCode, data);
    }

    public void onAddImage(ImageField field, String path) {
    }

    @Override
    public void onBackPressed() {
        presenter.onBackPressed();
    }

    public void onChangeImagePosition(ImageField field, ImageContainer image, int newPosition) {
    }

    public void onClearForm() {
        showView(loadingPanel);
    }

    public void onCloseForm() {
        if (getActivity() != null)
            getActivity().finish();
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // UI setup runs before registering with the presenter, so the panels exist when it first
        // calls back.
        View fragmentView = provideLayoutInflater(layoutInflater).inflate(R_2.layout.formbuilder_fragment, viewGroup, false);
        initializeUI(fragmentView);
        initializeUIActionButtons(fragmentView);

        presenter.setView(this);
        presenter.setImagesView(this);
        openActivitiesManager = provideOpenActivitiesManager();

        return fragmentView;
    }

    public void onDeleteImage(ImageField field, ImageContainer image) {
    }

    public void onErrorAddingImage(@NonNull Throwable error, ImageField field, String path) {

        if (imagesListener != null)
            imagesListener.onErrorUploadingImage();
    }

    public void onErrorChangingImagePosition(Throwable t, ImageField imageField, ImageContainer image, int oldPosition) {
    }

    public void onErrorDeletingImage(Throwable t, ImageField field, ImageContainer image) {
    }

    public void onErrorUploadingImage(Throwable t, ImageField field, ImageContainer image) {

        if (imagesListener != null)
            imagesListener.onErrorUploadingImage();
    }

    public void onFailedClearForm(Throwable throwable) {
        showView(formPanel);
    }

    public void onFieldUpdated(String fieldId) {
        adapter.updateField(fieldId);
    }

    public void onFormCleared() {
    }

    public void onFormLoaded() {
    }

    public void onFormNotLoaded(Throwable throwable) {
        showView(errorPanel);
    }

    public void onFormPageLoaded(FormPage formPage) {
        if (getActivity() != null)
            getActivity().setTitle(formPage.getTitle());
        // The adapter gets the page's fields and a full refresh. An empty previous or next label
        // hides the matching button, and the scroll to the current field happens once the form
        // panel is shown.
        adapter.changeFields(formPage.getFields());
        adapter.notifyDataSetChanged();

        if (previousButton != null)
            showActionButton(previousButton, formPage.getPreviousPage());
        showActionButton(actionButton, formPage.getNextPage());

        showView(formPanel);
        moveToField(formPage.getCurrentField());
    }

    public void onFormPageNotLoaded(Throwable throwable) {
        showView(errorPanel);
    }

    public void onFormSaved() {
    }

    public void onFormSubmited(Object response, Form form) {
    }

    public void onFormUnsubmitted(Throwable throwable) {
        showView(formPanel);
    }

    public void onImageAdded(ImageField field, ImageContainer image) {
        if (imagesListener != null)
            imagesListener.onImageAdded();
    }

    public void onImageDeleted(ImageField field, ImageContainer image) {
        if (imagesListener != null)
            imagesListener.onImageRemoved();
    }

    public void onImagePositionChanged(ImageField field, ImageContainer image, int newPosition) {
        if (imagesListener != null)
            imagesListener.onImagePositionChanged(image, newPosition);
    }

    public void onImageUploaded(ImageField field, ImageContainer image) {
        if (imagesListener != null)
            imagesListener.onImageUploaded();
    }

    public void onLoadForm() {
        showView(loadingPanel);
    }

    public void onLoadFormPage() {
    }

    public void onOpenActivity(Field field) {
        openActivitiesManager.onOpenActivity(this, field);
    }

    public void onSaveForm() {
    }

    public void onSaveFormFailed(Throwable t) {
    }

    public void onSaveInstanceState(@NotNull Bundle bundle) {
        super.onSaveInstanceState(bundle);

        Form currentForm = presenter.getForm();

        // Values are saved only when the form's value map is Serializable; onViewCreated reads
        // them back through startForm.
        if (currentForm != null && currentForm.getFormValues() instanceof Serializable)
            bundle.putSerializable(FIELDS_VALUE, (Serializable) currentForm.getFormValues());
    }

    @Override
    public void onStart() {
        super.onStart();

        initViews();
    }

    @Override
    public void onStop() {
        super.onStop();

        presenter.stop();
    }

    public void onSubmitForm() {
        showView(loadingPanel);
    }


    public void onUploadImage(ImageField field, ImageContainer image) {
        if (imagesListener != null)
            imagesListener.onImageAdded();
    }

    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);

        initializeFieldsAdapter(provideFieldViewSelector(getArguments()));
        // On re-creation the saved bundle wins over the arguments. On first creation the arguments
        // are used, and they may hold values from addFieldsValue.
        startForm(bundle == null ? getArguments() : bundle);
    }

    /**
     * Override this function to change the FieldViewSelector
     */
    @NonNull
    public FieldViewSelector provideFieldViewSelector(@Nullable Bundle arguments) {
        if (arguments != null && arguments.containsKey(FIELDS_VIEWS)) {
            // The serialized map is passed on as a raw Map, unchecked.
            return new DefaultFieldViewSelector((Map) arguments.getSerializable(FIELDS_VIEWS));
        }

        return new DefaultFieldViewSelector();
    }

    /**
     * Override this function to change the Activity launcher and results receiver
     */
    @NonNull
    public OpenActivitiesManager provideOpenActivitiesManager() {
        return new DefaultOpenActivitiesManager();
    }

    @Override
    public void setImagesListener(@NonNull FormImagesListener imagesListener) {
        this.imagesListener = imagesListener;
    }

    /**
     * action must not be null. "" hides the button, and "Next" shows it with that text.
     */
    public void showActionButton(AppCompatButton button, String action) {
        if (button != null) {
            if (action.isEmpty()) {
                button.setVisibility(View.GONE);
            } else {
                button.setVisibility(View.VISIBLE);
                button.setText(action);
            }
        }
    }

    public void showView(View viewToShow) {
        // Does nothing until all three panels exist, for example before onCreateView. Otherwise it
        // hides all three and then shows the target, so exactly one panel is visible.
        if ((loadingPanel != null) && (errorPanel != null) && (formPanel != null) && (viewToShow != null)) {
            loadingPanel.setVisibility(View.GONE);
            errorPanel.setVisibility(View.GONE);
            formPanel.setVisibility(View.GONE);

            viewToShow.setVisibility(View.VISIBLE);
        }
    }

    public void startForm(@Nullable Bundle bundle) {
        Map<String, String> restoredFormValues = loadFieldValues(bundle);

        // Restored values start the form pre-filled; otherwise the presenter starts it empty.
        if (restoredFormValues != null)
            presenter.startForm(restoredFormValues);
        else
            presenter.startForm();
    }
}
