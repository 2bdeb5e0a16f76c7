/*
 * Turns an inflated view into the binding object for its layout: getDataBinder looks the layout id
 * up in INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and builds the matching Impl class.
 * getLayoutId runs the other way, from a root tag to a layout id. convertBrIdToString names a
 * variable id through InnerBrLookup. An id this mapper does not know gives null or 0 rather than
 * an exception.
 */
package com.selritec.writing;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritec.writing.databinding.WriteItemPayChannelItemBindingImpl;
import com.selritec.writing.databinding.WriteItemWritingOrderBindingImpl;
import com.selritec.writing.databinding.WriteItemWritingOrderPayBindingImpl;
import com.selritec.writing.databinding.WriteItemWritingPayChoosesBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's data-binding layouts to their binding classes; other layouts are left to the
 * mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * "not one of this module's layouts".
   */
  private static final int LAYOUT_WRITEITEMPAYCHANNELITEM = 1;

  private static final int LAYOUT_WRITEITEMWRITINGORDER = 2;

  private static final int LAYOUT_WRITEITEMWRITINGORDERPAY = 3;

  private static final int LAYOUT_WRITEITEMWRITINGPAYCHOOSES = 4;

  /**
   * Filled once in the static block below and only read afterwards, by both getDataBinder methods.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_item_pay_channel_item, LAYOUT_WRITEITEMPAYCHANNELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_item_writing_order, LAYOUT_WRITEITEMWRITINGORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_item_writing_order_pay, LAYOUT_WRITEITEMWRITINGORDERPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.write_item_writing_pay_chooses, LAYOUT_WRITEITEMWRITINGPAYCHOOSES);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table reads back as 0, so it skips the switch and
    // reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag names the layout the view was inflated from, with a "_0" suffix; a view
      // with no tag cannot be matched, so this throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WRITEITEMPAYCHANNELITEM: {
          // The tag has to agree with the layout id, so a view tagged for another layout throws
          // rather than getting a binding of the wrong class.
          if ("layout/write_item_pay_channel_item_0".equals(tag)) {
            return new WriteItemPayChannelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for write_item_pay_channel_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WRITEITEMWRITINGORDER: {
          if ("layout/write_item_writing_order_0".equals(tag)) {
            return new WriteItemWritingOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for write_item_writing_order is invalid. Received: " + tag);
        }
        case  LAYOUT_WRITEITEMWRITINGORDERPAY: {
          if ("layout/write_item_writing_order_pay_0".equals(tag)) {
            return new WriteItemWritingOrderPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for write_item_writing_order_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_WRITEITEMWRITINGPAYCHOOSES: {
          if ("layout/write_item_writing_pay_chooses_0".equals(tag)) {
            return new WriteItemWritingPayChoosesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for write_item_writing_pay_chooses is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no root view to read a tag from.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even for a known layout this method returns
      // null, so in this mapper only the single-view form ever builds a binding.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "no layout" value the lookup tables use.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for an id with no entry. The ids are this mapper's own numbering from 0 to 3, not
    // the values in BR: choosesBean is 1 here and 5 in BR.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The data-binding library's base-adapters mapper is the one dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the JVM builds the table only when convertBrIdToString first touches
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "choosesBean");
      sKeys.put(2, "orderBean");
      sKeys.put(3, "payBean");
    }
  }

  /**
   * The inverse of the tag check in getDataBinder:
   * getLayoutId("layout/write_item_writing_order_0") gives R.layout.write_item_writing_order.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/write_item_pay_channel_item_0", com.selritec.writing.R.layout.write_item_pay_channel_item);
      sKeys.put("layout/write_item_writing_order_0", com.selritec.writing.R.layout.write_item_writing_order);
      sKeys.put("layout/write_item_writing_order_pay_0", com.selritec.writing.R.layout.write_item_writing_order_pay);
      sKeys.put("layout/write_item_writing_pay_chooses_0", com.selritec.writing.R.layout.write_item_writing_pay_chooses);
    }
  }
}
