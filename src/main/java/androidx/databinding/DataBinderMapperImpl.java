package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil loads: each module in the build with data-binding
 * layouts adds its mapper here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selritec.supdate.DataBinderMapperImpl());
    addMapper(new com.selritec.writing.DataBinderMapperImpl());
    addMapper(new com.selritec.personalcenter.DataBinderMapperImpl());
    addMapper(new com.solvavan.selritec.audiorecordandtranslation.DataBinderMapperImpl());
    addMapper(new com.selritec.microphone.DataBinderMapperImpl());
    addMapper(new com.selritec.healthApp.DataBinderMapperImpl());
  }
}
