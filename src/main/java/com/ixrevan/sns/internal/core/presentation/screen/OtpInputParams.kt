/*
 * Carries a phone number, optional code settings and an error text through an Android Parcel, for
 * example inside a Bundle. The outer writeToParcel and createFromParcel use the same field order.
 * The nested Otp writes and reads its own fields in the same stream, between phone and error.
 */
package com.ixrevan.sns.internal.core.presentation.screen

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

data class OtpInputParams(
    val phone: String?,
    val otp: Otp?,
    val error: String?
) : Parcelable {

    data class Otp(
        var codeLength: Int? = null,
        var resendTtl: Int? = null
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable Int becomes either a lone 0 flag or a 1 flag followed by the value. For
         * example, codeLength 6 with no resendTtl writes 1, 6, 0.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (codeLength == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(codeLength!!)
            }
            if (resendTtl == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(resendTtl!!)
            }
        }

        companion object CREATOR : Creator<Otp> {
            override fun createFromParcel(parcel: Parcel): Otp {
                // Arguments are evaluated in order, so each flag is read just before its value, as
                // the writer wrote them. A 0 flag consumes no value int.
                return Otp(
                    codeLength = if (parcel.readInt() == 0) null else parcel.readInt(),
                    resendTtl = if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<Otp?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phone)
        // A 0 or 1 flag marks whether an Otp block follows, so the reader knows whether to parse
        // it before reading error.
        if (otp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            otp.writeToParcel(dest, flags)
        }
        dest.writeString(error)
    }

    companion object CREATOR : Creator<OtpInputParams> {
        override fun createFromParcel(parcel: Parcel): OtpInputParams {
            return OtpInputParams(
                phone = parcel.readString(),
                otp = if (parcel.readInt() == 0) null else Otp.createFromParcel(parcel),
                error = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OtpInputParams?> {
            return arrayOfNulls(size)
        }
    }
}
