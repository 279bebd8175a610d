/*
 * Drives the location picker. On attach it shows the field's preset data items as rows, on text
 * updates it searches localities by name and pushes the matches, and on selection it encodes the
 * chosen locality into a DataItem returned through the Ui. The search subscription is held in a
 * SerialDisposable registered with disposeOnDestroy, so it ends with the presenter.
 */
package com.alberio.formbuilder.handler

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.formbuilder.utils.ComposedLocationIdBuilder
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.PickerField
import io.reactivex.rxjava3.disposables.SerialDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class BottomSheetLocationPickerPresenter(
    private val getLocalitiesByNameUseCase: GetLocalitiesByNameUseCase
) : BasePresenter<BottomSheetLocationPickerUi>() {

    lateinit var pickerField: PickerField

    // Holds the latest search; setting a new one disposes the previous. It ends with the presenter.
    private val searchDisposable = SerialDisposable().also { disposeOnDestroy(it) }

    /**
     * Each preset item's text is decoded into locality and province names, and its value into
     * their ids, to build rows with an empty title. When the field has no items, no update is
     * sent.
     */
    override fun onAttach() {
        if (pickerField.dataItems.isNotEmpty()) {
            view.update(
                pickerField.dataItems
                    .map {
                        val provinceNamePair = ComposedLocationNameBuilder.decode(it.text)
                        val localityIdAndProvinceId = ComposedLocationIdBuilder.decode(it.value)
                        LocationItemViewModel(
                            title = "",
                            localityName = provinceNamePair.localityName,
                            province = provinceNamePair.provinceName,
                            locality = FormBuilderLocality(
                                localityIdAndProvinceId.localityId,
                                provinceNamePair.localityName,
                                localityIdAndProvinceId.provinceId,
                                provinceNamePair.provinceName
                            )
                        )
                    }
            )
        }
    }

    /**
     * Both builders receive province first and locality second, for the value as well as the text.
     */
    fun onItemSelected(viewModel: LocationItemViewModel) {
        val locality = viewModel.locality

        view.setResult(
            DataItem(
                value = ComposedLocationIdBuilder.encode(locality.provinceId, locality.localityId),
                text = ComposedLocationNameBuilder.encode(locality.provinceName, locality.localityName)
            )
        )
    }

    /**
     * Only text longer than two characters is searched: "mad" (3) triggers a search, while "ma" or
     * an empty string cancels the pending search and clears the list.
     */
    fun onTextFieldUpdated(fieldText: String) {
        when {
            fieldText.length > 2 -> searchByText(fieldText)
            else -> {
                searchDisposable.set(null)
                view.update(emptyList())
            }
        }
    }

    /**
     * Every call cancels the previous search, so only the latest text's matches are shown; each
     * subscription also ends with the presenter.
     */
    private fun searchByText(text: String) =
        getLocalitiesByNameUseCase(text)
            .applySchedulers()
            .subscribeBy(
                onError = {
                    handleSearchError(it)
                },
                onSuccess = {
                    handleSearchResults(text, it)
                }
            ).also { searchDisposable.set(it) }

    /**
     * A failed search is logged and clears the list instead of leaving stale rows.
     */
    private fun handleSearchError(e: Throwable) {
        Timber.e(e)
        view.update(emptyList())
    }

    /**
     * Each row's title carries the query text that produced it.
     */
    private fun handleSearchResults(
        queryText: String,
        results: List<FormBuilderLocality>
    ) {
        view.update(
            results.map { locality ->
                LocationItemViewModel(
                    title = queryText,
                    localityName = locality.localityName,
                    locality = locality,
                    province = locality.provinceName
                )
            }
        )
    }
}
