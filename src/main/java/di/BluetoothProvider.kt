/*
 * Creates the connection and command factories, looks up the device Bluetooth adapter, and
 * assembles AppRepository from preferences plus that adapter. The adapter may be null, and it is
 * passed on to AppRepository unchanged.
 */
package di

import ai.fenribex.obdandroid.data.AppPreferences
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.core.content.ContextCompat
import ai.fenribex.obdandroid.features.connection.model.CommandFactory
import ai.fenribex.obdandroid.features.connection.model.ConnectionFactory
import app.data.AppRepository

object BluetoothProvider {

    fun provideConnectionFactory(): ConnectionFactory {
        return ConnectionFactory()
    }

    /**
     * Returns null when the system has no BluetoothManager service or the device has no Bluetooth
     * adapter.
     */
    fun provideBluetoothAdapter(context: Context): BluetoothAdapter? {
        val bluetoothManager = ContextCompat.getSystemService(context, BluetoothManager::class.java)
        return bluetoothManager?.getAdapter()
    }

    fun provideCommandFactory(): CommandFactory {
        return CommandFactory()
    }

    fun provideBluetoothDeviceController(
        appPreferences: AppPreferences,
        adapter: BluetoothAdapter?
    ): AppRepository {
        return AppRepository(
            appPreferences = appPreferences,
            bluetoothAdapter = adapter
        )
    }
}
