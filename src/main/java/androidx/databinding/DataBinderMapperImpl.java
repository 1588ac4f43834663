package androidx.databinding;

/**
 * The module-merging mapper that DataBindingUtil loads by this name (the data-binding compiler
 * generates it): it hands lookups to the app's cn.com.velsatro.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app module's mapper; without it, bindings for that module's layouts are not
    // found.
    addMapper(new cn.com.velsatro.DataBinderMapperImpl());
  }
}
