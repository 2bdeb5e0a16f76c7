/*
 * Maps each identity document kind to an integer code and a display label, and converts either one
 * into the other, returning null when nothing matches.
 */
package com.selritec.healthApp.repository.model

enum class CardType(val type:Int,val typeName:String) {
    TYPE_ID_CARD(0,"身份证"),
    TYPE_PASSPORT(1,"护照"),
    TYPE_HK_MAC_PASS(2,"港澳台通行证");

    companion object{
        /**
         * Entries come out in declaration order.
         */
        fun toCardList():List<CardBean>{
            return values().map { CardBean(it.type,it.typeName) }
        }

        fun forType(typeName:String):Int? {
           return values().firstOrNull { it.typeName == typeName }?.type
        }

        fun getTypeName(type:Int):String? {
            return values().firstOrNull { it.type == type }?.typeName
        }
    }
}
