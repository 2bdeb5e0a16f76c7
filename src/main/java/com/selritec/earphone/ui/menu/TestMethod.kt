/*
 * Standalone entry point that maps the range 0 to 100 through an empty lambda.
 */
package com.selritec.earphone.ui.menu

fun main(){
    val list =  (0..100).map {  }
}
