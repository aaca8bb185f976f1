package androidx.databinding;

/** The class databinding-runtime's DataBindingUtil instantiates; AGP generates it in the app. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.car.zofeur.DataBinderMapperImpl());
  }
}
