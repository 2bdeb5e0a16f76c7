/*
 * Holds only the RECORD_TRANS route path, with no launcher beside it.
 */
package com.selritec.data.router

object RecordTransRouter {

    const val RECORD_TRANS = "/record/trans"

}
