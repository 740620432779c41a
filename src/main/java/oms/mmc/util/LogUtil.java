/*
 * Static logging front end over the imported Logger. Debug and info messages go out only while the
 * debug flag is on, while warn and the error calls are not gated here. Most overloads funnel into
 * debug, info or the three-argument e. Error lines are also appended to a file, but only after
 * setSaveToSd(true) and setLogDir have both been called.
 */
package oms.mmc.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import com.velviria.core.log.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

public class LogUtil {

	/**
	 * Only debug is read in this class; setDebug keeps enabled, showLog and isDebug equal to it.
	 */
	public static boolean debug = false;
	public static boolean enabled = false;
	public static boolean showLog = false;
	public static boolean isDebug = false;

	private static boolean saveToSd = false;
	private static String logDir;

	/**
	 * Keeps the four public flags and the Logger's own switch in step; writing one flag directly
	 * leaves the others unchanged.
	 */
	public static void setDebug(boolean on) {
		debug = on;
		enabled = on;
		showLog = on;
		isDebug = on;
		Logger.setEnabled(on);
	}

	public static void setSaveToSd(boolean save) {
		saveToSd = save;
	}

	public static void setLogDir(String dir) {
		logDir = dir;
	}

	public static String getLogDir() {
		return logDir;
	}

	public static void d(String tag, String msg) {
		debug(tag, msg);
	}

	public static void debug(String msg) {
		debug(null, msg);
	}

	public static void debug(String tag, String msg) {
		if (debug) Logger.debug(tag, msg);
	}

	public static void info(String msg) {
		info(null, msg);
	}

	public static void info(String tag, String msg) {
		if (debug) Logger.info(tag, msg);
	}

	/**
	 * Unlike debug and info, this call is not gated by the debug flag.
	 */
	public static void warn(String msg) {
		Logger.warn(null, msg);
	}

	public static void e(String msg) {
		e(null, msg, null);
	}

	public static void e(String tag, String msg) {
		e(tag, msg, null);
	}

	/**
	 * Every error overload ends here: the Logger always receives the message, and saveLine may
	 * also append it to the file.
	 */
	public static void e(String tag, String msg, Throwable t) {
		Logger.error(tag, msg, t);
		saveLine(tag, msg, t);
	}

	public static void error(String msg) {
		e(null, msg, null);
	}

	public static void error(String msg, Throwable t) {
		e(null, msg, t);
	}

	public static void log(Object msg) {
		debug(null, String.valueOf(msg));
	}

	public static void log(Object tag, Object msg) {
		debug(String.valueOf(tag), String.valueOf(msg));
	}

	public static void logFormat(String tag, String format, Object... args) {
		debug(tag, String.format(format, args));
	}

	public static void logDebug(String tag, String msg) {
		debug(tag, msg);
	}

	public static void logInfo(String msg) {
		info(null, msg);
	}

	public static void logError(String msg, Throwable t) {
		e(null, msg, t);
	}

	public static void logException(String msg, Throwable t) {
		e(null, msg, t);
	}

	public static void logWithTag(String tag, String msg) {
		debug(tag, msg);
	}

	/**
	 * Returns the model, SDK level and version name on three lines. If the package lookup throws,
	 * the version line is empty; for example, SDK 28 with a failed lookup gives "<model>\n28\n".
	 */
	public static String getDeviceInfo(Context context) {
		String version = "";
		try {
			version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception ignore) {
		}
		return Build.MODEL + "\n" + Build.VERSION.SDK_INT + "\n" + version;
	}

	private static void saveLine(String tag, String msg, Throwable t) {
		// Writing needs both the switch and a directory; a null logDir skips writing even when
		// saveToSd is true.
		if (!saveToSd || logDir == null) {
			return;
		}
		try {
			// Opened in append mode, so error.log grows across calls. Each entry is an optional
			// [tag] prefix, the message, a newline, then any stack trace; I/O failures are dropped
			// so the caller never sees them.
			FileWriter writer = new FileWriter(new File(logDir, "error.log"), true);
			writer.write((tag == null ? "" : "[" + tag + "]") + msg + "\n" + (t == null ? "" : Log.getStackTraceString(t)));
			writer.close();
		} catch (IOException ignore) {
		}
	}
}
