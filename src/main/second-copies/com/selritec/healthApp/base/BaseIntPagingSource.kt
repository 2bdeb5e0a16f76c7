/*
 * Adapts a subclass's fetchData into Paging 3 loads keyed by page number. Each wrapper's hasMore
 * flag decides whether a next key exists, and any exception thrown while fetching becomes
 * LoadResult.Error.
 */
package com.selritec.healthApp.base

import androidx.paging.PagingSource
import androidx.paging.PagingState

abstract class BaseIntPagingSource<T> : PagingSource<Int, T>() {

	abstract suspend fun fetchData(index: Int, size: Int): LoadDataWrapper

	override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
		// A missing key, as on the first load or a refresh, becomes page 0.
		val nextPageNumber = params.key ?: 0
		val wrapper = try {
			fetchData(nextPageNumber, params.loadSize)
		} catch (e: Exception) {
			e.printStackTrace()
			return LoadResult.Error(e)
		}
		var preKey: Int? = null
		var nextKey: Int? = null
		if (nextPageNumber == 0) { // 首页
			preKey = null
			nextKey = if (wrapper.hasMore) 2 else null
		} else {// 下一页
			preKey = nextPageNumber - 1
			nextKey = if (wrapper.hasMore) nextPageNumber + 1 else null
		}
		return try {
			LoadResult.Page(
				data = wrapper.data,
				prevKey = preKey,
				nextKey = nextKey
			)
		} catch (e: Exception) {
			e.printStackTrace()
			LoadResult.Error(e)
		}
	}

	/**
	 * Returning null makes every refresh restart from page 0 through the null-key default in load.
	 */
	override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

	inner class LoadDataWrapper(
		var data: List<T>,
		var hasMore: Boolean
	)

}
