/*
 * Serves as a home screen for recording and transcription: three buttons and a banner each send a
 * logged-in user to recording, audio import, the file record list or membership activation, and
 * send anyone else to login. Import runs from selectAudioFile, through a storage-permission check
 * on older Android versions, to the system document picker. onActivityResult then rejects files
 * over 50 MiB or hands the URI to RecordTransViewModel. The view model reports the outcome through
 * a MainContract.View that is bound in onStart and unbound in onStop, so callbacks reach this
 * fragment only while it is started. onDestroyView releases the view model's presenter.
 */
package com.selritec.recordtrans

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import com.alibaba.android.arouter.facade.annotation.Route
import com.alvotix.audiorecorder.IntArrayList
import com.alvotix.audiorecorder.app.info.RecordInfo
import com.alvotix.audiorecorder.app.main.MainContract
import com.alvotix.audiorecorder.app.main.SocketStatus
import com.alvotix.audiorecorder.data.database.Record
import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.util.FileUtils
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.showPop
import com.selritec.base.util.showToast
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.UserManager
import com.selritec.data.router.AppRouter
import com.selritec.data.router.MicrophoneRouter
import com.selritec.data.router.PersonalRouter
import com.selritec.data.router.RecordTransRouter
import com.selritec.recordtrans.databinding.FragmentRecordTransferBinding
import java.io.File
import timber.log.Timber

/**
 * ARouter registers the fragment under this path, so other modules can build it by path rather
 * than by class.
 */
@Route(path = RecordTransRouter.RECORD_TRANS)
class RecordTransFragment : BaseVMFragment<FragmentRecordTransferBinding, RecordTransViewModel>() {

    /**
     * Written only by setVip from outside and read only by commonVerify; it stays false until a
     * host sets it.
     */
    private var isVip = false

    /**
     * Supplied by the host; commonVerify checks isInitialized, so leaving it unassigned makes a
     * logged-out check do nothing instead of throwing.
     */
    lateinit var jumpToPersonCenter: () -> Unit

    override fun init() {
        // The banner shows a single fixed header image.
        mBinding.bannerTransfer.setItems(intArrayOf(R.drawable.recordtrans_home_header))
    }

    override fun initClick() {
        // Each entry point repeats the same login gate, so a logged-out tap only opens login and
        // never starts the action.
        clickNoRepeat(mBinding.startRecord) {
            if (UserManager.isLogin()) {
                MicrophoneRouter.startRecordOnly()
            } else {
                AppRouter.startLogin()
            }
        }
        clickNoRepeat(mBinding.recordTransferImport) {
            if (UserManager.isLogin()) {
                selectAudioFile()
            } else {
                AppRouter.startLogin()
            }
        }
        clickNoRepeat(mBinding.recordTransferNotes) {
            if (UserManager.isLogin()) {
                MicrophoneRouter.goFileRecord()
            } else {
                AppRouter.startLogin()
            }
        }
        // A banner tap leads to membership activation, the same target as the coupon path in
        // commonVerify.
        mBinding.bannerTransfer.itemClickListener = {
            if (UserManager.isLogin()) {
                PersonalRouter.toActiveMembership()
            } else {
                AppRouter.startLogin()
            }
        }
    }

    /**
     * A logged-out user is sent to the person center and vip is never called; a logged-in user is
     * handed to TransferUtils, which decides between the coupon route and running vip.
     */
    private fun commonVerify(vip: () -> Unit) {
        if (!UserManager.isLogin()) {
            if (this::jumpToPersonCenter.isInitialized) {
                jumpToPersonCenter()
            }
            return
        }
        TransferUtils.loginAndVipVerify(
            requireContext(),
            isVip,
            getExperienceCoupon = {
                PersonalRouter.toActiveMembership()
            }, vipPass = vip
        )
    }

    /**
     * 点击导入，选择本地音频文件
     */
    private fun selectAudioFile() {
        // From Android 10 the picker opens directly; below that, the permission check may defer
        // opening to onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startFileSelector()
        } else {
            if (checkStoragePermissionImport()) {
                startFileSelector()
            }
        }
    }

    private fun checkStoragePermissionImport(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The request is made only when both permissions are missing; if either one is already
            // granted, the method returns true and the picker opens at once.
            if (requireContext().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && requireContext().checkSelfPermission(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                requestPermissions(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ), REQUEST_IMPORT_STORAGE_PERMISSION
                )
                // Returning false tells selectAudioFile not to open the picker now;
                // onRequestPermissionsResult opens it later if the user grants access.
                return false
            }
        }
        return true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_IMPORT_STORAGE_PERMISSION) {
            // Indexes 0 and 1 follow the request order of write then read, and both must be
            // granted; a denial, or an empty result from a cancelled dialog, leaves the screen
            // without feedback.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                startFileSelector()
            }
        }
    }

    /**
     * 调用文件选择器选择音频文件
     */
    private fun startFileSelector() {
        val intent = Intent()
        intent.setDataAndType(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, "audio/*"
        )
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.action = Intent.ACTION_OPEN_DOCUMENT
        try {
            // If no app can handle the intent, the exception is only logged and the user sees
            // nothing.
            startActivityForResult(intent, REQUEST_IMPORT_FILE)
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unbinding here pairs with the bind in onStart, so the presenter never calls back into a
        // stopped fragment.
        mViewModel.unbindViewChanged()
    }

    override fun onStart() {
        super.onStart()
        // The view model keeps this object and rebinds it to a fresh presenter on each import;
        // only the two import callbacks act, and the others are empty.
        mViewModel.onBindViewChanged(object : MainContract.View {
            override fun showName(name: String?) {
            }

            override fun showMigratePublicStorageWarning() {
            }

            override fun showImportStart() {
            }

            override fun hideImportProgress() {
            }

            override fun importAudioSuccess() {
                super.importAudioSuccess()
                // A successful import opens the file record list, where the new entry can be seen.
                MicrophoneRouter.goFileRecord()
            }

            override fun importAudioError(resId: Int) {
                super.importAudioError(resId)
                // The presenter reports errors as string resource ids, which are resolved here
                // into toast text.
                val errorMsg = resources.getString(resId)
                showToast(errorMsg)
            }

            override fun showProgress() {
            }

            override fun hideProgress() {
            }

            override fun showInformation(info: String?) {
            }

            override fun showRecordingStart() {
            }

            override fun showRecordingPause() {
            }

            override fun showRecordingResume() {
            }

            override fun showRecordingStop() {
            }

            override fun showRecordingProgress(`val`: String?) {
            }

            override fun showDuration(duration: String?) {
            }

            override fun updateRecordingView(data: IntArrayList?, playingMls: Long) {
            }

            override fun onRecordingProgress(mills: Long, amp: Int) {
            }

            override fun keepScreenOn(on: Boolean) {
            }

            override fun startPlaybackService(trackName: String?) {
            }

            override fun continueRecordingService(trackName: String?) {
            }

            override fun startRecordingService() {
            }

            override fun startWelcomeScreen() {
            }

            override fun showWaveForm(waveForm: IntArray?, duration: Long, playbackMills: Long) {
            }

            override fun onPlayProgress(mills: Long, percent: Int) {
            }

            override fun showPlayStart(fromBegin: Boolean) {
            }

            override fun showPlayPause() {
            }

            override fun showPlayStop() {
            }

            override fun waveFormToStart() {
            }

            override fun showOptionsMenu() {
            }

            override fun hideOptionsMenu() {
            }

            override fun askRecordingNewName(
                rename: Long,
                defaultTrackName: File?,
                showSkip: Boolean
            ) {
            }

            override fun showRecordProcessing() {
            }

            override fun hideRecordProcessing() {
            }

            override fun showRecordsLostMessage(lostRecords: MutableList<Record>?) {
            }

            override fun showRecordInfo(info: RecordInfo?) {
            }

            override fun showMessage(resId: Int) {
            }

            override fun showError(message: String?) {
            }

            override fun showError(resId: Int) {
            }

            override fun openFile(record: Record?) {
            }

            override fun shareRecord(record: Record?) {
            }

            override fun decodeRecord(id: Int) {
            }

            override fun downloadRecord(record: Record?) {
            }

            override fun askDeleteRecord(name: String?) {
            }

            override fun askDeleteRecordForever() {
            }

            override fun onTransResult(
                result: String?,
                isFinish: Boolean,
                socketStatus: SocketStatus?
            ) {
            }
        })
    }

    override fun observeData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the presenter for the user id the view model currently holds, so a later view
        // starts from a new one.
        mViewModel.releaseViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a result other than RESULT_OK, and a missing intent or URI is
        // ignored in the same way.
        if (requestCode == REQUEST_IMPORT_FILE && resultCode == Activity.RESULT_OK && data != null) {
            val mUri: Uri? = data.data
            if (mUri != null) {
                val fileSize = FileUtils.getFileSizeFromUri(mActivity, mUri)
                // The limit is 50 × 1024 × 1024 = 52,428,800 bytes; a file of exactly that size is
                // imported, and one byte more shows the alert instead.
                if (fileSize > 50 * 1024 * 1024) {
                    AlertPop(mActivity) {
                        title = "温馨提示"
                        msg = "导入失败，该文件大小超过50M"
                        positiveButtonText = "知道了"
                    }.showPop()
                } else {
                    mViewModel.importAudioFile(requireContext(), mUri)
                }
            }
        }
    }

    /**
     * A plain accessor pair for the host; the value changes only what commonVerify passes to
     * TransferUtils.
     */
    fun isVip(): Boolean {
        return isVip
    }

    fun setVip(isVip: Boolean) {
        this.isVip = isVip
    }

    companion object {
        /**
         * REQUEST_IMPORT_FILE links onActivityResult to startFileSelector, and
         * REQUEST_IMPORT_STORAGE_PERMISSION links onRequestPermissionsResult to
         * checkStoragePermissionImport.
         */
        private const val REQUEST_IMPORT_FILE = 11
        private const val REQUEST_IMPORT_STORAGE_PERMISSION = 405
    }
}
