/*
 * Parcelable pairing of a UserBean with a token string; @Parcelize generates the parcel read and
 * write code.
 */
package com.selritec.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginRsp(
    var accountInfo: UserBean,
    var token: String
) : Parcelable
