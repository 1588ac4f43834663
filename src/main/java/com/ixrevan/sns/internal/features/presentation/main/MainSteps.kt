package com.ixrevan.sns.internal.features.presentation.main

import com.ixrevan.sns.internal.features.data.model.common.Document

/** The kinds of screens a verification step opens. */
sealed class MainSteps {
    /**
     * Every step carries the document it opens.
     */
    sealed class DocumentStep(val document: Document) : MainSteps() {
        data class Options(val faceEnrollment: Boolean = false)

        /**
         * Defaults to Options() with faceEnrollment false; as a var, a step can change or clear it
         * after creation.
         */
        var options: Options? = Options()

        class PhotoDocumentStep(document: Document) : DocumentStep(document)
        class CountryDocumentStep(document: Document) : DocumentStep(document)
        class FieldsDocumentStep(document: Document) : DocumentStep(document)
        class PersonalDataStep(document: Document) : DocumentStep(document)
        class VideoDocumentStep(document: Document) : DocumentStep(document)
        class VideoRequiredStep(document: Document) : DocumentStep(document)
        class SelfieDocumentStep(document: Document) : DocumentStep(document)
        class BasicDocumentStep(document: Document) : DocumentStep(document)
        class IdentityDocumentStep(document: Document) : DocumentStep(document)
        class OtherDocumentStep(document: Document) : DocumentStep(document)
        class ChoiceDocumentStep(document: Document) : DocumentStep(document)
        class CardDocumentStep(document: Document) : DocumentStep(document)
        class GenericDocumentStep(document: Document) : DocumentStep(document)
    }
}
