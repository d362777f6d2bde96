/*
 * All three members have empty defaults, so a screen overrides only what it needs. The saved state
 * handed to the two set-up calls is null on a fresh start.
 */
package co.solvaza.library.views.base

import android.os.Bundle

/**
 * A screen of the library: its layout (0 = inflate the view binding instead) and its set-up once
 * the content is in place.
 */
interface BaseView {
    fun defaultLayoutId(): Int = 0

    fun setupView(savedInstanceState: Bundle?) {}

    fun onViewReady(savedInstanceState: Bundle?) {}
}
