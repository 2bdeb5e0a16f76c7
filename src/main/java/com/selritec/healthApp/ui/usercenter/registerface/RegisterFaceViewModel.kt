/*
 * Runs the face-registration network calls inside rxHttpRequest blocks. checkStatus fetches work
 * info for the stored card number, then the job list for an institution, and publishes that list
 * on jobLD. submit turns the given path string into a Uri, resolves it to a file path through
 * FileUtils and uploads that image. It then requests a URL using the name the upload returned, and
 * logs both.
 */
package com.selritec.healthApp.ui.usercenter.registerface

import android.app.Application
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.selritec.base.network.rxHttpRequest
import com.selritec.base.ui.BaseViewModel
import com.selritec.common.utils.FileUtils
import com.selritec.common.utils.Logger
import com.selritec.data.LocalDataUtils
import com.selritec.data.model.JobBean
import com.selritec.healthApp.repository.network.FaceRepository

class RegisterFaceViewModel(app: Application) : BaseViewModel(app) {
    companion object {
        const val EVENT_ACCOUNT_IS_BOUND = 0
    }

    val jobLD = MutableLiveData<List<JobBean>>()

    fun checkStatus(instId: String) {
        rxHttpRequest {
            onRequest = {
                FaceRepository.getWorkInfo(LocalDataUtils.myCardNumber)
                FaceRepository.getJobList(instId).let {
                    // An empty list leaves jobLD's previous value in place, so observers only ever
                    // receive non-empty job lists.
                    if (it.isNotEmpty()) jobLD.value = it
                }
            }
            loadingType = 1
        }
    }

    fun submit(path: String, instId: String, job: JobBean?) {
        rxHttpRequest {
            onRequest = {
                val imagePath = FileUtils.getPath(getApplication<Application>(), Uri.parse(path))
                val expires = FaceRepository.updateImage(imagePath)
                val url = FaceRepository.getImageUrl(expires.name)
                Logger.d("url:$url")
                Logger.d(expires.toString())
            }
        }
    }
}
