package com.selritec.healthApp

import android.app.Activity
import android.content.Intent
import com.selritec.personalcenter.BackendTest
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** BackendTest that opens a screen the way the program does: through its ARouter route. */
abstract class RouteTest : BackendTest() {
    protected val app get() = RuntimeEnvironment.getApplication()

    /** The intent that [navigate] (an AppRouter/WebRouter call) starts; it must open [screen]. */
    protected fun routed(screen: Class<out Activity>, navigate: () -> Unit): Intent {
        navigate()
        ShadowLooper.idleMainLooper()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(screen.name, intent.component?.className)
        return intent
    }

    protected fun <T : Activity> open(screen: Class<T>, navigate: () -> Unit): T =
        Robolectric.buildActivity(screen, routed(screen, navigate)).setup().get()
}
