/*
 * The constructor is package-private, so only code in androidx.databinding can build it. It adds
 * one mapper.
 */
package androidx.databinding;

/**
 * The app's data binding mapper, which DataBindingUtil loads by this name: it merges the
 * application module's mapper, which brings in the mappers of the feature modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.stepstone.installed.DataBinderMapperImpl());
  }
}
