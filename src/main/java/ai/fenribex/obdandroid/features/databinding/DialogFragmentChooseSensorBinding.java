/*
 * Declares the typed binding for the sensor chooser layout: the close icon, A–Z sort icon, search
 * row and sensor list, plus a CommandListViewModel variable set through an abstract setter. The
 * static inflate overloads end in ViewDataBinding.inflateInternal, and the bind overloads end in
 * ViewDataBinding.bind, both with LayoutIds.dialog_fragment_choose_sensor. The result is cast to
 * this type for typed access to the views and the variable.
 */
package ai.fenribex.obdandroid.features.databinding;

import ai.fenribex.obdandroid.features.livedata.CommandListViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutIds;

public abstract class DialogFragmentChooseSensorBinding extends ViewDataBinding {
    // views
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final AppCompatImageView imgSensorSortAZ;
    @NonNull
    public final LinearLayout linearSearch;
    @NonNull
    public final RecyclerView recyclerSensors;
    // variables
  @Nullable
  protected CommandListViewModel mChooseSensorViewModel;

    /**
     * The subclass has already found and cast each view. The local field count sizes how many
     * observables the base class tracks; the subclass passes 0.
     */
    protected DialogFragmentChooseSensorBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView imgClose, AppCompatImageView imgSensorSortAZ,
        LinearLayout linearSearch, RecyclerView recyclerSensors) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.imgSensorSortAZ = imgSensorSortAZ;
        this.linearSearch = linearSearch;
        this.recyclerSensors = recyclerSensors;
    }

    /**
     * The subclass in this package stores the value, sets its dirty bit and requests a rebind. The
     * getter below just returns the stored field.
     */
    public abstract void setChooseSensorViewModel(@Nullable CommandListViewModel ChooseSensorViewModel);

  @Nullable
  public CommandListViewModel getChooseSensorViewModel() {
    return mChooseSensorViewModel;
  }

  @NonNull
  public static DialogFragmentChooseSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component fetched here is not used; the call continues with a null component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentChooseSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns its binding; root and attachToRoot follow
    // LayoutInflater.inflate.
    return ViewDataBinding.<DialogFragmentChooseSensorBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_choose_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentChooseSensorBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static DialogFragmentChooseSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new root gets no layout parameters from a container.
    return ViewDataBinding.<DialogFragmentChooseSensorBinding>inflateInternal(inflater, LayoutIds.dialog_fragment_choose_sensor, null, false, component);
  }

  public static DialogFragmentChooseSensorBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static DialogFragmentChooseSensorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast relies on the view coming from this layout.
    return (DialogFragmentChooseSensorBinding)bind(component, view, LayoutIds.dialog_fragment_choose_sensor);
  }
}
