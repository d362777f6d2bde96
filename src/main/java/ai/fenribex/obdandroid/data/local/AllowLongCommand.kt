package ai.fenribex.obdandroid.data.local

import com.github.eltonvs.obd.command.at.ATCommand

/**
 * An adapter command given by its code: AllowLongCommand("AL") sends "AT AL", which lets the
 * adapter pass messages longer than seven bytes.
 */
class AllowLongCommand(code: String) : ATCommand() {
    override val tag: String = "ALLOW_LONG_$code"
    override val name: String = "Allow Long Messages"
    override val pid: String = code
}
