/*
 * Empty view model for the main screen, adding nothing to BaseViewModel.
 */
package com.selritec.microphone.ui.main

import android.app.Application
import com.selritec.base.ui.BaseViewModel

class MainViewModel(app: Application) : BaseViewModel(app) {
}
