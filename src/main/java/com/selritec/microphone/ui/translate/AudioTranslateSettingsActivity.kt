/*
 * Lets the user choose a recognition language, a scene and an industry for one audio file, plus
 * whether speakers are told apart, then passes those choices on to AudioTranslateStartActivity.
 * The view model supplies the options through two LiveData streams. Each observer refills a
 * backing list and hands it to one of three TransferSetItemAdapter grids, and each grid tracks its
 * own selected position. When the start button is pressed, the selected language name is turned
 * back into its code through languageMap. The choices and the received fileBeanJson are then sent
 * on with the INTENT_TRANSLATE_ING road status, and this screen closes.
 */
package com.selritec.microphone.ui.translate

import android.content.Context
import androidx.core.os.bundleOf
import com.selritec.base.decoration.DividerOrientation
import com.selritec.base.ui.BaseVMActivity
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.divider
import com.selritec.base.util.jumpTo
import com.selritec.microphone.R
import com.selritec.microphone.databinding.MicphoneAudioTranslateSettingsActivityLayoutBinding
import com.xuexiang.xui.utils.ResUtils

/**
 * @Description: 实时听译设置-音频
 */
class AudioTranslateSettingsActivity :
    BaseVMActivity<MicphoneAudioTranslateSettingsActivityLayoutBinding, AudioTranslateViewModel>() {
    companion object {
        /**
         * Only the file bean JSON travels in the extras; it is read back under the same key and
         * forwarded unchanged when the conversion starts.
         */
        fun start(context: Context, fileBeanJson: String?) {
            context.jumpTo(
                AudioTranslateSettingsActivity::class.java,
                bundleOf("fileBeanJson" to fileBeanJson)
            )
        }
    }

    private val fileBeanJson: String? by lazy {
        intent.getStringExtra("fileBeanJson")
    }

    private val languageList = arrayListOf<String>()
    /**
     * Maps each displayed Chinese language name to its code and is filled in the same loop as
     * languageList. If two entries share a name, the later code wins.
     */
    private val languageMap = mutableMapOf<String, String>()
    private val sceneList = arrayListOf<String>()
    private val industryList = arrayListOf<String>()
    /**
     * Sent as the string "0" or "1"; the start screen receives it unchanged.
     */
    private var isDiscriminateRole = "0"   // 辨别说话人开关，默认关

    private val languageAdapter by lazy {
        TransferSetItemAdapter()
    }

    private val sceneAdapter by lazy {
        TransferSetItemAdapter()
    }

    private val industryAdapter by lazy {
        TransferSetItemAdapter()
    }

    override fun init() {
        super.init()
        hideStatusBarView()
        // All three grids get the same 14-unit grid divider, and each has its own adapter, so a
        // selection in one grid does not affect the others.
        mBinding.rvTransferSetLanguage.apply {
            divider {
                setOrientation(DividerOrientation.GRID)
                setDivider(14, true)
            }
            adapter = languageAdapter
        }

        mBinding.rvTransferSetScene.apply {
            divider {
                setOrientation(DividerOrientation.GRID)
                setDivider(14, true)
            }
            adapter = sceneAdapter
        }

        mBinding.rvTransferSetIndustry.apply {
            divider {
                setOrientation(DividerOrientation.GRID)
                setDivider(14, true)
            }
            adapter = industryAdapter
        }

        mViewModel.getTransferSetLanguage().observe(this) {
            languageList.clear()
            languageMap.clear()
            // Stays at 0 when no entry has an empty code; when several have one, the last of them
            // is selected.
            var defaultPos = 0
            it?.forEachIndexed { index, result ->
                languageList.add(result.languageZh)
                languageMap[result.languageZh] = result.languageCode
                // 默认选中没有语言代码的那一项
                if (result.languageCode.isNullOrEmpty()) {
                    defaultPos = index
                }
            }
            languageAdapter.setNewInstance(languageList)
            languageAdapter.setSelPos(defaultPos)
        }

        mViewModel.getTransferSetSceneIndustry().observe(this) {
            sceneList.clear()
            industryList.clear()
            // A null result, or null occasions or domains, leaves the matching list empty; unlike
            // the language grid, no default selection is set here.
            it?.occasions?.forEach { scene ->
                sceneList.add(scene)
            }
            it?.domains?.forEach { industry ->
                industryList.add(industry)
            }
            industryAdapter.setNewInstance(industryList)
            sceneAdapter.setNewInstance(sceneList)
        }
    }

    override fun initClick() {
        super.initClick()
        mBinding.ivBack.clickNoRepeat {
            finish()
        }
        mBinding.startRecordTranslate.clickNoRepeat {
            val languageZh = languageAdapter.getSelPosItem()
            // The code is looked up by the displayed name, so a name missing from the map passes a
            // null language code on.
            val languageCode = languageMap[languageZh]
            val scene = sceneAdapter.getSelPosItem()
            val industry = industryAdapter.getSelPosItem()
            AudioTranslateStartActivity.start(
                this,
                fileBeanJson,
                INTENT_TRANSLATE_ING,
                languageCode,
                scene,
                industry,
                isDiscriminateRole
            )
            // Finishing here removes the settings screen from the back stack, so going back from
            // the start screen skips it.
            finish()
        }

        languageAdapter.setOnItemClickListener { _, _, position ->
            languageAdapter.setSelPos(position)
        }
        sceneAdapter.setOnItemClickListener { _, _, position ->
            sceneAdapter.setSelPos(position)
        }
        industryAdapter.setOnItemClickListener { _, _, position ->
            industryAdapter.setSelPos(position)
        }

        mBinding.selectPersonBtn.clickNoRepeat {
            // Any value other than "0" switches back to "0", so the flag only ever holds "0" or
            // "1" after a click, and the switch drawable follows it.
            if (isDiscriminateRole == "0") {
                isDiscriminateRole = "1"
                mBinding.selectPersonBtn.background =
                    ResUtils.getDrawable(R.drawable.base_ic_switch_on2)
            } else {
                isDiscriminateRole = "0"
                mBinding.selectPersonBtn.background =
                    ResUtils.getDrawable(R.drawable.base_ic_switch_off2)
            }
        }
    }

    override fun observeData() {
        super.observeData()
    }

}
