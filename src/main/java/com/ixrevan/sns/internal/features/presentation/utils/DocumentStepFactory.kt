/*
 * Picks the DocumentStep subclass for a Document from its type's flags. The flags are checked in a
 * fixed order and the first match wins. For identity and video types the choice also depends on
 * the applicant's own record for that document type. createDocumentStepIfNeeded builds a step only
 * when the applicant's flow maps to FaceEnrollment. In that case it passes faceEnrollment = true,
 * which the personal-data and video branches copy into the step's options.
 */
package com.ixrevan.sns.internal.features.presentation.utils

import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.VideoRequiredType
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.BasicDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.CardDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.ChoiceDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.CountryDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.FieldsDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.GenericDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.IdentityDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.OtherDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.PersonalDataStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.PhotoDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.SelfieDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.VideoDocumentStep
import com.ixrevan.sns.internal.features.presentation.main.MainSteps.DocumentStep.VideoRequiredStep

// A step is only created for the face enrollment flow
internal fun createDocumentStepIfNeeded(
    applicant: Applicant,
    doc: Document
): DocumentStep? {
    // Any other flow type, including one FlowActionType.get does not map to FaceEnrollment, gives
    // null.
    return if (FlowActionType.get(applicant.flowType) == FlowActionType.FaceEnrollment) {
        doc.createDocumentStep(applicant, faceEnrollment = true)
    } else {
        null
    }
}

internal fun Document.createDocumentStep(applicant: Applicant, faceEnrollment: Boolean = false): DocumentStep {
    // Order matters: a type whose isPhoto and isVideo are both true becomes a PhotoDocumentStep.
    // Types that match no flag become a GenericDocumentStep.
    return when {
        type.isPhoto -> PhotoDocumentStep(this)
        type.isCountry -> CountryDocumentStep(this)
        type.isFields -> FieldsDocumentStep(this)
        type.isPersonal -> {
            PersonalDataStep(this).apply {
                // The flag is copied only when options is non-null; null options stay null, so the
                // flag is not carried.
                options = options?.copy(faceEnrollment = faceEnrollment)
            }
        }
        type.isVideo -> {
            // The flag is applied to whichever subclass createVideoStepFor returns, including a
            // GenericDocumentStep.
            createVideoStepFor(applicant, this).apply {
                options = options?.copy(faceEnrollment = faceEnrollment)
            }
        }
        type.isBasic -> BasicDocumentStep(this)
        type.isIdentity -> {
            // If the applicant has no record for this type, or the record is not marked identity,
            // the step becomes an OtherDocumentStep.
            if (applicant.findDocument(type)?.isIdentity == true) {
                IdentityDocumentStep(this)
            } else {
                OtherDocumentStep(this)
            }
        }
        type.isChoice -> ChoiceDocumentStep(this)
        type.isCard -> CardDocumentStep(this)
        else -> {
            GenericDocumentStep(this)
        }
    }
}

internal fun createVideoStepFor(applicant: Applicant, doc: Document): DocumentStep {

    // The applicant's record for this type decides the step. With no record, every check below
    // fails and the result is a SelfieDocumentStep.
    val info = applicant.findDocument(doc.type)

    return if (info?.isVideo == true) {
        VideoDocumentStep(doc)
    } else if (info?.isGenericVideo == true) {
        GenericDocumentStep(doc)
    } else if (info?.videoRequired == VideoRequiredType.Enabled.value) {
        VideoRequiredStep(doc)
    } else {
        SelfieDocumentStep(doc)
    }
}
