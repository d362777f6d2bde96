/*
 * Gives Gson the generic List<Any> type, which subclassing TypeToken keeps despite erasure.
 */
package co.solvaza.library.extension

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken : TypeToken<List<Any>>()
