// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler writes
// into the app module so that DataBindingUtil finds the module's own mapper: here the app's
// ai.fenribex.obdandroid.features.DataBinderMapperImpl (which adds its dependencies itself).
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new ai.fenribex.obdandroid.features.DataBinderMapperImpl());
    }
}
