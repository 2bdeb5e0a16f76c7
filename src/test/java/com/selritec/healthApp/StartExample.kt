package com.selritec.healthApp

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.selritec.data.network.HttpManager
import com.selritec.stub.server.BackendStub
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The start example, README's start command: `mvn -B test -Dtest=StartExample` (surefire's default
 * includes do not match the name, so `mvn -B test` leaves it out). It does the host's part only:
 * Robolectric is the Android device and BackendStub the server. It launches the manifest's launcher
 * activity, prints the view tree each screen shows (class, id, text) and saves it as a PNG under
 * target/, taps the privacy pop's agree button as a user would, then does the same for the screen
 * that the app opens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val server = BackendStub().start()
        System.setProperty(HttpManager.LOCAL_BASE_URL, server.baseUrl)
        try {
            val app = RuntimeEnvironment.getApplication()
            val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            show(splash, "start-1-launcher")
            // The user reads the notice for a few seconds, then taps agree.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            splash.window.decorView.findViewById<View>(R.id.tvConfirm).performClick()
            idle()
            show(launch(shadowOf(splash).nextStartedActivity), "start-2-next")
        } finally {
            System.clearProperty(HttpManager.LOCAL_BASE_URL)
            server.stop()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /** Lets the main looper run what the screen posts, answers from the server included. */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.name}")
        printTree(root, "")
        val png = File("target/$name.png")
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${png.absolutePath}")
    }

    private fun printTree(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id == View.NO_ID) null else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()
        val text = (view as? TextView)?.text?.toString()?.replace('\n', ' ')?.let { if (it.length > 60) it.take(60) + "…" else it }
        println(indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: ""))
        if (view is ViewGroup) for (i in 0 until view.childCount) printTree(view.getChildAt(i), "$indent  ")
    }
}
