@file:JvmName("BaseIntPagingSourceKt")

package com.selritec.base.paging

//初始加载数量
const val INITIAL_LOAD_SIZE = 20
//每页加载数量
const val PAGE_SIZE = 10
