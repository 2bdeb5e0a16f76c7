/*
 * Runs the HPV repository's booking flow against the backend. It registers a point with one spec
 * and one place per slot, then reads the sub-types and the remainder, then books. Each
 * createAppointment changes server state, so the order matters. The first booking takes the only
 * place. The same card booking again gets flag 6033. A second card finds the slot empty and gets
 * no users back.
 */
package com.selritec.healthApp.repository.vaccine

import com.selritec.data.model.AppointmentPerson
import com.selritec.data.model.VaccineEnum
import com.selritec.healthApp.manager.VaccineManager
import com.selritec.personalcenter.BackendTest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A booking takes a place of the chosen day and half-day; a person books a vaccine once. */
@RunWith(RobolectricTestRunner::class)
class VaccineBookingTest : BackendTest() {

    @Test
    fun `a chosen slot is booked once per person and runs out`() = runBlocking {
        login()
        val hpv = VaccineEnum.HPV
        // perSlot = 1 means a single booking is enough to exhaust a half-day slot.
        val samId = server.health.addPoint("multi", hpv.code, "第一接种点", specs = mapOf("s9" to "九价"), target = hpv.target, perSlot = 1)
        val repository = VaccineManager.getVaccineRepository(hpv.vaccineName)
        assertEquals(listOf("九价"), repository.getVaccineSubTypes(hpv.code)!!.map { it.name })

        val day = repository.getRemainder(samId).remainders.first()
        val slot = day.amInfo.first()
        // The morning slot starts with one place; after the booking below the same slot reads 0.
        assertEquals(1, slot.number)
        val person = { card: String ->
            AppointmentPerson(checkedPersonCardNumber = card, checkedPersonName = "张三", appoDate = day.date, appoPeriod = slot.appoPeriod, samId = samId)
        }
        val booked = repository.createAppointment(person("110101199003074477"))
        assertEquals(day.date, booked.users!!.first().appoDate)
        assertEquals(0, repository.getRemainder(samId).remainders.first().amInfo.first().number)

        // The same card again: the reply carries flag 6033 instead of a booked user.
        assertEquals("6033", repository.createAppointment(person("110101199003074477")).flag)
        // A different card: the only place is gone, so the reply has no users.
        assertNull(repository.createAppointment(person("110101199003074493")).users)
    }
}
