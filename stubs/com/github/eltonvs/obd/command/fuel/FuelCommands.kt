// Stand-in for kotlin-obd-api's fuel commands that the app uses. Written from the app's callers.
package com.github.eltonvs.obd.command.fuel

import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse
import com.github.eltonvs.obd.command.bytesToInt
import com.github.eltonvs.obd.command.calculatePercentage

/** 01 52: ethanol share of the fuel, A*100/255 %. */
class EthanolLevelCommand : ObdCommand() {
    override val tag: String = "ETHANOL_LEVEL"
    override val name: String = "Ethanol Level"
    override val mode: String = "01"
    override val pid: String = "52"
    override val defaultUnit: String = "%"
    override val handler: (ObdRawResponse) -> String = {
        "%.1f".format(calculatePercentage(it.bufferedValue, bytesToProcess = 1))
    }
}

/** 01 2F: fuel tank level, A*100/255 %. */
class FuelLevelCommand : ObdCommand() {
    override val tag: String = "FUEL_LEVEL"
    override val name: String = "Fuel Level"
    override val mode: String = "01"
    override val pid: String = "2F"
    override val defaultUnit: String = "%"
    override val handler: (ObdRawResponse) -> String = {
        "%.1f".format(calculatePercentage(it.bufferedValue, bytesToProcess = 1))
    }
}

/** 01 06..09: short / long term fuel trim of bank 1 or 2, (A-128)*100/128 %. */
class FuelTrimCommand(bank: Bank) : ObdCommand() {
    enum class Bank(val displayName: String, val pid: String) {
        SHORT_TERM_BANK_1("Short Term Fuel Trim Bank 1", "06"),
        LONG_TERM_BANK_1("Long Term Fuel Trim Bank 1", "07"),
        SHORT_TERM_BANK_2("Short Term Fuel Trim Bank 2", "08"),
        LONG_TERM_BANK_2("Long Term Fuel Trim Bank 2", "09"),
    }

    override val tag: String = bank.name
    override val name: String = bank.displayName
    override val mode: String = "01"
    override val pid: String = bank.pid
    override val defaultUnit: String = "%"
    override val handler: (ObdRawResponse) -> String = {
        "%.1f".format((bytesToInt(it.bufferedValue, bytesToProcess = 1) - 128) * 100f / 128)
    }
}

/** 01 51: the kind of fuel the car burns, as text. */
class FuelTypeCommand : ObdCommand() {
    override val tag: String = "FUEL_TYPE"
    override val name: String = "Fuel Type"
    override val mode: String = "01"
    override val pid: String = "51"
    override val handler: (ObdRawResponse) -> String = {
        FUEL_TYPES.getOrElse(bytesToInt(it.bufferedValue, bytesToProcess = 1).toInt()) { "Unknown" }
    }

    private companion object {
        val FUEL_TYPES = listOf(
            "Not available", "Gasoline", "Methanol", "Ethanol", "Diesel", "LPG", "CNG", "Propane", "Electric",
            "Bifuel running Gasoline", "Bifuel running Methanol", "Bifuel running Ethanol", "Bifuel running LPG",
            "Bifuel running CNG", "Bifuel running Propane", "Bifuel running Electricity",
            "Bifuel running electric and combustion engine", "Hybrid gasoline", "Hybrid Ethanol", "Hybrid Diesel",
            "Hybrid Electric", "Hybrid running electric and combustion engine", "Hybrid Regenerative",
            "Bifuel running diesel"
        )
    }
}
