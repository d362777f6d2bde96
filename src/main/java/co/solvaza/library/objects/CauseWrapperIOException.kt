/*
 * An IOException that carries an optional cause and nothing else.
 */
package co.solvaza.library.objects

import java.io.IOException

class CauseWrapperIOException(cause: Throwable? = null) : IOException(cause)
