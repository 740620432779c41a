/*
 * Empty interface in the util package; it declares no constants.
 */
package oms.mmc.util;

public interface UtilConstants {
}
