/*
 * Shows a bottom popup for picking a source and a target language. It loads the language groups
 * from LanguageRepository in a lifecycle-bound coroutine and flattens them into two lists that mix
 * String section headers with HealthCountryBean rows. It hands both lists to the nested Adapter.
 * The two header labels switch which list the adapter shows. Tapping a row or the swap icon
 * changes the adapter's stored positions, and the adapter's callback refreshes the labels and
 * passes both picks on to the caller. Selections live only as positions in those flat lists.
 */
package com.solvavan.selritec.audiorecordandtranslation.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.rxLifeScope
import androidx.recyclerview.widget.RecyclerView
import com.solvavan.selritec.audiorecordandtranslation.R
import com.solvavan.selritec.audiorecordandtranslation.databinding.PopLanguageSelectBinding
import com.solvavan.selritec.audiorecordandtranslation.repository.LanguageRepository
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.ruffian.library.widget.RTextView
import com.selritec.base.util.clickNoRepeat
import com.selritec.base.util.divider
import com.selritec.base.util.inflate
import com.selritec.base.util.showToast
import com.selritec.data.model.HealthCountryBean
import com.selritec.data.model.HealthResultCountryBean

class LanguageSelectPop(
	context: Context,
	private val languageType: Int,
	private val initialSource: HealthCountryBean?,
	private val initialTarget: HealthCountryBean?,
	private val callback: (HealthCountryBean?, HealthCountryBean?) -> Unit
) : BottomPopupView(context) {
	
	/**
	 * Binds the inflated popup content lazily, so it must not be touched before the popup has
	 * built its layout; onCreate is the first place it is used.
	 */
	val binding by lazy { PopLanguageSelectBinding.bind(popupImplView) }
	private var mAdapter: Adapter? = null
	
	override fun getImplLayoutId(): Int = R.layout.pop_language_select
	
	override fun onCreate() {
		super.onCreate()
		binding.tvSourceLang.text = initialSource?.languageZh ?: "请选择"
		binding.tvTargetLang.text = initialTarget?.languageZh ?: "请选择"
		
		// Taps made before the language load finishes do nothing, because showLanguageList and
		// reverse both need mAdapter, which is null until then.
		binding.tvSourceLang.clickNoRepeat {
			showLanguageList(0)
		}
		binding.tvTargetLang.clickNoRepeat {
			showLanguageList(1)
		}
		binding.ivSwitchLang.clickNoRepeat {
			mAdapter?.reverse()
		}
		
		(context as LifecycleOwner).lifecycle.rxLifeScope.launch {
			val languages: HealthResultCountryBean = LanguageRepository.getAllLanguage()
			
			// titleData becomes the target list and titleData1 the source list. Both keep the same
			// section order, so when common languages exist each source position is one past its
			// target position. For example, the first common language sits at 1 in the target list
			// and at 2 in the source list.
			val titleData = mutableListOf<Any>()
			val titleData1 = mutableListOf<Any>()
			if (languages.commonLanguages.isNotEmpty()) {
				titleData.add("常用语言")
				titleData.addAll(languages.commonLanguages)
				titleData1.add("常用语言")
				// This entry goes only into the source list, and only when common languages exist.
				// That makes the source list exactly one longer, which reverse relies on.
				titleData1.add(HealthCountryBean(null, null, "自动检测"))
				titleData1.addAll(languages.commonLanguages)
			}
			if (languages.hotSpotLanguages.isNotEmpty()) {
				titleData.add("一带一路")
				titleData.addAll(languages.hotSpotLanguages)
				titleData1.add("一带一路")
				titleData1.addAll(languages.hotSpotLanguages)
			}
			if (languages.otherLanguages.isNotEmpty()) {
				titleData.add("其他")
				titleData.addAll(languages.otherLanguages)
				titleData1.add("其他")
				titleData1.addAll(languages.otherLanguages)
			}
			
			// Matches by languageZh, and the last match wins. A language that appears in two
			// sections therefore selects its later copy, and no match gives -1, meaning nothing
			// selected.
			val selectedSource = titleData1.indexOfLast {
				it is HealthCountryBean && it.languageZh == initialSource?.languageZh
			}
			val selectedTarget = titleData.indexOfLast {
				it is HealthCountryBean && it.languageZh == initialTarget?.languageZh
			}
			
			mAdapter = Adapter(selectedSource, selectedTarget)
			binding.rvLang.divider { setDivider(13, true) }
			binding.rvLang.adapter = mAdapter
			mAdapter!!.callback = { source, target ->
				binding.tvSourceLang.text = source?.languageZh ?: "请选择"
				binding.tvTargetLang.text = target?.languageZh ?: "请选择"
				callback(source, target)
			}
			// setData does not refresh the list, so the data must be set before showLanguageList
			// below changes showLanguage, whose setter redraws.
			mAdapter!!.setData(titleData1, titleData)
			
			// showLanguage is still -1 here, so any languageType other than -1 switches the list
			// on.
			showLanguageList(languageType)
		}
	}
	
	/**
	 * Returns early until the adapter exists or when the requested list is already shown. Any type
	 * other than 0 is treated as the target side.
	 */
	private fun showLanguageList(type: Int) {
		val adapter = mAdapter ?: return
		if (adapter.showLanguage == type) return
		if (type == 0) {
			binding.tvSourceLang.isSelected = true
			binding.tvTargetLang.isSelected = false
		} else {
			binding.tvSourceLang.isSelected = false
			binding.tvTargetLang.isSelected = true
		}
		adapter.showLanguage = type
	}
	
	/**
	 * Holds both lists and one selected position for each. showLanguage chooses which list and
	 * which position are active, and any value but 0 means the target list.
	 */
	class Adapter(
		private var selectedSource: Int = -1,
		private var selectedTarget: Int = -1
	) : RecyclerView.Adapter<BaseViewHolder>() {
		
		private var titleItem = 0
		private val contentItem = 1
		/**
		 * Writing it stores into the index of the list currently shown and redraws every row.
		 */
		private var selectedLanguage: Int
			get() = if (showLanguage == 0) selectedSource else selectedTarget
			set(value) {
				if (showLanguage == 0) selectedSource = value else selectedTarget = value
				notifyDataSetChanged()
			}
		var showLanguage = -1
			set(value) {
				field = value
				notifyDataSetChanged()
			}
		private var sourceData: List<Any> = emptyList()
		private var targetData: List<Any> = emptyList()
		val data: List<Any>
			get() = if (showLanguage == 0) sourceData else targetData
		var callback: ((HealthCountryBean?, HealthCountryBean?) -> Unit) = { source, target -> }
		
		/**
		 * Takes the lists as given, with no copy and no refresh.
		 */
		fun setData(sourceList: List<Any>, targetList: List<Any>) {
			sourceData = sourceList
			targetData = targetList
		}
		
		override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
			if (viewType == titleItem) {
				return BaseViewHolder(parent.inflate(R.layout.translation_item_language_title))
			} else {
				val holder = BaseViewHolder(parent.inflate(R.layout.translation_item_language))
				holder.itemView.clickNoRepeat {
					// A click stores the row's position for the visible side and then reports both
					// sides. The safe casts give null where a stored position is not a language
					// row.
					selectedLanguage = holder.layoutPosition
					val source = if (selectedSource >= 0) sourceData[selectedSource] as? HealthCountryBean else null
					val target = if (selectedTarget >= 0) targetData[selectedTarget] as? HealthCountryBean else null
					callback.invoke(source, target)
				}
				return holder
			}
		}
		
		override fun getItemCount(): Int = data.size
		
		override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
			val item = data[position]
			if (item is String) {
				holder.getView<TextView>(R.id.tvTitle).text = item
				holder.getView<View>(R.id.vLine).visibility = if (position == 0) View.GONE else View.VISIBLE
			} else if (item is HealthCountryBean) {
				holder.getView<RTextView>(R.id.tvItem).apply {
					text = item.languageZh
					isSelected = selectedLanguage == position
				}
			}
		}
		
		/**
		 * Strings are section headers, and everything else uses the clickable language row.
		 */
		override fun getItemViewType(position: Int): Int = if (data[position] is String) titleItem else contentItem
		
		fun reverse() {
			if (selectedSource < 0 || selectedTarget < 0) {
				showToast("请选择对应语言")
				return
			}
			// When present, index 1 in the source list is the auto-detect entry, which has no
			// counterpart in the target list.
			val offset = sourceData.size - targetData.size
			if (offset == 1 && selectedSource == 1) {
				showToast("自动检测不能翻转")
				return
			}
			// The source list may hold one extra "auto detect" entry, hence the offset
			val temp = selectedSource
			// With auto-detect present the offset is 1, so source 5 and target 3 become source 4
			// and target 4. Without common languages the offset is 0 and this is a plain swap.
			selectedSource = selectedTarget + offset
			selectedTarget = temp - offset
			val source = if (selectedSource >= 0) sourceData[selectedSource] as? HealthCountryBean else null
			val target = if (selectedTarget >= 0) targetData[selectedTarget] as? HealthCountryBean else null
			callback.invoke(source, target)
			notifyDataSetChanged()
		}
	}
	
	
}

/**
 * These values match the 0 and 1 that showLanguage and languageType compare against.
 */
const val SOURCE_LANGUAGE = 0
const val TARGET_LANGUAGE = 1
