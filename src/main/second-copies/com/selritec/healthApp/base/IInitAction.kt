package com.selritec.healthApp.base

/**
 * Every hook defaults to a no-op, so implementers override only what they need.
 */
interface IInitAction {
    fun init(){}

    //if need observer something to update ui or view
    fun observeData(){}

    //if need set some  click listener
    fun initClick(){}
}
