/*
 * Maps layout resource ids and layout tags to binding classes for five layouts, and lists four
 * other mappers as dependencies. getDataBinder turns a resource id into a small local constant
 * through INTERNAL_LAYOUT_ID_LOOKUP, then checks the view's tag before building the matching
 * binding. getLayoutId goes the other way, from tag string to resource id. convertBrIdToString
 * reads a separate table of variable names.
 */
package com.selritec.microphone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritec.microphone.databinding.HealthRecordAbstractItemBindingImpl;
import com.selritec.microphone.databinding.HealthRecordRuleItem2BindingImpl;
import com.selritec.microphone.databinding.HealthRecordRuleItemBindingImpl;
import com.selritec.microphone.databinding.MicrophoneItemMicRecordFilesBindingImpl;
import com.selritec.microphone.databinding.MicrophoneTranferSetItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. That makes
   * 0 mean the layout is not handled here.
   */
  private static final int LAYOUT_HEALTHRECORDABSTRACTITEM = 1;

  private static final int LAYOUT_HEALTHRECORDRULEITEM = 2;

  private static final int LAYOUT_HEALTHRECORDRULEITEM2 = 3;

  private static final int LAYOUT_MICROPHONEITEMMICRECORDFILES = 4;

  private static final int LAYOUT_MICROPHONETRANFERSETITEM = 5;

  /**
   * Maps R.layout ids to the local constants above; its capacity of 5 matches the five entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_record_abstract_item, LAYOUT_HEALTHRECORDABSTRACTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_record_rule_item, LAYOUT_HEALTHRECORDRULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_record_rule_item2, LAYOUT_HEALTHRECORDRULEITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.microphone_item_mic_record_files, LAYOUT_MICROPHONEITEMMICRECORDFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.microphone_tranfer_set_item, LAYOUT_MICROPHONETRANFERSETITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0, skips the block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag cannot be matched to a binding, so it throws rather than returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its "_0" tag. Any other tag for a known layout throws
      // IllegalArgumentException, naming the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_HEALTHRECORDABSTRACTITEM: {
          if ("layout/health_record_abstract_item_0".equals(tag)) {
            return new HealthRecordAbstractItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_record_abstract_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHRECORDRULEITEM: {
          if ("layout/health_record_rule_item_0".equals(tag)) {
            return new HealthRecordRuleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_record_rule_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HEALTHRECORDRULEITEM2: {
          if ("layout/health_record_rule_item2_0".equals(tag)) {
            return new HealthRecordRuleItem2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for health_record_rule_item2 is invalid. Received: " + tag);
        }
        case  LAYOUT_MICROPHONEITEMMICRECORDFILES: {
          if ("layout/microphone_item_mic_record_files_0".equals(tag)) {
            return new MicrophoneItemMicRecordFilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for microphone_item_mic_record_files is invalid. Received: " + tag);
        }
        case  LAYOUT_MICROPHONETRANFERSETITEM: {
          if ("layout/microphone_tranfer_set_item_0".equals(tag)) {
            return new MicrophoneTranferSetItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for microphone_tranfer_set_item is invalid. Received: " + tag);
        }
      }
    }
    // Only unknown layouts reach this line. Every known layout either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even with a valid tag this path builds no binding
      // and returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer. A missing key returns 0 instead of throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id without an entry, for example 4.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.selritec.base.DataBinderMapperImpl());
    result.add(new com.selritec.data.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table sits in a nested class, so it is filled only when convertBrIdToString first touches
   * it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Only these four ids have names. Every other id yields null.
      sKeys.put(0, "_all");
      sKeys.put(1, "abstractContent");
      sKeys.put(2, "recordFile");
      sKeys.put(3, "resultSpeakUser");
    }
  }

  /**
   * Tag string to R.layout id, with the same five tags that getDataBinder checks. Like
   * InnerBrLookup, it is filled only on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/health_record_abstract_item_0", com.selritec.healthApp.R.layout.health_record_abstract_item);
      sKeys.put("layout/health_record_rule_item_0", com.selritec.healthApp.R.layout.health_record_rule_item);
      sKeys.put("layout/health_record_rule_item2_0", com.selritec.healthApp.R.layout.health_record_rule_item2);
      sKeys.put("layout/microphone_item_mic_record_files_0", com.selritec.healthApp.R.layout.microphone_item_mic_record_files);
      sKeys.put("layout/microphone_tranfer_set_item_0", com.selritec.healthApp.R.layout.microphone_tranfer_set_item);
    }
  }
}
