/*
 * Registers the listed module's mapper in the constructor, so the merged mapper also resolves that
 * module's layouts.
 */
package androidx.databinding;

/**
 * The app's data-binding mapper: the app module's mapper, with the modules it lists.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.obvadex.unity.DataBinderMapperImpl());
    }
}
