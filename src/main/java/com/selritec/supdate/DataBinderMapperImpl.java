/*
 * getDataBinder turns a layout resource id into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. Before creating that layout's Impl, it requires the root view's tag
 * to equal the exact layout tag. getLayoutId runs the other way, from tag string to layout
 * resource id. convertBrIdToString names binding-variable ids, of which only "_all" at 0 is known.
 */
package com.selritec.supdate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selritec.supdate.databinding.ActivitySupdatePromptExtBindingImpl;
import com.selritec.supdate.databinding.LyUpdatePrompterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the update package's data-binding layouts to their binding classes; for other ids it returns
 * null or 0, so that a caller can try the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYSUPDATEPROMPTEXT = 1;

  private static final int LAYOUT_LYUPDATEPROMPTER = 2;

  /**
   * SparseIntArray.get returns 0 for an absent key, which is why the local constants start at 1
   * and the check below is greater than 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.supdate.R.layout.activity_supdate_prompt_ext, LAYOUT_ACTIVITYSUPDATEPROMPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.selritec.supdate.R.layout.ly_update_prompter, LAYOUT_LYUPDATEPROMPTER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Each data-binding layout root carries a tag of the form layout/<name>_0; a view without a
      // tag cannot be matched to a layout, so this throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSUPDATEPROMPTEXT: {
          if ("layout/activity_supdate_prompt_ext_0".equals(tag)) {
            return new ActivitySupdatePromptExtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_supdate_prompt_ext is invalid. Received: " + tag);
        }
        case  LAYOUT_LYUPDATEPROMPTER: {
          // Example: R.layout.ly_update_prompter maps to 2, and the root must carry exactly
          // layout/ly_update_prompter_0. Any other tag throws IllegalArgumentException with the
          // tag it received.
          if ("layout/ly_update_prompter_0".equals(tag)) {
            return new LyUpdatePrompterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ly_update_prompter is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For a known layout this form only checks that the first view has a tag; it returns null on
    // every path.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown tag gives 0, the same not-found value used for layout ids absent from the lookup.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * The nested holder classes are initialized on first access, so each table is built only when
   * first read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_supdate_prompt_ext_0", com.selritec.supdate.R.layout.activity_supdate_prompt_ext);
      sKeys.put("layout/ly_update_prompter_0", com.selritec.supdate.R.layout.ly_update_prompter);
    }
  }
}
