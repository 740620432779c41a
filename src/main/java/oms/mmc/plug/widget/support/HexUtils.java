/*
 * Appends a byte as two uppercase hex digits, high nibble first.
 */
package oms.mmc.plug.widget.support;

public class HexUtils {

    private static final String HEX = "0123456789ABCDEF";

    public static void appendHex(byte b, StringBuffer sb) {
        // Masking after the shift drops the sign bits, so a byte of -1 appends FF.
        sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
    }
}
