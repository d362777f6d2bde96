// Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore), which no registry here
// serves. Documents are kept in memory in this process; queries read them back.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseFirestore private constructor() {
    // Full document path -> fields.
    internal val documents = LinkedHashMap<String, Map<String, Any?>>()

    fun collection(collectionPath: String): CollectionReference = CollectionReference(this, collectionPath)

    companion object {
        private val shared by lazy { FirebaseFirestore() }

        @JvmStatic
        fun getInstance(): FirebaseFirestore = shared
    }
}

open class Query internal constructor(
    internal val firestore: FirebaseFirestore,
    internal val path: String,
    private val filters: List<Pair<String, Any?>>,
) {
    fun whereEqualTo(field: String, value: Any?): Query = Query(firestore, path, filters + (field to value))

    fun get(): Task<QuerySnapshot> {
        val prefix = "$path/"
        val found = synchronized(firestore.documents) {
            firestore.documents.count { (docPath, fields) ->
                docPath.startsWith(prefix) && !docPath.removePrefix(prefix).contains('/') &&
                    filters.all { (field, value) -> fields[field] == value }
            }
        }
        // The task is already complete when it is returned, whereas Firestore's task completes
        // later, after a read.
        return Tasks.forResult(QuerySnapshot(found))
    }
}

class CollectionReference internal constructor(firestore: FirebaseFirestore, path: String) :
    Query(firestore, path, emptyList()) {
    fun document(documentPath: String): DocumentReference = DocumentReference(firestore, "$path/$documentPath")

    fun document(): DocumentReference = document(UUID.randomUUID().toString().replace("-", "").take(20))
}

class DocumentReference internal constructor(private val firestore: FirebaseFirestore, private val path: String) {
    fun collection(collectionPath: String): CollectionReference = CollectionReference(firestore, "$path/$collectionPath")

    @Suppress("UNCHECKED_CAST")
    fun set(data: Any): Task<Void> {
        // A data object that is not a Map is stored as an empty document here, whereas Firestore
        // maps a plain object's properties into fields.
        val fields = (data as? Map<String, Any?>)?.toMap() ?: emptyMap()
        synchronized(firestore.documents) { firestore.documents[path] = fields }
        return Tasks.forResult(null)
    }
}

/** How many documents a query found. */
class QuerySnapshot internal constructor(private val count: Int) {
    val isEmpty: Boolean get() = count == 0
}
