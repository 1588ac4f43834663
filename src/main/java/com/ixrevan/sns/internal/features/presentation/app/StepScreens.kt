package com.ixrevan.sns.internal.features.presentation.app

import androidx.fragment.app.Fragment
import com.ixrevan.sns.internal.features.data.model.common.Document
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.presentation.preview.esign.ESignFragment
import com.ixrevan.sns.internal.features.presentation.preview.photo.poa.ProofOfAddressFragment

/** The screen of each step type the module has. */
internal object StepScreens {
    /**
     * Returns null for every type except e-sign and proof of residence, so callers must handle a
     * step that has no screen here.
     */
    fun create(document: Document): Fragment? = when (document.type.value) {
        DocumentType.E_SIGN -> ESignFragment.newInstance(document)
        DocumentType.PROOF_OF_RESIDENCE -> ProofOfAddressFragment.createFragment(document)
        else -> null
    }
}
