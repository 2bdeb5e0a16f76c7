/*
 * Record tab: three buttons open the recording screens through one result launcher. A
 * RESULT_RECORD_FINISH result makes the hosting MainActivity switch to the file manager tab.
 */
package com.selritec.microphone.ui.record

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.microphone.databinding.MicrophoneFragmentRecordBinding
import com.selritec.microphone.ui.main.MainActivity
import com.selritec.microphone.ui.record.onlyrecord.RecordOnlyActivity
import com.selritec.microphone.ui.record.recordtranslate.RESULT_RECORD_FINISH
import com.selritec.microphone.ui.record.recordtranslate.RecordTranslateActivity
import timber.log.Timber

class RecordFragment : BaseVMFragment<MicrophoneFragmentRecordBinding, BaseViewModel>() {

    /**
     * This is registered in a property initialiser so it exists before the fragment is created, as
     * the Activity Result API requires. The tab switch runs only when the host is MainActivity and
     * the code equals RESULT_RECORD_FINISH. Any other result is only logged.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        Timber.i("result:${it.resultCode}")
        val mainActivity = activity
        if (mainActivity is MainActivity && it.resultCode == RESULT_RECORD_FINISH) {
            mainActivity.toFileManagerTag()
        }
    }

    override fun init() {
    }

    override fun initClick() {
        mBinding.ivMicRecordStart.clickNoRepeat {
            activityResultLauncher.launch(Intent(requireContext(), RecordOnlyActivity::class.java))
        }
        // This button and the timing button both open RecordTranslateActivity with no extras, so
        // they start the same screen.
        mBinding.ivMicRecordHead.clickNoRepeat {
            activityResultLauncher.launch(Intent(requireContext(), RecordTranslateActivity::class.java))
        }
        mBinding.ivMicRecordTiming.clickNoRepeat {
            activityResultLauncher.launch(Intent(requireContext(), RecordTranslateActivity::class.java))
        }
    }

    override fun observeData() {
    }
}
