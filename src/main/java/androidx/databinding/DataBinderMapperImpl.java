package androidx.databinding;

/**
 * The data-binding compiler generates this mapper in the app; DataBindingUtil loads it by this
 * name. It hands every layout to the app's own mapper, which falls back on the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    /**
     * The merged mapper answers each layout lookup through the mappers added in this constructor.
     */
    DataBinderMapperImpl() {
        addMapper(new instagram.story.maker.snapstory.DataBinderMapperImpl());
    }
}
