/*
 * Sends OBD commands over a pair of byte streams and reads back the text reply up to a '>' prompt.
 * sendCommand runs on the IO dispatcher, may reuse a reply cached per command, and passes the raw
 * reply to the command for parsing. executeCommand writes the command, waits the given delay, then
 * reads, timing the whole round trip. Write and read errors go to recordException2 and are not
 * rethrown, so a failed read gives an empty reply.
 */
package app.ui

import co.solvaza.library.extension.recordException2
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.github.eltonvs.obd.command.ObdCommand
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse
import com.github.eltonvs.obd.command.ObdResponse as ObdResponse2

class ObdTransport(inputStream: InputStream, outputStream: OutputStream) {
    /**
     * Keyed by the command object, so reuse depends on ObdCommand's own equality; no code here
     * removes entries.
     */
    private val cache: MutableMap<ObdCommand, ObdResponse> = LinkedHashMap()
    private val input: InputStream
    private val output: OutputStream

    init {
        this.input = inputStream
        this.output = outputStream
    }

    private fun write(command: ObdCommand, delay: Long) {
        try {
            val cmd = command.rawCommand + "\r"
            output.write(cmd.toByteArray())
            output.flush()
            if (delay > 0) {
                Thread.sleep(delay)
            }
        } catch (ex: Exception) {
            ex.recordException2()
        }
    }

    fun read(): String {
        try {
            val res = StringBuffer()
            // read until the '>' prompt or the end of the stream
            while (true) {
                val b = input.read()
                if (b == '>'.code || b == -1) {
                    break
                }
                res.append(b.toChar())
            }
            return res.toString()
        } catch (ex: Exception) {
            ex.recordException2()
        }
        return ""
    }

    suspend fun sendCommand(
        command: ObdCommand,
        useCache: Boolean,
        delay: Long
    ): ObdResponse2 {
        return withContext(Dispatchers.IO) {
            val response: ObdResponse
            // A cached reply is reused together with the elapsed time from its first execution.
            if (useCache && cache[command] != null) {
                response = cache.getValue(command)
            } else {
                response = executeCommand(command, delay)
                if (useCache) {
                    cache[command] = response
                }
            }
            command.handleResponse(response)
        }
    }

    fun executeCommand(
        command: ObdCommand,
        time : Long
    ): ObdResponse {
        val start = System.currentTimeMillis()
        write(command, time)
        val res = read()
        // Elapsed time includes the delay slept in write: a 200 ms delay plus 30 ms of reading
        // gives 230.
        return ObdResponse(res, System.currentTimeMillis() - start)
    }
}
