/*
 * Pairs a fragment that may not exist yet with the function that builds it.
 */
package app.base

import androidx.fragment.app.Fragment

class FragmentHolder(
    var fragment: Fragment?,
    val creator: () -> Fragment
)
