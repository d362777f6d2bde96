/*
 * Each entry pairs a stored code with its label; DEFAULT's code is the word default, not a
 * language tag.
 */
package language

/**
 * The languages the app can be shown in. DEFAULT follows the device's language.
 */
enum class AppLanguage(val code: String, val displayName: String) {
    DEFAULT("default", "System default"),
    ENGLISH("en", "English"),
}
