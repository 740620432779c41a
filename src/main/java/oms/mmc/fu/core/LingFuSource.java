/*
 * Empty interface that only passes on to its implementers what UtilConstants declares.
 */
package oms.mmc.fu.core;

import oms.mmc.util.UtilConstants;

public interface LingFuSource extends UtilConstants {

}
