/*
 * Reads mode 0A trouble codes through the base class parser, using its own reply pattern, and
 * joins them with commas.
 */
package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.control.BaseTroubleCodesCommand
import java.util.regex.Pattern
import com.github.eltonvs.obd.command.ObdRawResponse as ObdResponse

class CustomPermanentTroubleCodesCommand : BaseTroubleCodesCommand() {
    override val tag: String = "PERMANENT_TROUBLE_CODES"
    override val name: String = "Permanent Trouble Codes"
    override val mode: String = "0A"
    /**
     * Matches the 4A reply header at the start or after a line break, or a bare line break.
     */
    override val carriageNumberPattern: Pattern = Pattern.compile("^4A|[\r\n]4A|[\r\n]")
    override val handler: (ObdResponse) -> String = {
        it.value.parseTroubleCodesList(carriageNumberPattern).joinToString(",")
    }
}
