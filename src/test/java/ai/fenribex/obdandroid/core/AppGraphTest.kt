/*
 * Checks that starting the application under Robolectric builds the app's Dagger graph through
 * Hilt and fills MyApplication's injected fields from it. It also checks that the component stays
 * the same object and that injecting twice hands out the same instances.
 */
package ai.fenribex.obdandroid.core

import dagger.hilt.internal.GeneratedComponentManager
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app's own Dagger graph (DaggerAppComponent) is built by Hilt_MyApplication when the
 * manifest's application starts, and MyApplication's @Inject fields are filled from it.
 */
@RunWith(RobolectricTestRunner::class)
class AppGraphTest {

    private val app: MyApplication
        get() = RuntimeEnvironment.getApplication() as MyApplication

    @Test
    fun applicationFieldsAreInjected() {
        // A lateinit field that was never injected throws on read.
        assertNotNull(app.adsManager)
        // Each read would throw if that field had not been injected.
        assertNotNull(app.billingClientManager)
        assertNotNull(app.ratingManager)
        assertNotNull(app.quotaManager)
        assertNotNull(app.appSharePreference)
        assertNotNull(app.timerManager)
        assertNotNull(app.bannerAdsHelper)
        assertNotNull(app.dsOfferManage)
        assertNotNull(app.rewardAdManager)
    }

    @Test
    fun applicationComponentKeepsItsSingletons() {
        // Hilt's generated application implements GeneratedComponentManager, which gives access to
        // the component behind the injection.
        val component = (app as GeneratedComponentManager<*>).generatedComponent()
        assertTrue(component is AppComponent)
        // The second call must return the same object, so the graph is built once.
        assertSame(component, (app as GeneratedComponentManager<*>).generatedComponent())
        // Injecting again hands out the same app-wide instances.
        val adsManager = app.adsManager
        (component as AppComponent).injectMyApplication(app)
        // The same adsManager after a second injection shows it is scoped to the app component.
        assertSame(adsManager, app.adsManager)
    }
}
