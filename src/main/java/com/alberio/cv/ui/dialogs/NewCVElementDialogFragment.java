/*
 * Dialog that lets the user enter or edit one CV entry: a start month and year, an end month and
 * year or a "now" flag, and a description. newInstance sets the fields directly, so a fragment
 * rebuilt by the framework has no callback and dismisses itself in onCreate. onViewCreated binds
 * the views, fills the spinners, preloads any given element and wires the listeners. Saving runs
 * checkFields, builds MilDate values into the element, passes it to the callback and dismisses.
 */
package com.alberio.cv.ui.dialogs;

import com.alberio.cv.ui.CVElementCallback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;

import com.alberio.ad.CVElement;
import com.alberio.ad.MilDate;
import com.alberio.core.ui.display.SnackbarErrorDisplayer;
import com.alberio.cv.R;
import com.alberio.cv.ui.CVType;
import com.alberio.cv.ui.renderer.PtaFormValueRenderer;
import com.alberio.cv.ui.renderer.RendererAdapter;
import com.alberio.data.Months;
import com.alberio.data.Years;
import com.alberio.publish.responses.FormValue;

public class NewCVElementDialogFragment extends AppCompatDialogFragment {
    private Button saveBt;
    private Button cancelBt;
    private Spinner fromMonthSpinner;
    private Spinner toMonthSpinner;
    private Spinner fromYearSpinner;
    private Spinner toYearSpinner;
    private CheckBox nowCheckBox;
    private EditText descriptionEditText;
    /**
     * Set only by newInstance; onSaveClicked casts it to CVElementCallback before use.
     */
    private OnNewCVElementDialogCallback onNewCVElementDialogCallback;
    /**
     * String resource id, applied as the dialog title in onCreateDialog.
     */
    private int resourceTitleText;
    /**
     * Null means a new entry; when non-null, saving mutates this same instance.
     */
    private CVElement cvElement;
    /**
     * Chooses the description hint and checkbox label; a value other than JOBS or STUDIES leaves
     * the layout's own texts.
     */
    private CVType mCVType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // None of the fields are kept in a Bundle, so after recreation the callback is null.
        // dismissAllowingStateLoss is used because this can run while state is being restored.
        if (this.onNewCVElementDialogCallback == null) {
            this.dismissAllowingStateLoss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setTitle(resourceTitleText);

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the dialog framework attaches the view.
        return inflater.inflate(R.layout.dialog_add_cv_element, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindView must come first because initLayout reads every bound field.
        bindView(view);
        initLayout();
    }

    private void bindView(@NonNull View view) {
        saveBt = view.findViewById(R.id.saveBt);
        cancelBt = view.findViewById(R.id.cancelBt);
        fromMonthSpinner = view.findViewById(R.id.fromMonthSpinner);
        toMonthSpinner = view.findViewById(R.id.toMonthSpinner);
        fromYearSpinner = view.findViewById(R.id.fromYearSpinner);
        toYearSpinner = view.findViewById(R.id.toYearSpinner);
        nowCheckBox = view.findViewById(R.id.nowCheckBox);
        descriptionEditText = view.findViewById(R.id.descriptionEditText);
    }

    private void initLayout() {
        // One month adapter and one year adapter are each shared by the from and to spinners, so
        // both spinners of a pair list the same values at the same positions.
        RendererAdapter<FormValue> monthAdapter = new RendererAdapter<>(LayoutInflater.from(getActivity()), new PtaFormValueRenderer(), getActivity());
        RendererAdapter<FormValue> yearAdapter = new RendererAdapter<>(LayoutInflater.from(getActivity()), new PtaFormValueRenderer(), getActivity());
        monthAdapter.addElements(Months.getMonths());
        yearAdapter.addElements(Years.getYears());
        toMonthSpinner.setAdapter(monthAdapter);
        fromMonthSpinner.setAdapter(monthAdapter);
        toYearSpinner.setAdapter(yearAdapter);
        fromYearSpinner.setAdapter(yearAdapter);

        if (mCVType == CVType.JOBS) {
            descriptionEditText.setHint(R.string.cvJobDescription);
            nowCheckBox.setText(R.string.now_working);
        } else if (mCVType == CVType.STUDIES) {
            descriptionEditText.setHint(R.string.cvStudiesDescription);
            nowCheckBox.setText(R.string.now_studying);
        }

        // The save and cancel listeners are set before prefill. The checkbox listener is set only
        // at the end, so setChecked(true) below does not fire it, and the hide step is called
        // explicitly instead.
        setListeners();

        if (cvElement != null) {
            descriptionEditText.setText(cvElement.getDescription());
            // Spinner selection is found by matching FormValue values, not by position, so the
            // stored dates need not share instances with the adapter lists.
            setSelectedValue(fromMonthSpinner, monthAdapter, cvElement.getFrom().getMonth());
            setSelectedValue(fromYearSpinner, yearAdapter, cvElement.getFrom().getYear());
            if (cvElement.getTo().isNow()) {
                nowCheckBox.setChecked(true);
                showOrHideToDateBasedOnNowCheckbox(true);
            } else {
                setSelectedValue(toMonthSpinner, monthAdapter, cvElement.getTo().getMonth());
                setSelectedValue(toYearSpinner, yearAdapter, cvElement.getTo().getYear());
            }
        }

        // From here on, toggling the checkbox shows or hides the end-date spinners.
        nowCheckBox.setOnCheckedChangeListener((compoundButton, isChecked) -> {
                showOrHideToDateBasedOnNowCheckbox(isChecked);
        });
    }

    /**
     * Linear search over the adapter elements comparing getValue strings with equals; the index of
     * the first match is selected. For example, a stored month whose value equals that of the
     * element at index 5 selects position 5. monthToSelect must be non-null.
     */
    public void setSelectedValue(Spinner spinner, RendererAdapter<FormValue> adapter, FormValue monthToSelect) {
        int n = 0;
        for (FormValue formValue : adapter.getElements()) {
            if (formValue.getValue().equals(monthToSelect.getValue())) {
                break;
            }
            ++n;
        }
        spinner.setSelection(n);
    }

    private void showOrHideToDateBasedOnNowCheckbox(boolean isChecked) {
        if (isChecked) {
            toMonthSpinner.setVisibility(View.GONE);
            toYearSpinner.setVisibility(View.GONE);
            // Resetting to position 0 puts the spinners back on the entry checkFields treats as
            // not chosen. Unchecking "now" afterwards therefore requires picking the end date
            // again.
            toMonthSpinner.setSelection(0);
            toYearSpinner.setSelection(0);
        } else {
            toMonthSpinner.setVisibility(View.VISIBLE);
            toYearSpinner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in order and stop at the first failure, showing its message in a snackbar.
     * Position 0 of every spinner counts as no selection. The end-date checks are skipped while
     * "now" is checked.
     */
    private boolean checkFields() {
        if (fromMonthSpinner.getSelectedItemPosition() == 0) {
            SnackbarErrorDisplayer.Companion.show(requireActivity(), R.string.from_month_mandatory);
            return false;
        }
        if (fromYearSpinner.getSelectedItemPosition() == 0) {
            SnackbarErrorDisplayer.Companion.show(requireActivity(), R.string.from_year_mandatory);
            return false;
        }
        if (toMonthSpinner.getSelectedItemPosition() == 0 && !nowCheckBox.isChecked()) {
            SnackbarErrorDisplayer.Companion.show(requireActivity(), R.string.to_month_mandatory);
            return false;
        }
        if (toYearSpinner.getSelectedItemPosition() == 0 && !nowCheckBox.isChecked()) {
            SnackbarErrorDisplayer.Companion.show(requireActivity(), R.string.to_year_mandatory);
            return false;
        }
        // Only an empty description fails; whitespace alone passes.
        if (descriptionEditText.getText().length() == 0) {
            SnackbarErrorDisplayer.Companion.show(requireActivity(), R.string.cv_description_mandatory);
            return false;
        }

        // The selected FormValue values are read as integers, so they must be numeric strings or
        // Integer.parseInt throws NumberFormatException.
        int fromYear = Integer.parseInt(((FormValue) fromYearSpinner.getSelectedItem()).getValue());
        int fromMonth = Integer.parseInt(((FormValue) fromMonthSpinner.getSelectedItem()).getValue());
        int toYear = Integer.parseInt(((FormValue) toYearSpinner.getSelectedItem()).getValue());
        int toMonth = Integer.parseInt(((FormValue) toMonthSpinner.getSelectedItem()).getValue());
        // Order is compared only when there is an end date. From 2020 to 2019 fails on the year.
        // From May 2019 to March 2019 (5 > 3) fails on the month. Equal year and month pass.
        if (!nowCheckBox.isChecked()) {
            if (fromYear > toYear) {
                SnackbarErrorDisplayer.Companion.show(requireActivity(), R.string.cv_year_wrong);
                return false;
            }
            if (fromYear == toYear) {
                if (fromMonth > toMonth) {
                    SnackbarErrorDisplayer.Companion.show(requireActivity(), R.string.cv_month_wrong);
                    return false;
                }
            }
        }

        return true;
    }

    private void setListeners() {
        saveBt.setOnClickListener(v -> {
            onSaveClicked(v);
        });

        cancelBt.setOnClickListener(v -> {
            onCancelClicked(v);
        });
    }

    private void onCancelClicked(View v) {
        dismiss();
    }

    private void onSaveClicked(View v) {
        if (checkFields()) {
            // A new element is created only when none was passed in; otherwise the edited entry is
            // updated in place.
            if (cvElement == null) {
                cvElement = new CVElement();
            }
            cvElement.setDescription(descriptionEditText.getText().toString());
            // A fresh end date is built each time; when "now" is checked, only the now flag is set
            // and year and month stay unset.
            MilDate toDate = new MilDate();
            if (nowCheckBox.isChecked()) {
                toDate.setNow(true);
            } else {
                toDate.setYear((FormValue) toYearSpinner.getSelectedItem());
                toDate.setMonth((FormValue) toMonthSpinner.getSelectedItem());
            }
            cvElement.setTo(toDate);

            MilDate fromDate = new MilDate();
            fromDate.setYear((FormValue) fromYearSpinner.getSelectedItem());
            fromDate.setMonth((FormValue) fromMonthSpinner.getSelectedItem());
            cvElement.setFrom(fromDate);

            ((CVElementCallback) onNewCVElementDialogCallback).onCVElementSaved(cvElement);
            // Dismissed only after a successful save; when validation fails the dialog stays open
            // with the snackbar shown.
            dismiss();
        }
    }

    /**
     * Values are assigned to fields, not put in fragment arguments, so they do not survive
     * recreation (see onCreate).
     */
    public static NewCVElementDialogFragment newInstance(int resourceTitleText,
                                                         CVElement cvElement,
                                                         CVType cvType,
                                                         OnNewCVElementDialogCallback onNewCVElementDialogCallback) {
        NewCVElementDialogFragment newCVElementDialogFragment = new NewCVElementDialogFragment();
        newCVElementDialogFragment.resourceTitleText = resourceTitleText;
        newCVElementDialogFragment.cvElement = cvElement;
        newCVElementDialogFragment.mCVType = cvType;
        newCVElementDialogFragment.onNewCVElementDialogCallback = onNewCVElementDialogCallback;

        return newCVElementDialogFragment;
    }

    /**
     * Declares no methods; because onSaveClicked casts the callback, the object passed in must
     * also implement CVElementCallback.
     */
    public interface OnNewCVElementDialogCallback {
    }
}
