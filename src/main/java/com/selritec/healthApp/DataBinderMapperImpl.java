/*
 * Connects this module's item layouts to their data binding classes, using three static tables
 * that are each filled only in a static initializer. getLayoutId turns a root-view tag string into
 * an R.layout id through InnerLayoutIdLookup. getDataBinder turns an R.layout id into a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, checks that the view's tag equals the one string
 * expected for that layout, and then constructs the matching *BindingImpl. convertBrIdToString
 * resolves binding variable ids to their names through InnerBrLookup. collectDependencies supplies
 * the mappers of the other modules, so layouts not listed here can be resolved by those mappers.
 */
package com.selritec.healthApp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritec.healthApp.databinding.AppItemAppointResultInfoBindingImpl;
import com.selritec.healthApp.databinding.AppItemBottomOptionBindingImpl;
import com.selritec.healthApp.databinding.AppItemChildrenVaccineBindingImpl;
import com.selritec.healthApp.databinding.AppItemNatResultInfoBindingImpl;
import com.selritec.healthApp.databinding.AppItemNotifyInfoBindingImpl;
import com.selritec.healthApp.databinding.AppItemPeopleBindingImpl;
import com.selritec.healthApp.databinding.AppItemPersonDetailInfoBindingImpl;
import com.selritec.healthApp.databinding.AppItemPersonQrcodeBindingImpl;
import com.selritec.healthApp.databinding.AppItemSignResultInfoBindingImpl;
import com.selritec.healthApp.databinding.AppItemSubResultInfoBindingImpl;
import com.selritec.healthApp.databinding.AppItemTextBindingImpl;
import com.selritec.healthApp.databinding.AppItemVaccinationDateSelectBindingImpl;
import com.selritec.healthApp.databinding.AppItemVaccinationTimeSelectBindingImpl;
import com.selritec.healthApp.databinding.AppItemVaccineImageTextBindingImpl;
import com.selritec.healthApp.databinding.AppItemVaccinePointBindingImpl;
import com.selritec.healthApp.databinding.AppItemVaccineResultInfoBindingImpl;
import com.selritec.healthApp.databinding.AppItemVaccineSelectBindingImpl;
import com.selritec.healthApp.databinding.AppItemVaccinecateBindingImpl;
import com.selritec.healthApp.databinding.ItemDeviceAddBindingImpl;
import com.selritec.healthApp.databinding.ItemDeviceBindingImpl;
import com.selritec.healthApp.databinding.ItemMyDeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper for the 21 layouts listed below; any layout id or tag not in its tables gets null or 0
 * back, which the binding library reads as "not handled by this mapper".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 21 with no zero, because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder uses that 0 to mean "layout not in this module"; a new layout
   * needs the next unused positive index plus a case in getDataBinder.
   */
  private static final int LAYOUT_APPITEMAPPOINTRESULTINFO = 1;

  private static final int LAYOUT_APPITEMBOTTOMOPTION = 2;

  private static final int LAYOUT_APPITEMCHILDRENVACCINE = 3;

  private static final int LAYOUT_APPITEMNATRESULTINFO = 4;

  private static final int LAYOUT_APPITEMNOTIFYINFO = 5;

  private static final int LAYOUT_APPITEMPEOPLE = 6;

  private static final int LAYOUT_APPITEMPERSONDETAILINFO = 7;

  private static final int LAYOUT_APPITEMPERSONQRCODE = 8;

  private static final int LAYOUT_APPITEMSIGNRESULTINFO = 9;

  private static final int LAYOUT_APPITEMSUBRESULTINFO = 10;

  private static final int LAYOUT_APPITEMTEXT = 11;

  private static final int LAYOUT_APPITEMVACCINATIONDATESELECT = 12;

  private static final int LAYOUT_APPITEMVACCINATIONTIMESELECT = 13;

  private static final int LAYOUT_APPITEMVACCINEIMAGETEXT = 14;

  private static final int LAYOUT_APPITEMVACCINEPOINT = 15;

  private static final int LAYOUT_APPITEMVACCINERESULTINFO = 16;

  private static final int LAYOUT_APPITEMVACCINESELECT = 17;

  private static final int LAYOUT_APPITEMVACCINECATE = 18;

  private static final int LAYOUT_ITEMDEVICE = 19;

  private static final int LAYOUT_ITEMDEVICEADD = 20;

  private static final int LAYOUT_ITEMMYDEVICE = 21;

  /**
   * Keyed by R.layout id, valued by the local index above; the capacity of 21 matches the number
   * of puts, so the array does not have to grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Every index stored here has a matching case in getDataBinder's switch, so a known layout
    // never falls through the switch without either returning a binding or throwing.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_appoint_result_info, LAYOUT_APPITEMAPPOINTRESULTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_bottom_option, LAYOUT_APPITEMBOTTOMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_children_vaccine, LAYOUT_APPITEMCHILDRENVACCINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_nat_result_info, LAYOUT_APPITEMNATRESULTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_notify_info, LAYOUT_APPITEMNOTIFYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_people, LAYOUT_APPITEMPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_person_detail_info, LAYOUT_APPITEMPERSONDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_person_qrcode, LAYOUT_APPITEMPERSONQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_sign_result_info, LAYOUT_APPITEMSIGNRESULTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_sub_result_info, LAYOUT_APPITEMSUBRESULTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_text, LAYOUT_APPITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_vaccination_date_select, LAYOUT_APPITEMVACCINATIONDATESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_vaccination_time_select, LAYOUT_APPITEMVACCINATIONTIMESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_vaccine_image_text, LAYOUT_APPITEMVACCINEIMAGETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_vaccine_point, LAYOUT_APPITEMVACCINEPOINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_vaccine_result_info, LAYOUT_APPITEMVACCINERESULTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_vaccine_select, LAYOUT_APPITEMVACCINESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.app_item_vaccinecate, LAYOUT_APPITEMVACCINECATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.item_device, LAYOUT_ITEMDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.item_device_add, LAYOUT_ITEMDEVICEADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.healthApp.R.layout.item_my_device, LAYOUT_ITEMMYDEVICE);
  }

  /**
   * Builds the binding for a single root view, e.g. layoutId R.layout.app_item_text maps to 11, so
   * the LAYOUT_APPITEMTEXT case returns an AppItemTextBindingImpl if the view's tag is
   * "layout/app_item_text_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here and skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this branch can throw; for layouts that belong to other modules the method stays silent
    // so those mappers can be asked.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout variant was inflated, so it is compared below
      // before any binding is constructed.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout known to this module but inflated without a tag cannot be matched to a binding
        // class, so this fails loudly instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_APPITEMAPPOINTRESULTINFO: {
          // The literal comes first in equals, so a tag that is not a String, or is a different
          // layout's string, makes the comparison false and leads to the exception below, never to
          // a ClassCastException.
          if ("layout/app_item_appoint_result_info_0".equals(tag)) {
            return new AppItemAppointResultInfoBindingImpl(component, view);
          }
          // The message carries the tag that was actually found, which shows which layout the view
          // really came from.
          throw new IllegalArgumentException("The tag for app_item_appoint_result_info is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMBOTTOMOPTION: {
          if ("layout/app_item_bottom_option_0".equals(tag)) {
            return new AppItemBottomOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_bottom_option is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMCHILDRENVACCINE: {
          if ("layout/app_item_children_vaccine_0".equals(tag)) {
            return new AppItemChildrenVaccineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_children_vaccine is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMNATRESULTINFO: {
          if ("layout/app_item_nat_result_info_0".equals(tag)) {
            return new AppItemNatResultInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_nat_result_info is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMNOTIFYINFO: {
          if ("layout/app_item_notify_info_0".equals(tag)) {
            return new AppItemNotifyInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_notify_info is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMPEOPLE: {
          if ("layout/app_item_people_0".equals(tag)) {
            return new AppItemPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_people is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMPERSONDETAILINFO: {
          if ("layout/app_item_person_detail_info_0".equals(tag)) {
            return new AppItemPersonDetailInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_person_detail_info is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMPERSONQRCODE: {
          if ("layout/app_item_person_qrcode_0".equals(tag)) {
            return new AppItemPersonQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_person_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMSIGNRESULTINFO: {
          if ("layout/app_item_sign_result_info_0".equals(tag)) {
            return new AppItemSignResultInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_sign_result_info is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMSUBRESULTINFO: {
          if ("layout/app_item_sub_result_info_0".equals(tag)) {
            return new AppItemSubResultInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_sub_result_info is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMTEXT: {
          if ("layout/app_item_text_0".equals(tag)) {
            return new AppItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMVACCINATIONDATESELECT: {
          if ("layout/app_item_vaccination_date_select_0".equals(tag)) {
            return new AppItemVaccinationDateSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_vaccination_date_select is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMVACCINATIONTIMESELECT: {
          if ("layout/app_item_vaccination_time_select_0".equals(tag)) {
            return new AppItemVaccinationTimeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_vaccination_time_select is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMVACCINEIMAGETEXT: {
          if ("layout/app_item_vaccine_image_text_0".equals(tag)) {
            return new AppItemVaccineImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_vaccine_image_text is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMVACCINEPOINT: {
          if ("layout/app_item_vaccine_point_0".equals(tag)) {
            return new AppItemVaccinePointBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_vaccine_point is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMVACCINERESULTINFO: {
          if ("layout/app_item_vaccine_result_info_0".equals(tag)) {
            return new AppItemVaccineResultInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_vaccine_result_info is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMVACCINESELECT: {
          if ("layout/app_item_vaccine_select_0".equals(tag)) {
            return new AppItemVaccineSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_vaccine_select is invalid. Received: " + tag);
        }
        case  LAYOUT_APPITEMVACCINECATE: {
          if ("layout/app_item_vaccinecate_0".equals(tag)) {
            return new AppItemVaccinecateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_item_vaccinecate is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICE: {
          if ("layout/item_device_0".equals(tag)) {
            return new ItemDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICEADD: {
          if ("layout/item_device_add_0".equals(tag)) {
            return new ItemDeviceAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDEVICE: {
          if ("layout/item_my_device_0".equals(tag)) {
            return new ItemMyDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_device is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP; every known index either
    // returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for layouts whose root is several views; for any input it either returns null or
   * throws when the first view of a known layout has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for a null or empty array before any lookup, so views[0] below is never read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same zero-means-unknown lookup as the single-view method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a known layout whose first view has no tag throws,
      // and in all other cases the method ends with null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse direction of the tag check: maps a tag such as "layout/item_device_0" to
   * R.layout.item_device, and returns 0 for a null or unlisted tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so a tag missing from the map gives 0 instead of a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a binding id, e.g. 0 gives "_all" and 14 gives "personInfo"; an
   * id not in the table gives null, since SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.solvavan.selritec.audiorecordandtranslation.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selritec.base.DataBinderMapperImpl());
    result.add(new com.selritec.data.DataBinderMapperImpl());
    result.add(new com.selritec.earphone.DataBinderMapperImpl());
    result.add(new com.selritec.microphone.DataBinderMapperImpl());
    result.add(new com.selritec.personalcenter.DataBinderMapperImpl());
    result.add(new com.selritec.recordtrans.DataBinderMapperImpl());
    result.add(new com.selritec.supdate.DataBinderMapperImpl());
    result.add(new com.selritec.writing.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable id to name, with ids 0 to 20 each used once; names are case-sensitive, so
   * "ItemData" (1) and "itemData" (8) are separate variables.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(21);

    static {
      // Key 1 is put before key 0, which does no harm because SparseArray keeps its keys sorted
      // whatever the insertion order.
      sKeys.put(1, "ItemData");
      sKeys.put(0, "_all");
      sKeys.put(2, "abstractContent");
      sKeys.put(3, "appointResultInfo");
      sKeys.put(4, "categoryInfo");
      sKeys.put(5, "choosesBean");
      sKeys.put(6, "healthRecordTarget");
      sKeys.put(7, "healthRecordTranslationItemBean");
      sKeys.put(8, "itemData");
      sKeys.put(9, "itemInfo");
      sKeys.put(10, "natResultInfo");
      sKeys.put(11, "notifyInfo");
      sKeys.put(12, "orderBean");
      sKeys.put(13, "payBean");
      sKeys.put(14, "personInfo");
      sKeys.put(15, "qrcodeInfo");
      sKeys.put(16, "recordFile");
      sKeys.put(17, "resultSpeakUser");
      sKeys.put(18, "signResultInfo");
      sKeys.put(19, "subResultInfo");
      sKeys.put(20, "vaccineResultInfo");
    }
  }

  /**
   * Holds the tag-to-layout table in its own nested class, so the HashMap is built only when
   * getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Each tag string here must be identical to the one getDataBinder compares for the same
      // layout; otherwise a view found through getLayoutId would be rejected by the tag check.
      sKeys.put("layout/app_item_appoint_result_info_0", com.selritec.healthApp.R.layout.app_item_appoint_result_info);
      sKeys.put("layout/app_item_bottom_option_0", com.selritec.healthApp.R.layout.app_item_bottom_option);
      sKeys.put("layout/app_item_children_vaccine_0", com.selritec.healthApp.R.layout.app_item_children_vaccine);
      sKeys.put("layout/app_item_nat_result_info_0", com.selritec.healthApp.R.layout.app_item_nat_result_info);
      sKeys.put("layout/app_item_notify_info_0", com.selritec.healthApp.R.layout.app_item_notify_info);
      sKeys.put("layout/app_item_people_0", com.selritec.healthApp.R.layout.app_item_people);
      sKeys.put("layout/app_item_person_detail_info_0", com.selritec.healthApp.R.layout.app_item_person_detail_info);
      sKeys.put("layout/app_item_person_qrcode_0", com.selritec.healthApp.R.layout.app_item_person_qrcode);
      sKeys.put("layout/app_item_sign_result_info_0", com.selritec.healthApp.R.layout.app_item_sign_result_info);
      sKeys.put("layout/app_item_sub_result_info_0", com.selritec.healthApp.R.layout.app_item_sub_result_info);
      sKeys.put("layout/app_item_text_0", com.selritec.healthApp.R.layout.app_item_text);
      sKeys.put("layout/app_item_vaccination_date_select_0", com.selritec.healthApp.R.layout.app_item_vaccination_date_select);
      sKeys.put("layout/app_item_vaccination_time_select_0", com.selritec.healthApp.R.layout.app_item_vaccination_time_select);
      sKeys.put("layout/app_item_vaccine_image_text_0", com.selritec.healthApp.R.layout.app_item_vaccine_image_text);
      sKeys.put("layout/app_item_vaccine_point_0", com.selritec.healthApp.R.layout.app_item_vaccine_point);
      sKeys.put("layout/app_item_vaccine_result_info_0", com.selritec.healthApp.R.layout.app_item_vaccine_result_info);
      sKeys.put("layout/app_item_vaccine_select_0", com.selritec.healthApp.R.layout.app_item_vaccine_select);
      sKeys.put("layout/app_item_vaccinecate_0", com.selritec.healthApp.R.layout.app_item_vaccinecate);
      sKeys.put("layout/item_device_0", com.selritec.healthApp.R.layout.item_device);
      sKeys.put("layout/item_device_add_0", com.selritec.healthApp.R.layout.item_device_add);
      sKeys.put("layout/item_my_device_0", com.selritec.healthApp.R.layout.item_my_device);
    }
  }
}
