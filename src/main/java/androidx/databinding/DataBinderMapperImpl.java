package androidx.databinding;

/** The app's data-binding mapper (generated code in the original build): merges the modules' mappers. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new core.app.main.DataBinderMapperImpl());
        addMapper(new com.vellafen.sceneslib.DataBinderMapperImpl());
        addMapper(new app.main.module.news.DataBinderMapperImpl());
        addMapper(new com.vellafen.moduleclean.DataBinderMapperImpl());
    }
}
