package androidx.databinding;

/**
 * What the data-binding compiler generates for the app: DataBindingUtil creates this class and
 * asks the app's own mapper for each layout.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanrano.himachalpradeshhmis.DataBinderMapperImpl());
    }
}
