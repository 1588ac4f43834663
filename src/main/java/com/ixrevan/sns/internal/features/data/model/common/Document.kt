package com.ixrevan.sns.internal.features.data.model.common

import android.os.Parcel
import android.os.Parcelable

/** One step of the applicant's verification flow, passed to step screens as an argument. */
data class Document(val type: DocumentType, val subTypes: List<String> = emptyList()) : Parcelable {
    override fun describeContents() = 0

    /**
     * Writes type, then sub-types. createFromParcel reads them back in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type.value)
        dest.writeStringList(subTypes)
    }

    companion object CREATOR : Parcelable.Creator<Document> {
        /**
         * A null type string becomes an empty type and a null list an empty one.
         */
        override fun createFromParcel(parcel: Parcel) =
            Document(DocumentType(parcel.readString().orEmpty()), parcel.createStringArrayList().orEmpty())

        override fun newArray(size: Int) = arrayOfNulls<Document>(size)
    }
}
