package androidx.databinding;

/**
 * The mapper DataBindingUtil starts from: the app's mapper, which hands on its modules' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

  DataBinderMapperImpl() {
    addMapper(new com.melnoro.work.overtime.record.DataBinderMapperImpl());
  }
}
