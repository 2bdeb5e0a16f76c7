package com.selritec.base.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException

/**
 *  基于页面位置的异步数据加载
 * */
abstract class BaseIntPagingSource<T:Any>: PagingSource<Int, T>() {

    /**
     * Get the refresh key.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? {
        // No refresh key: a refresh always starts again from the first page.
        return null
    }

    /**
     * Load data from the appropriate source.
     *
     * <p>This method is called each time new data needs to be loaded by the [Pager].
     *
     * @param params Parameters for this load, including the key to load and the requested load size.
     *
     * @return [LoadResult.Page] on success, [LoadResult.Error] if the page could not be built.
     *
     * @see PagingSource
     *
     * @see LoadParams
     *
     * @see LoadResult
     */
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        // Load
        val index = params.key ?: 0
        val wrapper = try {
            fetchData(index, params.loadSize)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return LoadResult.Error(e)
        }


        val prevKey: Int?
        val nextKey: Int?
        if (index == 0) {
            // Page 0 is the first page, so no earlier page can be requested.
            prevKey = null
            // after the first page, loading continues at page 2
            nextKey = if (wrapper.hasMore) index + 2 else null
        } else {
            // Any later page steps back one page at a time.
            prevKey = index - 1
            // hasMore false yields a null nextKey, which ends appending.
            nextKey = if (wrapper.hasMore) index + 1 else null
        }

        return try {
            // Return
            LoadResult.Page(data = wrapper.data, prevKey = prevKey, nextKey = nextKey)
        } catch (e: Exception) {
            e.printStackTrace()
            LoadResult.Error(e)
        }
    }

    /**
     * 加载数据
     */
    abstract suspend fun fetchData(index : Int, size: Int): LoadDataWrapper

    /**
     * Inner class: each instance needs an enclosing source, so build it from within a subclass,
     * such as in fetchData.
     */
    inner class LoadDataWrapper(
        var data: List<T>,
        var hasMore: Boolean
    )
}
