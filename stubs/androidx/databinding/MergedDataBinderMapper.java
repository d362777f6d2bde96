// Stand-in for androidx.databinding.MergedDataBinderMapper (databinding-runtime): asks each mapper
// that was added (and the mappers it depends on) in turn until one knows the layout.
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No addMapper(String) or feature loading: an unknown layout gives null at once, where the library
 * first loads feature-module mappers named by class and asks again.
 */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new CopyOnWriteArrayList<>();
    private final Set<Class<? extends DataBinderMapper>> added = new HashSet<>();

    public void addMapper(DataBinderMapper mapper) {
        synchronized (added) {
            if (!added.add(mapper.getClass())) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : new ArrayList<>(mapper.collectDependencies())) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }
}
