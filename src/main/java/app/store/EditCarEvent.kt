package app.store

/**
 * An event a screen publishes through StoreViewModel.navigate (close, back, open a screen); the
 * hosting activity observes navigationEvents and acts on it.
 */
abstract class EditCarEvent
