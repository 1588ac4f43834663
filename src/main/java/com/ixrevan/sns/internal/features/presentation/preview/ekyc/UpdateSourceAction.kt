/*
 * Rebuilds the eKYC form for a chosen source. It reads the applicant data and the per-country
 * source map, then records the selection with the presenter. Next it builds the form items in a
 * fixed order: country field, source picker, instructions, then the chosen source's own fields. It
 * collects every non-null item value into a map by item key. It ends by storing that map and
 * pushing a new state.
 */
package com.ixrevan.sns.internal.features.presentation.preview.ekyc

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldTag
import com.ixrevan.sns.internal.features.data.model.common.FieldTag.CustomFieldTag.Instructions
import com.ixrevan.sns.internal.features.data.model.common.FieldTag.CustomFieldTag.OptionList
import com.ixrevan.sns.internal.features.domain.appdata.ApplicantDataError
import com.ixrevan.sns.internal.features.presentation.utils.toCustomFormItem
import com.ixrevan.sns.internal.features.presentation.utils.toFormItem
import com.ixrevan.sns.internal.log.AppLogs
import kotlinx.coroutines.CoroutineScope

internal class UpdateSourceAction(
    private val sourceId: String?,
    private val presenter: EkycPresenter,
    private val errors: List<ApplicantDataError>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppLogs.i("EKyc", "Update source, sourceId=$sourceId")

        // The action returns early, changing nothing, when there is no applicant data or no
        // by-country map. The sources list for the country can still be null after this.
        val data = presenter.applicantData() ?: return
        val ekycConfig = data.sourcesByCountry() ?: return
        val sources = ekycConfig[presenter.country]

        AppLogs.i("EKyc", "Update source, country=${presenter.country}, sources=$sources, ekycConfig=${ekycConfig},")

        presenter.selectSource(sourceId)

        val items = ArrayList<FormItem>()
        val strings = presenter.getStrings()

        // Later puts overwrite earlier ones with the same key. For example, an item whose key is
        // "source_id" would replace the entry set from sourceId.
        val fields = HashMap<String, String>()

        // When sourceId is null, there is no source_id entry, and sourceAction below is also null.
        sourceId?.let { fields["source_id"] = it }

        val countryFieldTag = FieldTag.NamedFieldTag(
            name = FieldName.country,
            required = true,
            placeholder = presenter.getString("sns_ekyc_country_placeholder"),
        )

        val sourceAction = sourceId?.let { currentSource -> presenter.sourceAction(strings, presenter.country, currentSource) }

        // If dataResources is null, checkNotNull throws IllegalStateException, and selectSource
        // has already run.
        items.add(
            countryFieldTag.toFormItem(
                presenter.country,
                presenter.applicantData(),
                checkNotNull(presenter.dataResources),
                strings,
                sourceAction,
                presenter.findError(errors, FieldName.country)?.text
            ).also { formItem ->
                formItem.value?.also { s ->
                    fields[formItem.key] = s
                }
            },
        )

        // The picker appears only when the country has at least two sources. Its value is the
        // index of the matching source, or -1 when sourceId is null or not in the list.
        if (!sources.isNullOrEmpty() && sources.size > 1) {
            items.add(
                OptionList(
                    title = presenter.getString("sns_ekyc_%s_title".format("source")),
                    value = sources.indexOfFirst { it.id == sourceId },
                    options = sources.map {
                        // The option name falls back to an empty string when the id is null. The
                        // label tries the localized name, then the id, then an empty string.
                        OptionList.MultiselectOption(
                            name = it.id ?: "",
                            value = presenter.localizedText("name", it.id) ?: it.id ?: "",
                        )
                    }
                ).toCustomFormItem("source_id")
            )
        }

        // The instructions item is added only when localized text exists for sourceId and is not
        // blank.
        presenter.localizedText("instructions", sourceId)?.takeIf { it.isNotBlank() }?.also {
            items.add(
                Instructions(it).toCustomFormItem()
            )
        }

        // Extra fields come only from the source whose id equals sourceId. No match, or null
        // fields, adds nothing. Each field's value lookup reads presenter.fieldValues by field
        // name.
        sources
            ?.firstOrNull { it.id == sourceId }
            ?.fields?.also {
                items.addAll(
                    it.map { tag ->
                        tag.toFormItem(
                            country = presenter.country,
                            applicantData = presenter.applicantData(),
                            resources = checkNotNull(presenter.dataResources),
                            strings = strings,
                            sourceAction = presenter.currentSource()?.let { currentSource -> presenter.sourceAction(strings, presenter.country, currentSource) },
                            error = tag.name?.let { name -> presenter.findError(errors, name) }?.text,
                            valueMapper = { fieldName: FieldName -> presenter.fieldValues[fieldName.value] }
                        ).also { formItem ->
                            formItem.value?.also { s ->
                                fields[formItem.key] = s
                            }
                        }
                    }
                )
            }

        // The collected values are stored before the state update below.
        presenter.setFields(fields)

        // The new state starts from presenter.sourceState(state). It then overrides the country,
        // the continue label, the sourceId and the rebuilt items.
        presenter.updateState { state ->
            presenter.sourceState(state).copy(
                country = presenter.country,
                continueText = presenter.getString("sns_ekyc_action_continue"),
                sourceId = sourceId,
                items = items
            )
        }
    }
}
