// Stand-in for androidx.databinding.DataBinderMapperImpl, the class the data-binding compiler writes
// into the app module so that DataBindingUtil finds the module's own mapper: here the app's
// ai.fenribex.obdandroid.features.DataBinderMapperImpl (which adds its dependencies itself), found by name.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            // Found by reflection; the generated class constructs the app's mapper directly.
            addMapper((DataBinderMapper) Class.forName("ai.fenribex.obdandroid.features.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's data-binding mapper is missing", e);
        }
    }
}
