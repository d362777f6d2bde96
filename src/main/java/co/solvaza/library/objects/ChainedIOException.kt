/*
 * IOException whose only constructor argument is an optional cause throwable.
 */
package co.solvaza.library.objects

import java.io.IOException

class ChainedIOException(cause: Throwable? = null) : IOException(cause)
