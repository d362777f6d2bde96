/*
 * Whether a purchase is verified through an API call or by its token.
 */
package co.solvaza.library.objects

enum class VerifyType {
    VERIFY_BY_API,
    VERIFY_BY_TOKEN,
}
