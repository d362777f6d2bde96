/*
 * Each loading step has a success value and a fail value. START, LOADING and the two stop values
 * mark where the connection stands.
 */
package co.solvaza.library.objects

/**
 * Steps of the billing connection: connecting, loading products, loading purchases, stopping.
 */
enum class BillingStatus {
    START,
    LOADING,
    CONNECTED,
    CONNECT_FAIL,
    LOAD_PRODUCT_SUCCESS,
    LOAD_PRODUCT_FAIL,
    LOAD_PURCHASE_SUCCESS,
    LOAD_PURCHASE_FAIL,
    STOP_CONNECT,
    STOP,
}
