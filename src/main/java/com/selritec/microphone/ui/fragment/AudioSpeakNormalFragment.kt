/*
 * Sends taps on the translate, continue-record and share views to optional callbacks that a host
 * sets, so the fragment itself carries out none of these actions.
 */
package com.selritec.microphone.ui.fragment

import com.selritec.base.ui.BaseVMFragment
import com.selritec.base.ui.BaseViewModel
import com.selritec.base.util.clickNoRepeat
import com.selritec.microphone.databinding.MicphoneAudioSpeakNormalLayoutBinding

class AudioSpeakNormalFragment :
    BaseVMFragment<MicphoneAudioSpeakNormalLayoutBinding, BaseViewModel>() {

    /**
     * Each callback stays null until it is set, and a null callback turns its button's tap into a
     * no-op.
     */
    private var translateBack: (() -> Unit)? = null
    private var continueBack: (() -> Unit)? = null
    private var shareBack: (() -> Unit)? = null

    fun getTranslateBack() = translateBack
    /**
     * Passing null clears the callback.
     */
    fun setTranslateBack(translateBack: (() -> Unit)?) {
        this.translateBack = translateBack
    }

    fun getContinueBack() = continueBack
    fun setContinueBack(continueBack: (() -> Unit)?) {
        this.continueBack = continueBack
    }

    fun getShareBack() = shareBack
    fun setShareBack(shareBack: (() -> Unit)?) {
        this.shareBack = shareBack
    }

    /**
     * Each lambda reads its field when tapped, not when registered, so a callback set after
     * initClick still runs.
     */
    override fun initClick() {
        mBinding.micphoneAudioTranslate.clickNoRepeat {
            translateBack?.invoke()
        }

        mBinding.micphoneAudioCoutinueRecord.clickNoRepeat {
            continueBack?.invoke()
        }

        mBinding.micphoneAudioShare.clickNoRepeat {
            shareBack?.invoke()
        }
    }


}
