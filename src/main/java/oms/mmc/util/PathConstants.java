/*
 * Directory paths under the external storage root, fixed once when the interface is first
 * initialized.
 */
package oms.mmc.util;

import android.os.Environment;

import java.io.File;

public interface PathConstants {
	String ROOT_DIR = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "Immortal";
	String SHARE_DIR = ROOT_DIR + File.separator + "share";
	String LOG_DIR = ROOT_DIR+File.separator+".log";
}
