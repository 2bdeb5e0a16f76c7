/*
 * Connects this module's two translation item layouts to their generated binding classes and
 * returns the data-binding mappers of four dependent modules. getDataBinder turns a global layout
 * resource id into a local id of 1 or 2 through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag and builds the matching binding. getLayoutId goes the other way, from a tag to a layout id.
 * convertBrIdToString turns a variable id into its name. All tables are static and filled when the
 * classes load, so no setup call is needed.
 */
package com.solvavan.selritec.audiorecordandtranslation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvavan.selritec.audiorecordandtranslation.databinding.HealthRecordTranslationOriginalItemBindingImpl;
import com.solvavan.selritec.audiorecordandtranslation.databinding.HealthRecordTranslationTragetItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
     * layout is not one of this module's.
     */
    private static final int LAYOUT_HEALTHRECORDTRANSLATIONORIGINALITEM = 1;
    private static final int LAYOUT_HEALTHRECORDTRANSLATIONTRAGETITEM = 2;
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    public DataBinderMapperImpl() {
    }

    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 4 matches the four mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.selritec.base.DataBinderMapperImpl());
        result.add(new com.selritec.data.DataBinderMapperImpl());
        return result;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, R.layout.health_record_translation_traget_item gives 2. Any layout not
        // registered here gives 0, and the method returns null.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag names the exact layout variant, so an untagged root is rejected here instead
            // of being bound with the wrong class.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                switch (localizedLayoutId) {
                    case 1:
                        // Only the exact "_0" tag string is accepted. A different tag on a known
                        // layout throws rather than returning null.
                        if ("layout/health_record_translation_original_item_0".equals(tag)) {
                            return new HealthRecordTranslationOriginalItemBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for health_record_translation_original_item is invalid. Received: " + tag);
                    case 2:
                        if ("layout/health_record_translation_traget_item_0".equals(tag)) {
                            return new HealthRecordTranslationTragetItemBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for health_record_translation_traget_item is invalid. Received: " + tag);
                    default:
                        return null;
                }
            }
        } else {
            return null;
        }
    }

    /**
     * For a layout built from several root views: a null or empty array returns null. Otherwise a
     * known layout still has its first view's tag checked for presence, and null is then returned
     * in every case.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = views[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }

            return null;
        } else {
            return null;
        }
    }

    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        } else {
            // For example, "layout/health_record_translation_original_item_0" gives
            // R.layout.health_record_translation_original_item. A tag not in the map gives null,
            // which is turned into 0.
            Integer tmpVal = (Integer) DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for an id that is not in the table.
        String tmpVal = DataBinderMapperImpl.InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    static {
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_record_translation_original_item, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_record_translation_traget_item, 2);
    }

    /**
     * Holding the tables in nested classes means each is built only when it is first used.
     */
    private static class InnerBrLookup {
        /**
         * Three entries: variable id to variable name, with 0 for _all.
         */
        static final SparseArray<String> sKeys = new SparseArray(3);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "healthRecordTarget");
            sKeys.put(2, "healthRecordTranslationItemBean");
        }
    }

    /**
     * Keys are view tags and values are layout resource ids; getLayoutId reads this map.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap(2);

        static {
            sKeys.put("layout/health_record_translation_original_item_0", R.layout.health_record_translation_original_item);
            sKeys.put("layout/health_record_translation_traget_item_0", R.layout.health_record_translation_traget_item);
        }
    }
}
