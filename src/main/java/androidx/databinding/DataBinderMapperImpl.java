package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by this name. It merges the app's mapper, which in turn adds
 * its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.uni.android.DataBinderMapperImpl());
  }
}
