/*
 * Sends analytics calls to a tracking class that is looked up by name at runtime and called
 * through Kotlin reflection. init decodes a JSON config that names the class and its SDK key and
 * environment, then calls the companion's init. Until init succeeds, config is null and every log
 * method does nothing. Log calls resolve the target through the companion's "instance" property
 * and call a function with a matching name, passing arguments by position. pauseAdjustSdk and
 * resumeAdjustSdk ignore the config and always target the Adjust class name from TrackingProvider.
 */
package app.analytics

import android.content.Context
import android.util.Log
import co.solvaza.library.managers.AnalyticsEvent
import co.solvaza.library.managers.EventLogger
import co.solvaza.library.managers.TrackingProvider
import java.io.InputStream
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.companionObjectInstance
import kotlin.reflect.full.functions

object EventBridge {
    /**
     * Holds the decoded config. It stays null until init runs, and it keeps its previous value if
     * a later decode throws.
     */
    private var config: DiscountAdapter? = null

    private fun loadClass(name: String): KClass<*>? = try {
        Class.forName(name).kotlin
    } catch (_: ClassNotFoundException) {
        null
    }

    // Reads the companion's "instance" property.
    private fun KClass<*>.findInstance(): Any? {
        val companion = this.companionObject ?: return null
        return companion.members.find { it.name == "instance" }
            ?.call(this.companionObjectInstance)
    }

    /**
     * Takes the first function with that name, whatever its overloads. The instance is passed as
     * the receiver ahead of args, so the argument count and types must match that function's
     * parameters or call throws.
     */
    private fun KClass<*>.invokeMethod(methodName: String, instance: Any?, vararg args: Any?) {
        this.functions.find { it.name == methodName }?.call(instance, *args)
    }

    @OptIn(ExperimentalSerializationApi::class)
    fun init(context: Context, jsonFile: InputStream) {
        // Malformed JSON throws out of init. The exception is not caught here.
        config = Json.decodeFromStream<DiscountAdapter>(jsonFile)

        config?.let { discountAdapter ->
            if (isClassAvailable(discountAdapter.className)) {
                val adjustClass = loadClass(discountAdapter.className)
                // init and addAdjustEventMore call the companion object itself. The log methods
                // call the object returned by the companion's "instance" property.
                adjustClass
                    ?.let { it.companionObjectInstance }
                    ?.also { companion ->
                        companion::class.invokeMethod(
                            "init",
                            companion,
                            context,
                            discountAdapter.sdkKey,
                            discountAdapter.sdkEnvironment
                        )
                    }
            }
        }
    }

    /**
     * The arguments go unchanged to the target's first function named "logEvent". A missing
     * instance is only logged.
     */
    fun logEvent(vararg args: Any?) {
        Log.i("AppEvent", "logEvent")
        config?.let { discountAdapter ->
            if (isClassAvailable(discountAdapter.className)) {
                val discountClass = loadClass(discountAdapter.className)
                discountClass?.let { kClass ->
                    val instance = kClass.findInstance()
                    Log.i("AppEvent", "logEvent instance = $instance")
                    instance?.let { target ->
                        kClass.functions
                            .find { it.name == "logEvent" }
                            ?.call(target, *args)
                    } ?: Log.e("AppEvent", "instance null")
                }
            }
        }
    }

    fun logPaymentEvent(
        eventName: String,
        params: Map<String, Any?>,
        orderID: String?,
        price: Double?,
        currency: String?,
        priceID: String?,
        signature: String?,
        purchaseToken: String?,
        certifyLifetime: Long?,
        isRenewable: Boolean,
    ) {
        // The order must match the parameters of the target's logEventPayment, because call binds
        // them by position.
        val args = arrayOf(eventName, params, orderID, price, currency, priceID, signature, purchaseToken, certifyLifetime, isRenewable)
        config?.let { discountAdapter ->
            if (isClassAvailable(discountAdapter.className) && discountAdapter.className == TrackingProvider.ADJUST.className) {
                val adjustClass = loadClass(discountAdapter.className)
                adjustClass?.findInstance()?.also { instance ->
                    adjustClass.functions
                        .find { it.name == "logEventPayment" }
                        ?.call(instance, *args)
                }
            }
        }
    }

    fun logPaymentAppsflyer(event: AnalyticsEvent) {
        config?.let { discountAdapter ->
            Log.i("AppEvent", "logEventPaymentAppsflyer")
            // No reflection is used here. The check only gates a direct EventLogger call for
            // Appsflyer configs.
            if (isClassAvailable(discountAdapter.className) && discountAdapter.className == TrackingProvider.APPSFLYER.className) {
                EventLogger.logEvent(event)
            }
        }
    }

    fun addAdjustEventMore(vararg args: Any?) {
        config?.let { discountAdapter ->
            if (isClassAvailable(discountAdapter.className) && discountAdapter.className == TrackingProvider.ADJUST.className) {
                val adjustClass = loadClass(discountAdapter.className)
                adjustClass
                    ?.let { it.companionObjectInstance }
                    ?.also { companion ->
                        companion::class.invokeMethod("addEventMore", companion, *args)
                    }
            }
        }
    }

    /**
     * Only ClassNotFoundException is treated as absence. Other errors from loading or initializing
     * the class propagate. Callers then load the class a second time through loadClass.
     */
    fun isClassAvailable(className: String): Boolean = try {
        Class.forName(className).kotlin
        true
    } catch (_: ClassNotFoundException) {
        false
    }

    /**
     * Returns silently if the Adjust class or its instance is missing, even when no config was
     * loaded.
     */
    fun pauseAdjustSdk() {
        val adjustAdapterClass = loadClass(TrackingProvider.ADJUST.className) ?: return
        val instance = adjustAdapterClass.findInstance() ?: return
        adjustAdapterClass.functions
            .find { it.name == "onPause" }
            ?.call(instance)
    }

    fun resumeAdjustSdk() {
        val adjustAdapterClass = loadClass(TrackingProvider.ADJUST.className) ?: return
        val instance = adjustAdapterClass.findInstance() ?: return
        adjustAdapterClass.functions
            .find { it.name == "onResume" }
            ?.call(instance)
    }
}
