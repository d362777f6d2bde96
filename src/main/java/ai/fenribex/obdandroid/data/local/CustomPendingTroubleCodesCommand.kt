package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.control.BaseTroubleCodesCommand
import java.util.regex.Pattern

class CustomPendingTroubleCodesCommand : BaseTroubleCodesCommand() {
    override val tag: String = "PENDING_TROUBLE_CODES"
    override val name: String = "Pending Trouble Codes"
    override val mode: String = "07"
    /**
     * Positive replies carry mode 07 plus 0x40, hence 47 at the start or after a line break.
     */
    override val carriageNumberPattern: Pattern = Pattern.compile("^47|[\r\n]47|[\r\n]")
}
