/*
 * A step's progress: START, SUCCESS or FAIL.
 */
package co.solvaza.library.objects

enum class StepState {
    START,
    SUCCESS,
    FAIL,
}
