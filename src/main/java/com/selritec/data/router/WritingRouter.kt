/*
 * Route paths of the writing module; only the my-writing screen has a launcher.
 */
package com.selritec.data.router

object WritingRouter {

    const val WRITING_HOME = "/writing/home"
    const val WRITING_MYWRITING = "/writing/mywriting"

    fun startMyWriting(){
        routeActivity(WRITING_MYWRITING)
    }
}
