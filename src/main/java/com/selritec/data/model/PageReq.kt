/*
 * Carries page number and page size for a paged request.
 */
package com.selritec.data.model

data class PageReq(val page: Int, val pageSize: Int)
