package androidx.databinding;

/**
 * The merged mapper DataBindingUtil creates; it adds this app's mapper, which brings in the
 * mappers it depends on, and the pay module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private is enough, since DataBindingUtil is in this same package. The app's mapper is
   * added first.
   */
  DataBinderMapperImpl() {
    addMapper(new com.cyrevex.diy.DataBinderMapperImpl());
    addMapper(new com.brarefen.modulepay.DataBinderMapperImpl());
  }
}
