/*
 * IOException subclass built only from an optional cause throwable.
 */
package co.solvaza.library.objects

import java.io.IOException

class WrappedIOException(cause: Throwable? = null) : IOException(cause)
