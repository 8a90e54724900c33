package androidx.databinding;

/** Generated for every data-binding app: DataBindingUtil creates it by name and asks it for the app's bindings. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.welvavik.pressure.bp.DataBinderMapperImpl());
  }
}
