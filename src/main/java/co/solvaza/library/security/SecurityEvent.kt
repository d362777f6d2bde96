/*
 * Immutable event posted by SecurityChecker. The one-argument constructor sets title and content
 * to empty strings and is used for NO_ACTION.
 */
package co.solvaza.library.security

class SecurityEvent {
    val type: SecurityEventType
    val title: String
    val content: String

    constructor(type: SecurityEventType) {
        title = ""
        content = ""
        this.type = type
    }

    constructor(type: SecurityEventType, title: String, content: String) {
        this.type = type
        this.title = title
        this.content = content
    }
}
