/*
 * Holds one translation: source and target text, language codes and Chinese language names, plus
 * translationPostIndex (default -1) and translationIndex (default 1). As a Parcelable it is
 * written as six strings, then the nullable index as a flag and a value, then the non-null index,
 * and the parcel constructor reads them back in that order.
 */
package com.selritec.data.model

import android.os.Parcel
import android.os.Parcelable

data class HealthRecordTranslationBean(
    var srcText: String?, //翻译前
    var destText: String?, //翻译后
    var srcLanguage: String?,//被翻译的类型
    var destLanguage: String?,//翻译后的类型
    var srcLanguageZh: String?,//被翻译的类型
    var destLanguageZh: String?,//翻译后的类型
    var translationPostIndex: Int? = -1, //翻译的那一句
    var translationIndex: Int = 1, // 按 0 了几次等于那一句
) :Parcelable{

    /**
     * The final readInt must stay after the nullable pair, because translationIndex is written
     * with no flag. For example, ints 1, 3, 2 give translationPostIndex 3 and translationIndex 2,
     * while ints 0, 2 give null and 2.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(srcText)
        parcel.writeString(destText)
        parcel.writeString(srcLanguage)
        parcel.writeString(destLanguage)
        parcel.writeString(srcLanguageZh)
        parcel.writeString(destLanguageZh)
        // nullable int: presence flag, then the value
        val postIndex = translationPostIndex
        if (postIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(postIndex)
        }
        // Written without a presence flag because its type is a non-null Int.
        parcel.writeInt(translationIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HealthRecordTranslationBean> {
        override fun createFromParcel(parcel: Parcel): HealthRecordTranslationBean {
            return HealthRecordTranslationBean(parcel)
        }

        override fun newArray(size: Int): Array<HealthRecordTranslationBean?> {
            return arrayOfNulls(size)
        }
    }
}
