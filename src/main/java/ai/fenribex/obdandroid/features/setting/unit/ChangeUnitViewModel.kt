/*
 * Supplies the rows of the unit picker as LiveData. Each row carries a preference key id, a title,
 * the unit labels on offer and the label now stored in AppPreferences. The dialog fragment calls
 * loadUnitItems once its observer is in place, and the ids let it route a tap back to the matching
 * preference.
 */
package ai.fenribex.obdandroid.features.setting.unit

import ai.fenribex.obdandroid.data.AppPreferences
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import repo.CarRepository

@HiltViewModel
class ChangeUnitViewModel @Inject constructor(
    private val repository: CarRepository,
    private val appPreferences: AppPreferences
) : BaseViewModel() {
    private val isPremium = ObservableBoolean(false)
    private val observables = ObservableField<String>()
    /**
     * Starts as an empty list so observers get a valid value before loadUnitItems posts the rows.
     */
    val units = MutableLiveData<List<Any>>(emptyList())

    /**
     * Reads each stored unit at call time, so a later call reflects changes already saved.
     * postValue hands the list to the main thread, and if several posts happen before delivery
     * only the last reaches observers. List order is display order: speed, fuel consumption,
     * pressure, flow, temperature, with fuel consumption the only three-option row. A row
     * highlights its stored choice only when the stored string exactly equals one of the offered
     * labels.
     */
    fun loadUnitItems() {
        units.postValue(listOf<Any>(
            UnitAdapter.Model(
                id = AppPreferences.UNIT_SPEED.first,
                title ="Speed and distance",
                valueFirst = UnitType.kmh.des,
                valueSecond = UnitType.mph.des,
                valueSelected = appPreferences.unitSpeed
            ),
            UnitThreeAdapter.Model(
                id = AppPreferences.UNIT_Fuel_Consumption.first,
                title ="Fuel consumption",
                valueFirst = UnitType.lPer100Km.des,
                valueSecond = UnitType.kmPerL.des,
                valueThird = UnitType.mpg.des,
                valueSelected = appPreferences.unitFuelConsumption
            ),
            UnitAdapter.Model(
                id = AppPreferences.UNIT_Pressure.first,
                title ="Pressure",
                valueFirst = UnitType.kpa.des,
                valueSecond = UnitType.psi.des,
                valueSelected = appPreferences.unitPressure
            ),
            UnitAdapter.Model(
                id = AppPreferences.UNIT_Flow.first,
                title ="Flow",
                valueFirst = UnitType.gramPerSec.des,
                valueSecond = UnitType.kgPerHour.des,

                valueSelected = appPreferences.unitFlow
            ),
            UnitAdapter.Model(
                id = AppPreferences.UNIT_Temperature.first,
                title ="Temperature",
                valueFirst = UnitType.celsius.des,
                valueSecond = UnitType.fahrenheit.des,
                valueSelected = appPreferences.unitTemperature
            )
        ))
    }
}
