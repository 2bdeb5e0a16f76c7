/*
 * Keeps a process-wide, in-memory cache of the user's family members, per-category record maps
 * keyed by string, and the user's own identity fields. updatePersons fills the members, their
 * display titles and those identity fields from a received list, deriving gender and age from ID
 * numbers. clearCache empties them again, and cardNumberIsNotInLocal checks the cached members for
 * duplicate ID numbers.
 */
package com.selritec.data

import com.selritec.data.model.AppointInfoBean
import com.selritec.data.model.LocationBean
import com.selritec.data.model.NatInfoBean
import com.selritec.data.model.PersonInfoBean
import com.selritec.data.model.PersonQrcodeInfoBean
import com.selritec.data.model.SignInfoBean
import com.selritec.data.model.SubInfoBean
import com.selritec.data.model.VaccineInfoBean
import java.util.Calendar

object LocalDataUtils {
    var currentLocation: LocationBean? = null
    var localNatInfoMap : LinkedHashMap<String, List<NatInfoBean>> = LinkedHashMap()
    var localAppointInfoMap : LinkedHashMap<String, List<AppointInfoBean>> = LinkedHashMap()
    var localVaccineInfoMap : LinkedHashMap<String, List<VaccineInfoBean>> = LinkedHashMap()
    var localSubInfoMap : LinkedHashMap<String, List<SubInfoBean>> = LinkedHashMap()
    var localSignInfoMap : LinkedHashMap<String, List<SignInfoBean>> = LinkedHashMap()
    var persons : MutableList<PersonInfoBean> = ArrayList()
    var personsQrcode : MutableList<PersonQrcodeInfoBean> = ArrayList()
    var titles: MutableList<String> = ArrayList()
    var myCardNumber = ""
    var myName = ""
    var myCardType = ""
    var myPhone = ""
    var lsatQueryData = ""
    fun updatePersons(recvRsp : List<PersonInfoBean>) {
        val tempTitles : MutableList<String> = ArrayList()
        // An empty list leaves the cached members, titles and identity fields untouched and only
        // refreshes myPhone from the logged-in user.
        if (recvRsp.size > 0) {
            for (i in 0 until recvRsp.size){
                if(recvRsp[i].cardType == "0"){
                    val idNumber = recvRsp[i].cardNumber
                    // For card type "0" the digit at index 16 gives the gender: an odd digit such
                    // as 7 becomes "0" and an even digit becomes "1"; indices 6 to 9 hold the
                    // birth year.
                    val genderNum = idNumber.substring(16,17).toInt()
                    val gender = if (genderNum % 2 > 0) "0" else "1"
                    val year = idNumber.substring(6,10).toInt()
                    val calendar = Calendar.getInstance()
                    val nowYear = calendar[Calendar.YEAR]
                    // Age is only the difference between calendar years; the birth month and day
                    // are not used.
                    val age = nowYear - year
                    recvRsp[i].gender = gender
                    recvRsp[i].age = "${age}岁"
                }
                tempTitles.add(recvRsp[i].personName)
                // The entry with relation "0" supplies the my* fields, and if several entries
                // match, the last one wins.
                if(recvRsp[i].personRelation == "0"){
                    myCardType = recvRsp[i].cardType
                    myName = recvRsp[i].personName
                    myCardNumber = recvRsp[i].cardNumber
                    myPhone = recvRsp[i].telephone ?: ""
                }
            }
            titles= tempTitles
            persons = recvRsp as MutableList<PersonInfoBean>
            //记得清空
            lsatQueryData = ""
        }else{
            myPhone = UserManager.user.value?.phone ?: ""
        }
    }

    /**
     * currentLocation and lsatQueryData are left as they are.
     */
    fun clearCache(){
        titles.clear()
        persons.clear()
        personsQrcode.clear()
        localSignInfoMap.clear()
        localSubInfoMap.clear()
        localVaccineInfoMap.clear()
        localAppointInfoMap.clear()
        localNatInfoMap.clear()
        myCardNumber = ""
        myName = ""
        myCardType = ""
        myPhone = ""
    }

    /**
     *  添加可以被添加的成员的时候，需要检查身份证是否已在本地
     */
    fun cardNumberIsNotInLocal(cardNumber:String,currentNo: String): Boolean{
        // Returns true without scanning when no members are cached, the number is blank, or it
        // equals currentNo, so a member being edited can keep its own number; otherwise any cached
        // member with the same number gives false.
        if (!persons.isNullOrEmpty() && cardNumber.isNotBlank() &&currentNo != cardNumber) {
            for (i in 0 until persons.size) {
                if (cardNumber == persons[i].cardNumber) {
                    return false
                }
            }
        }
        return true
    }
}
