/*
 * Maps each card kind to a numeric code and display name, with lookups in both directions and
 * conversion to a list of CardBean items.
 */
package com.selritec.data.model

enum class CardType(val type: Int, val typeName: String) {

    TYPE_ID_CARD(0, "身份证"),
    TYPE_PASSPORT(3, "护照"),
    TYPE_HK_MAC_PASS(2, "港澳台通行证")
    ;

    companion object {
        fun toCardList(): List<CardBean> =
            values().map { CardBean(it.type, it.typeName) }

        /**
         * Both lookups return null when nothing matches; codes follow no ordinal order, so
         * TYPE_PASSPORT is 3.
         */
        fun forType(typeName: String): Int? =
            values().firstOrNull { it.typeName == typeName }?.type

        fun getTypeName(type: Int): String? =
            values().firstOrNull { it.type == type }?.typeName
    }
}
