/*
 * Builds two maps keyed by person name, one of check results and one of appointments, for every
 * person in LocalDataUtils.persons. It stores both maps in LocalDataUtils and then posts the
 * person count to natResultLD.
 */
package com.selritec.healthApp.ui.usercenter

import com.selritec.data.LocalDataUtils
import com.selritec.data.model.AppointInfoBean
import com.selritec.data.model.NatInfoBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

suspend fun CoroutineScope.loadPersonNatCheckResults(model: UserViewModel) {
    val natInfos = LinkedHashMap<String, List<NatInfoBean>>()
    val appointInfos = LinkedHashMap<String, List<AppointInfoBean>>()
    for (i in 0 until LocalDataUtils.persons.size) {
        val temp = LocalDataUtils.persons[i]
        // The three lookups for one person run concurrently. All three are awaited before the loop
        // moves on, so persons are handled one after another.
        val dbTask = async { getPersonCheckResultInfoHistory(temp) }
        val netTask = async { fetchPersonNatCheck(temp) }
        val appointTask = async { getPersonAppointInfoResult(temp) }
        val remoteInfo = netTask.await()
        val localInfos = dbTask.await()
        // The remote result is placed ahead of the local history only if its cardNumber is
        // non-null and non-empty. Otherwise this person gets no natInfos entry at all.
        remoteInfo?.cardNumber?.takeIf { it.isNotEmpty() }?.let {
            val tempNews = localInfos.toMutableList()
            tempNews.add(0, remoteInfo)
            natInfos[temp.personName] = tempNews
        }
        // An appointment entry is always written. A later person with the same name overwrites the
        // earlier entry.
        appointInfos[temp.personName] = appointTask.await().natNormalAppo
    }
    LocalDataUtils.localNatInfoMap = natInfos
    LocalDataUtils.localAppointInfoMap = appointInfos
    // This runs after both maps are replaced, so observers of natResultLD see the new data.
    model.natResultLD.value = LocalDataUtils.persons.size
}
