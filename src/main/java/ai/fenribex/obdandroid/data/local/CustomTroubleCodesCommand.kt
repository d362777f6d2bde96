package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.control.BaseTroubleCodesCommand
import java.util.regex.Pattern

class CustomTroubleCodesCommand : BaseTroubleCodesCommand() {
    override val tag: String = "TROUBLE_CODES"
    override val name: String = "Trouble Codes"
    override val mode: String = "03"
    /**
     * Positive replies carry mode 03 plus 0x40, hence 43 at the start or after a line break.
     */
    override val carriageNumberPattern: Pattern = Pattern.compile("^43|[\r\n]43|[\r\n]")
}
