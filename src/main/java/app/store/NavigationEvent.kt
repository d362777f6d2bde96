package app.store

/**
 * A navigation request from the garage list (back, add a car, edit a car), published through
 * StoreViewModel.navigate like every EditCarEvent.
 */
abstract class NavigationEvent : EditCarEvent()
