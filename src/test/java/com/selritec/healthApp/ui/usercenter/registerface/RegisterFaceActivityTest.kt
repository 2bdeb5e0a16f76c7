/*
 * Registers a face for institution inst1 against the stub health server. A job added on the server
 * appears in a dialog list, and picking the first item shows it on the page. The gallery's answer
 * is then fed through PictureSelector's result listener. After the upload, the server must hold
 * exactly that photo's bytes.
 */
package com.selritec.healthApp.ui.usercenter.registerface

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.selritec.healthApp.HealthTest
import com.selritec.healthApp.R
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** The face registration offers the institution's jobs, then uploads the face photo picked in the gallery. */
@RunWith(RobolectricTestRunner::class)
class RegisterFaceActivityTest : HealthTest() {

    @Test
    fun `a job of the institution is chosen, then the face photo is uploaded`() {
        user()
        server.health.addJob("inst1", "采样员")
        val page = Robolectric.buildActivity(RegisterFaceActivity::class.java, Intent().putExtra("instId", "inst1")).setup().get()
        // The job list arrives asynchronously, so each round taps the job field again until a
        // dialog exists.
        until { go(page.findViewById(R.id.cvJob)); ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        assertTrue(page.shows("采样员"))

        go(page.findViewById(R.id.ivFace))
        page.findViewById<RecyclerView>(R.id.rvList).rows()
        page.tapText("从相册中选择")
        // The gallery (PictureSelector's own screen) hands back the photo the user picked.
        val photo = File(page.filesDir, "face.jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // Calls the listener held in the selector config directly, as the gallery would on return,
        // so the activity receives the picked file without the gallery screen running.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener
            .onResult(arrayListOf(LocalMedia.generateLocalMedia(page, photo.path)))
        go(page.findViewById(R.id.btnUpload))
        // The upload completes off the main thread, so wait until the server has a photo; then it
        // must be the only one and equal the written file byte for byte.
        until { server.health.photos().isNotEmpty() }
        assertArrayEquals(photo.readBytes(), server.health.photos().single())
    }
}
