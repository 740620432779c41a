/*
 * Static logging facade over android.util.Log. Each debug, info, warn and error overload funnels
 * into logMessage, which prefixes the global tag and an optional bracketed section and appends the
 * throwable's stack trace. When showCaller is set, the caller's location is used as the Log tag.
 * enabled silences only debug and info, so warnings and errors always print.
 */
package com.velviria.core.log;

import android.text.TextUtils;
import android.util.Log;

public class Logger {

    private static String tag = "mmc";
    public static boolean enabled = true;
    public static boolean showCaller = true;


    private static String callerLocation() {
        StringBuilder sb = new StringBuilder();
        try {
            // The fixed index assumes the call depth through logMessage and the overloads, so a
            // direct call to a three-argument overload resolves to one frame further out than a
            // call through a shorter overload.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[6];
            String methodString = caller.toString();
            String name = caller.getFileName();
            // Example: file "Foo.java", method "bar", frame text ending "(Foo.java:42)" gives
            // "Foo.bar(Foo.java:42)"; any exception, such as a null file name, leaves whatever was
            // built so far, possibly empty.
            sb.append(name.substring(0, name.lastIndexOf('.') + 1)).append(caller.getMethodName()).append(methodString.substring(methodString.lastIndexOf('('), methodString.length()));
        } catch (Exception ignore) {
        }
        return sb.toString();
    }

    public static void logMessage(int priority, String prepend, String message, Throwable t) {
        // WARN and ERROR bypass the enabled switch.
        if (enabled || Log.WARN == priority || Log.ERROR == priority) {
            StringBuilder sb = new StringBuilder();
            sb.append("[").append(tag).append("]");
            if (!TextUtils.isEmpty(prepend)) {
                // A prepend that already contains "[" is used verbatim; otherwise prepend "action"
                // with message "x" gives "[mmc][action]x" plus a newline.
                if (prepend.contains("[")) {
                    sb.append(prepend);
                } else {
                    sb.append("[").append(prepend).append("]");
                }
            }
            sb.append(message).append("\n");
            // A null throwable adds an empty string, so only the message line is printed.
            sb.append(Log.getStackTraceString(t));
            Log.println(priority, (showCaller ? callerLocation() : ""), sb.toString());
        }
    }


    /**
     * Changes the bracketed prefix for every later message.
     */
    public static void setTag(String tag) {
        Logger.tag = tag;
    }

    public static void debug(String prepend, String message) {
        debug(prepend, message, null);
    }

    public static void debug(String prepend, String message, Throwable t) {
        logMessage(Log.DEBUG, prepend, message, t);
    }

    /**
     * The string argument becomes the message, with an empty section prefix.
     */
    public static void warn(String prepend, Throwable t) {
        warn("", prepend, t);
    }


    public static void warn(String prepend, String message, Throwable t) {
        logMessage(Log.WARN, prepend, message, t);
    }

    public static void setEnabled(boolean enabled) {
        Logger.enabled = enabled;
    }

    public static void debug(String message) {
        debug(null, message, null);
    }

    public static void info(String prepend, String message) {
        info(prepend, message, null);
    }

    public static void info(String prepend, String message, Throwable t) {
        logMessage(Log.INFO, prepend, message, t);
    }

    /**
     * As with warn, the string becomes the message with an empty section.
     */
    public static void error(String prepend, Throwable t) {
        error("", prepend, t);
    }

    public static void info(String message) {
        info(null, message, null);
    }

    public static void warn(String prepend, String message) {
        warn(prepend, message, null);
    }


    public static void error(String prepend, String message) {
        error(prepend, message, null);
    }

    public static void error(String prepend, String message, Throwable t) {
        logMessage(Log.ERROR, prepend, message, t);
    }
}
