/*
 * Static setters that write an AppPreferences and an AppRepository straight into a
 * ConnectWifiFragment's fields.
 */
package ai.fenribex.obdandroid.features.connection.ui.adapterOBD;

import app.data.AppRepository;

import ai.fenribex.obdandroid.data.AppPreferences;

public abstract class ConnectWifiFragmentInjection {
    public static void injectPreferences(
            ConnectWifiFragment instance,
            AppPreferences appPreferences
    ) {
        instance.appPreferences = appPreferences;
    }

    public static void injectRepository(
            ConnectWifiFragment instance,
            AppRepository viewModelFactory
    ) {
        // The AppRepository argument is stored in the field named viewModelFactory.
        instance.viewModelFactory = viewModelFactory;
    }
}
