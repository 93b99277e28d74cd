package app.web

import app.ad.functional.ValueConsumer
import app.core.nav.gate.ChangeListener
import app.core.nav.gate.NetworkGate
import app.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetworkGateTest {
    @Test
    fun gateHoldsUntilTheAdConfigIsThereAndPassesWhenBypassedOrOnAChange() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val gate = NetworkGate()
        val passed = mutableListOf<Boolean>()
        gate.pendingCallback = ValueConsumer { passed.add(it) }

        // no ad settings or online config loaded yet: the gate holds and the waiting callback keeps waiting
        assertFalse(gate.syncNow("start"))
        assertTrue(passed.isEmpty())

        // bypassed, it lets the waiting callback through once
        assertTrue(gate.syncNow("start", true))
        assertEquals(listOf(true), passed)
        assertNull(gate.pendingCallback)

        // a change of the observed time asks the gate again, which still holds
        gate.pendingCallback = ValueConsumer { passed.add(it) }
        ChangeListener<Long>(gate).onChanged(1L)
        assertEquals(listOf(true), passed)
    }

    @Test
    fun timeoutIsShortOnceTheGateHasPassed() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        val gate = NetworkGate()
        // a pass stores its time; with the network up the next wait is three seconds
        assertTrue(gate.syncNow("start", true))
        assertEquals(3000L, gate.getTimeoutMillis())
    }
}
