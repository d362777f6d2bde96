/*
 * Holds three strings and gives kotlinx-serialization a hand-written JSON serializer for them.
 * Decoding is lenient: each field is read on its own, and anything missing or not a plain value
 * becomes an empty string. Encoding always writes all three keys, even when they are empty.
 */
package app.analytics

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.put

/**
 * The tracking SDK set-up of the EVENT_TRACKING_DATA asset: the adapter class that reaches the SDK,
 * its key and its environment. An empty class name means no tracking SDK.
 */
class DiscountAdapter(
    val className: String,
    val sdkKey: String,
    val sdkEnvironment: String,
) {
    companion object {
        // Read by kotlinx-serialization's lookup of a class's serializer.
        fun serializer(): KSerializer<DiscountAdapter> = Serializer
    }

    /**
     * Works only with the Json format, because both directions cast to the JSON encoder or decoder
     * and any other format fails the cast.
     */
    private object Serializer : KSerializer<DiscountAdapter> {
        override val descriptor: SerialDescriptor =
            buildClassSerialDescriptor("app.analytics.DiscountAdapter") {
                element<String>("className")
                element<String>("sdkKey")
                element<String>("sdkEnvironment")
            }

        override fun deserialize(decoder: Decoder): DiscountAdapter {
            // The element must be a JSON object; jsonObject throws for an array or a plain value.
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            // A missing key, a JSON null, or a nested object or array all give ""; a number gives
            // its text. E.g. {"className":"X","sdkKey":5} decodes as ("X", "5", "").
            fun field(name: String) = (json[name] as? JsonPrimitive)?.contentOrNull.orEmpty()
            return DiscountAdapter(field("className"), field("sdkKey"), field("sdkEnvironment"))
        }

        override fun serialize(encoder: Encoder, value: DiscountAdapter) {
            (encoder as JsonEncoder).encodeJsonElement(
                buildJsonObject {
                    put("className", value.className)
                    put("sdkKey", value.sdkKey)
                    put("sdkEnvironment", value.sdkEnvironment)
                },
            )
        }
    }
}
