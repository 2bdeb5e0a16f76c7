/*
 * Shows a full-screen popup that renders a bundled PDF consent document chosen by the title passed
 * in as name. On creation, the title is matched against a fixed table of asset file names. Only a
 * non-blank result is handed to the layout's PDF view, so a null or unmatched title leaves the
 * view empty.
 */
package com.selritec.healthApp.widget.pop

import androidx.appcompat.app.AppCompatActivity
import com.lxj.xpopup.impl.FullScreenPopupView
import com.selritec.common.utils.Logger
import com.selritec.healthApp.R
import com.selritec.healthApp.databinding.AppPopAddPersonBinding

class ProtocolPop(app: AppCompatActivity, val name: String?) :
    FullScreenPopupView(app) {

    /**
     * Bound lazily from popupImplView, so it must not be read before the popup has inflated its
     * layout, as happens by onCreate.
     */
    val mBinding by lazy {
        AppPopAddPersonBinding.bind(popupImplView)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.app_pop_add_person
    }

    override fun onCreate() {
        super.onCreate()
        // The title must match an entry exactly; any other text, including null, falls through to
        // else.
        val path = when (name) {
            "新冠疫苗接种承诺书" -> "新冠疫苗接种承诺书.pdf"
            "乙肝疫苗接种知情同意书" -> "乙肝疫苗接种知情同意书.pdf"
            "双价人乳头瘤病毒吸附疫苗接种知情同意书" -> "双价人乳头瘤病毒疫苗接种知情同意书.pdf"
            "九价人乳头瘤病毒疫苗接种知情同意书" -> "九价人乳头瘤病毒疫苗接种知情同意书.pdf"
            "四价人乳头瘤病毒疫苗接种知情同意书" -> "四价人乳头瘤病毒疫苗接种知情同意书.pdf"
            "带状疱疹疫苗接种知情同意书" -> "DaiZhuangPaoZhen.pdf"
            "23价肺炎疫苗接种知情同意书" -> "23价肺炎疫苗接种知情同意书.pdf"
            "13价肺炎球菌多糖结合疫苗知情同意书" -> ""
            "流感病毒疫苗接种知情同意书" -> "流感病毒疫苗接种知情同意书.pdf"
            else -> ""
        }
        if (path.isNotBlank()) {
          loadFile(path)
        }
    }

    private fun loadFile(path: String) {
        // Reads the file from the app's assets; load errors are only logged, not reported to the
        // caller.
        mBinding.pdfview.fromAsset(path)
            .onError { Logger.e(it.stackTraceToString()) }
            .onLoad { Logger.d("正在加载：$it") }
            .load()
    }
}
