/*
 * Maps this module's four data-binding layouts to their BindingImpl classes. A layout id is turned
 * into a local id 1 to 4 through INTERNAL_LAYOUT_ID_LOOKUP, and the root view's tag must then read
 * "layout/<name>_0" before the binding is built. Unknown layout ids give null, leaving them to
 * other mappers. collectDependencies names the library's base-adapters mapper, getLayoutId does
 * the reverse lookup from tag to layout id, and convertBrIdToString knows only id 0.
 */
package com.selritec.personalcenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritec.personalcenter.databinding.PersonalItemMemberBenefitBindingImpl;
import com.selritec.personalcenter.databinding.PersonalItemMemberOrderBindingImpl;
import com.selritec.personalcenter.databinding.PersonalItemMemberPlanBindingImpl;
import com.selritec.personalcenter.databinding.PersonalItemRefuelingBagBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding layouts of this package: each layout id maps to its BindingImpl, checked against
 * the root's "layout/<name>_0" tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, which the mapper
   * reads as "not this module's layout".
   */
  private static final int LAYOUT_PERSONALITEMMEMBERBENEFIT = 1;

  private static final int LAYOUT_PERSONALITEMMEMBERORDER = 2;

  private static final int LAYOUT_PERSONALITEMMEMBERPLAN = 3;

  private static final int LAYOUT_PERSONALITEMREFUELINGBAG = 4;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.personalcenter.R.layout.personal_item_member_benefit, LAYOUT_PERSONALITEMMEMBERBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.personalcenter.R.layout.personal_item_member_order, LAYOUT_PERSONALITEMMEMBERORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.personalcenter.R.layout.personal_item_member_plan, LAYOUT_PERSONALITEMMEMBERPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.personalcenter.R.layout.personal_item_refueling_bag, LAYOUT_PERSONALITEMREFUELINGBAG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.personal_item_member_plan gives 3, the tag must equal
    // "layout/personal_item_member_plan_0", and a PersonalItemMemberPlanBindingImpl is returned. A
    // layout from another module gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag is rejected outright. A tag with the wrong name
      // throws IllegalArgumentException naming what was received.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PERSONALITEMMEMBERBENEFIT: {
          if ("layout/personal_item_member_benefit_0".equals(tag)) {
            return new PersonalItemMemberBenefitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_member_benefit is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMMEMBERORDER: {
          if ("layout/personal_item_member_order_0".equals(tag)) {
            return new PersonalItemMemberOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_member_order is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMMEMBERPLAN: {
          if ("layout/personal_item_member_plan_0".equals(tag)) {
            return new PersonalItemMemberPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_member_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALITEMREFUELINGBAG: {
          if ("layout/personal_item_refueling_bag_0".equals(tag)) {
            return new PersonalItemRefuelingBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for personal_item_refueling_bag is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload serves layouts whose root is a merge of several views. None of the four is, so
    // the empty switch lets every known layout through to null after the tag check.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check: a tag such as "layout/personal_item_member_order_0" yields its
    // layout id, while null or unknown tags yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only BR id 0, "_all", is registered; any other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base-adapters mapper is listed so the merged lookup also consults it when this mapper
    // returns null.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder classes: their tables are built on first use, when the JVM initialises the nested
   * class.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/personal_item_member_benefit_0", com.selritec.personalcenter.R.layout.personal_item_member_benefit);
      sKeys.put("layout/personal_item_member_order_0", com.selritec.personalcenter.R.layout.personal_item_member_order);
      sKeys.put("layout/personal_item_member_plan_0", com.selritec.personalcenter.R.layout.personal_item_member_plan);
      sKeys.put("layout/personal_item_refueling_bag_0", com.selritec.personalcenter.R.layout.personal_item_refueling_bag);
    }
  }
}
