/*
 * Checks BaseListViewModel's paging with NumbersViewModel, which serves pages cut from a fixed
 * list of numbers and labels each one "#n". The tests cover loading one page after another, the
 * end of the list, a reset, an empty list and a failed load.
 */
package com.selritec.base.adapter

import android.app.Application
import android.os.Looper
import com.selritec.base.network.LoadState
import java.net.ConnectException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BaseListViewModelTest {

    class NumbersViewModel(app: Application, private val source: List<Int>) : BaseListViewModel<String, Int, Int>(app) {
        var fail = false
        override suspend fun loadList(parameters: Int?): List<Int> {
            if (fail) throw ConnectException()
            // Page p starts after (p-1)*pageSize() items. With 25 items and the 10-per-page size
            // these tests imply, page 3 drops 20 and gives 21..25.
            return source.drop((currentPage - 1) * pageSize()).take(pageSize())
        }

        override fun coverData(data: List<Int>?) = data.orEmpty().map { "#$it" }
    }

    /**
     * Asks for the next page, then idles the main looper so the loaded data is posted before the
     * asserts run.
     */
    private fun NumbersViewModel.load() = apply {
        loadMore(0)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `pages load one after another until a short page ends the list`() {
        val vm = NumbersViewModel(RuntimeEnvironment.getApplication(), (1..25).toList())
        vm.intList(0)
        shadowOf(Looper.getMainLooper()).idle()
        // intList loads page 1 and moves currentPage on to 2.
        assertEquals(2, vm.currentPage)
        assertEquals(false, vm.loadEnd.value)
        vm.load()
        assertEquals(20, vm.list.size)
        vm.load()
        assertEquals(25, vm.list.size)
        assertEquals("#25", vm.list.last())
        assertEquals(listOf("#21", "#22", "#23", "#24", "#25"), vm.newData.value)
        // The 5-item page is shorter than a full page, so loadEnd turns true and currentPage stays
        // at 3 instead of moving to 4.
        assertEquals(true, vm.loadEnd.value)
        assertEquals(3, vm.currentPage)

        vm.clearData()
        // clearData drops the items and starts over at page 1.
        assertEquals(1, vm.currentPage)
        assertTrue(vm.list.isEmpty())
    }

    @Test
    fun `an empty first page ends the list and a failed load reports an error`() {
        val empty = NumbersViewModel(RuntimeEnvironment.getApplication(), emptyList()).load()
        assertTrue(empty.list.isEmpty())
        assertEquals(true, empty.loadEnd.value)

        val failing = NumbersViewModel(RuntimeEnvironment.getApplication(), (1..25).toList()).apply { fail = true }.load()
        assertEquals(true, failing.loadError.value)
        assertTrue(failing.loadState.value is LoadState.Error)
        assertTrue(failing.list.isEmpty())
        // A failed load leaves currentPage at 1, so the next loadList call asks for the same page
        // again.
        assertEquals(1, failing.currentPage)
    }
}
