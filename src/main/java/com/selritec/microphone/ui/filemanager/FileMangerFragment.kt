/*
 * Shows a paged list of saved recordings with a count header, and sends each row action to delete,
 * share, transcription or playback screens. The base list fragment pages data using the adapter
 * from createAdapter, the RecyclerView and refresh layout returned here, and the PageReq from
 * createParameter. The view model is attached in onAttach and released in onDetach. A records view
 * callback is bound in onResume and unbound in onPause, so the adapter removes deleted rows only
 * while the fragment is resumed.
 */
package com.selritec.microphone.ui.filemanager

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alvotix.audiorecorder.app.info.RecordInfo
import com.alvotix.audiorecorder.app.records.ListItem
import com.alvotix.audiorecorder.app.records.RecordsContract
import com.alvotix.audiorecorder.data.database.Record
import com.alvotix.audiorecorder.util.AndroidUtils
import com.google.gson.Gson
import com.selritec.base.ui.BaseVMListFragment
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.divider
import com.selritec.base.util.showPop
import com.selritec.base.widget.pop.AlertPop
import com.selritec.data.model.PageReq
import com.selritec.data.router.PersonalRouter
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicrophoneFragmentFilemangerBinding
import com.selritec.microphone.ui.translate.AudioTranslateSettingsActivity
import com.selritec.microphone.ui.translate.AudioTranslateStartActivity
import java.io.File
import timber.log.Timber

class FileMangerFragment :
    BaseVMListFragment<MicrophoneFragmentFilemangerBinding, RecordFilesViewModel, ListItem, ListItem, PageReq>() {

    override fun init() {
        super.init()
        // Vertical list with a transparent divider of size 10, so rows are separated by a gap
        // rather than a visible line.
        mBinding.rvMicRecordFiles.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            divider {
                setDivider(10, true)
                setColor(Color.TRANSPARENT)
            }
            adapter = this@FileMangerFragment.adapter
            // The empty-state layout is added only if there are no rows at init time;
            // BaseQuickAdapter displays it whenever its data is empty.
            if (this@FileMangerFragment.adapter.data.isEmpty()) {
                this@FileMangerFragment.adapter.setEmptyView(R.layout.base_state_empty)
            }
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.ivBack.clickNoRepeat {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Left empty, so load errors reported through the base list fragment show nothing on screen.
     */
    override fun showErrorUi(msg: String) {
    }

    override fun onResume() {
        super.onResume()
        // The count is read once per resume, and onDeleteRecord does not update it, so the header
        // can lag behind deletions until the next resume.
        mBinding.tvMicRecordFileNum.text = "共" + mViewModel.loadRecordsCount() + "个录音文件"
        // Of the callbacks below, only onDeleteRecord changes the UI; a few log, and the rest do
        // nothing.
        mViewModel.onBindViewChanged(object : RecordsContract.View {
            override fun showRecords(records: MutableList<ListItem>?, loadCount: Int) {
                records?.forEach {
                    Timber.i("records:$it")
                }
            }

            override fun addRecords(records: MutableList<ListItem>?, orderPosition: Int) {
                Timber.i("addRecords:")
            }

            override fun onDeleteRecord(id: Long) {
                // Finds the row by record id and removes it, which is how a confirmed
                // deleteRecordForever call reaches the visible list.
                var index =
                    adapter.data.indexOfFirst { it.id == id }
                adapter.removeAt(index)
            }

            override fun startPlaybackService() {
            }

            override fun showWaveForm(waveForm: IntArray?, duration: Long, playbackMills: Long) {
            }

            override fun showTrashBtn() {
            }

            override fun hideTrashBtn() {
            }

            override fun showMessage(resId: Int) {
            }

            override fun removedFromBookmarks(id: Int, isActive: Boolean) {
            }

            override fun addedToBookmarks(id: Int, isActive: Boolean) {
            }

            override fun showError(resId: Int) {
            }

            override fun showError(message: String?) {
            }

            override fun showActiveRecord(orderPosition: Int) {
            }

            override fun showEmptyList() {
            }

            override fun showEmptyBookmarksList() {
            }

            override fun bookmarksSelected() {
            }

            override fun bookmarksUnselected() {
            }

            override fun showRecordInfo(info: RecordInfo?) {
            }

            override fun showRename(record: Record?) {
            }

            override fun decodeRecord(id: Int) {
            }

            override fun cancelMultiSelect() {
            }

            override fun showRecordName(name: String?) {
            }

            override fun showDuration(duration: String?) {
            }

            override fun showSortType(type: Int) {
            }

            override fun showRecordsLostMessage(files: MutableList<Record>?) {
            }

            override fun showPlayerPanel() {
            }

            override fun hidePlayPanel() {
            }

            override fun showPrevRecord() {
            }

            override fun showNextRecord() {
            }

            override fun showPlayPause() {
            }

            override fun onPlayProgress(mills: Long, percent: Int) {
            }

            override fun showPlayStart() {
            }

            override fun showPlayStop() {
            }

            override fun showPanelProgress() {
            }

            override fun hidePanelProgress() {
            }

            override fun showProgress() {
                Timber.i("showProgress")
            }

            override fun hideProgress() {
                Timber.i("hideProgress")
            }
        })
    }

    override fun onPause() {
        super.onPause()
        // Unbinding here matches the bind in onResume, so the view model holds this callback only
        // while the fragment is resumed.
        mViewModel.unBindViewChanged()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The view model is attached before the first onResume binds the view callback.
        mViewModel.attach()
    }

    override fun onDetach() {
        super.onDetach()
        mViewModel.releaseViews()
    }

    /**
     * Five row callbacks are passed to MicRecordFilesAdapter in this order: confirm-and-delete,
     * share the audio file, start transcription, open transcription settings, and open the record.
     * Each navigation passes the ListItem serialized as JSON by Gson.
     */
    override fun createAdapter(): BaseQuickAdapter<ListItem, BaseViewHolder> = MicRecordFilesAdapter(
        { info ->
            AlertPop.Builder(requireContext()).run {
                setTitle("温馨提示")
                setMsg("确认删除吗？")
                setPositiveButtonText("确定")
                setNegativeButtonText("取消")
                // Deletion runs only on the positive button; the row disappears later, through
                // onDeleteRecord.
                setPositiveButtonListener {
                    mViewModel.deleteRecordForever(info)
                }
            }.build().apply { showPop(false, false) }
        },
        { info ->
            AndroidUtils.shareAudioFile(
                requireContext().applicationContext,
                info.path,
                info.name,
                info.format
            )
        }, {
            // A non-empty transferPath opens the start screen with the existing transcript; a null
            // or empty one opens it in transcribing mode.
            if (it.transferPath?.isNotEmpty() == true) {
                AudioTranslateStartActivity.start(
                    requireContext(),
                    Gson().toJson(it),
                    "INTENT_HAS_TRANSLATE_FILE"
                )
            } else {
                AudioTranslateStartActivity.start(
                    requireContext(),
                    Gson().toJson(it),
                    "INTENT_TRANSLATE_ING"
                )
            }
        }, {
            // Each time isEffectiveDuration emits, false or null shows the membership prompt, and
            // true opens the settings screen for this record.
            mViewModel.isEffectiveDuration.observe(this@FileMangerFragment, { effective ->
                if (effective != true) {
                    activeMembership()
                } else {
                    AudioTranslateSettingsActivity.start(requireContext(), Gson().toJson(it))
                }
            })
        }, {
            // Unlike the transcription callback, this one checks that the transcript file exists
            // on disk; if the file is missing, the record opens in plain playback mode.
            if (File(it.transferPath).exists()) {
                AudioTranslateStartActivity.start(
                    requireContext(),
                    Gson().toJson(it),
                    "INTENT_HAS_TRANSLATE_FILE"
                )
            } else {
                AudioTranslateStartActivity.start(
                    requireContext(),
                    Gson().toJson(it),
                    "INTENT_PLAY_RECORD_FILE"
                )
            }
        })

    /**
     * Prompt shown when the available duration is insufficient; only the positive button does
     * anything, routing through PersonalRouter to activation.
     */
    private fun activeMembership() {
        AlertPop.Builder(mActivity).run {
            setTitle("温馨提示")
            setMsg("可用时长不足，请开通声智卡或购买流量包")
            setPositiveButtonText("去开通")
            setNegativeButtonText("取消")
            setPositiveButtonListener {
                PersonalRouter.toActiveMembership()
            }
            setNegativeButtonListener {

            }
        }.build().apply { showPop() }
    }

    /**
     * The base list fragment uses this RecyclerView and the refresh layout below for paging and
     * pull-to-refresh.
     */
    override fun recycleView(): RecyclerView {
        return mBinding.rvMicRecordFiles
    }

    override fun swipeRefreshLayout(): SwipeRefreshLayout? {
        return mBinding.swipeRefreshLayout
    }

    override fun createParameter(): PageReq {
        // The page number and page size come from the view model, so paging state lives there
        // rather than in the fragment.
        return PageReq(mViewModel.currentPage, mViewModel.pageSize())
    }

    override fun getLoadingView(): View? {
        // The list itself serves as the loading view.
        return mBinding.rvMicRecordFiles
    }


    // The transcript sits next to the recording, named after it with a .txt extension
    fun getTranslateFilePath(listItem: ListItem): String {
        // For a path "/a/b/rec.m4a" and name "rec", the result is "/a/b/rec.txt". A path with no
        // "/" gives lastIndexOf -1, and substring(0, -1) then throws.
        return listItem.path.substring(
            0,
            listItem.path.lastIndexOf("/")
        ) + "/" + listItem.name + ".txt"
    }


    /**
     * Same folder rule with an "_ab" suffix: "/a/b/rec.m4a" with name "rec" gives
     * "/a/b/rec_ab.txt".
     */
    fun getTranslateAbstractFilePath(listItem: ListItem): String {
        return listItem.path.substring(
            0,
            listItem.path.lastIndexOf("/")
        ) + "/" + listItem.name + "_ab.txt"
    }

}
