/*
 * Holds one PublishSubject shared by the whole app, so a subscriber gets only events posted after
 * it subscribes. Next to it is a map from component id to that component's CompositeDisposable.
 * Ids come from an atomic counter whose first value is 1, and unregister removes a component's
 * entry and disposes it.
 */
package co.solvaza.library.managers

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.atomic.AtomicInteger

/**
 * The app-wide event bus: posted events go to every subscriber of their type. Each Component keeps
 * its subscriptions in a CompositeDisposable under its own id.
 */
object AppManager {
    val rxBus: PublishSubject<Any> = PublishSubject.create()

    val disposables: HashMap<Int, CompositeDisposable> = hashMapOf()

    private val idCounter = AtomicInteger(0)

    // Every read hands out a new id.
    val requestCode: Int
        get() = idCounter.incrementAndGet()

    fun eventBus(): PublishSubject<Any> = rxBus

    fun disposableMap(): HashMap<Int, CompositeDisposable> = disposables

    fun nextListenerId(): Int = requestCode

    fun obtainLimit(): Int = requestCode

    fun post(event: Any) {
        rxBus.onNext(event)
    }

    fun unregister(component: Component) {
        // A component with no entry in the map is ignored.
        disposables.remove(component.requestCode())?.dispose()
    }
}
