/*
 * Every public method ends in logEvent, which passes a summary label and a detail string to
 * com.umeng.analytics.b.a. It also writes the same pair to LogUtil.e after an [events] prefix. The
 * wrappers differ only in what they pass: fixed literals, a caller's string, or a template filled
 * with ordinalLabel(size). A summary may be any Object, and labelOf turns it into text before it
 * reaches either output.
 */
package oms.mmc.fu.core.helper;

import android.content.Context;

import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.util.LogUtil;

public class EventTracker {

	/**
	 * Chooses between two labels by whether index equals 1. The result fills the %s slot of the
	 * counter templates.
	 */
	private static String ordinalLabel(int index) {
		return index == 1 ? "" : "";
	}

	/**
	 * A Class summary becomes its simple name, so MainActivity.class gives "MainActivity".
	 * Anything else goes through String.valueOf, so a null summary becomes "null" rather than
	 * throwing.
	 */
	private static String labelOf(Object obj) {
		String label = String.valueOf(obj);
		if (obj instanceof Class<?>) {
			label = ((Class<?>) obj).getSimpleName();
		}
		return label;
	}

	/**
	 * Maps each listed PayType constant to its detail text, and default covers the rest. A null
	 * type throws NullPointerException at the switch.
	 */
	private static String payTypeLabel(PayType type) {
		switch (type) {
		case INVALID:
			return "";
		case QING:
			return "";
		case KAIGUANG:
			return "";
		case JIACHI:
			return "";
		default:
			return "";
		}
	}

	public static void logEmptyEvent(Context context) {
		String summary = "";
		String detail = "";
		EventTracker.logEvent(context, summary, detail);
	}

	/**
	 * size only matters through ordinalLabel: 1 picks one label and every other value, including 0
	 * or negatives, picks the other.
	 */
	public static void logPopupCloseClick(Context context, final int size) {
		String summary = "";
		String detail = String.format("\u7b2c%s\u6b21\u5f39\u51fa\u8c03\u67e5\u5f39\u6846\u65f6\u7528\u6237\u70b9\u51fb\u5173\u95ed\u6309\u952e",
				ordinalLabel(size));
		EventTracker.logEvent(context, summary, detail);
	}

	/**
	 * labelOf is evaluated separately for each output, giving the same text for the same summary.
	 */
	public static void logEvent(Context context, Object summary, String detail) {
		com.umeng.analytics.b.a(context, labelOf(summary), detail);
		LogUtil.e("[events] " + labelOf(summary) + " : " + detail);
	}

	public static void logEventTitle(Context context, String titles) {
		EventTracker.logEvent(context, "", titles);
	}

	public static void logPayTypeEvent(Context context, String average,
			PayType paperType) {
		// The caller's average string is the summary and the pay type's label is the detail.
		EventTracker.logEvent(context, average, payTypeLabel(paperType));
	}

	public static void logLingFuEvent(Context context, LingFu resEntity) {
		// Reads fuName directly, so resEntity must not be null.
		EventTracker.logEvent(context, "", resEntity.fuName);
	}

	public static void logPriceReasonDefault(Context context) {
		String summary = "";
		String detail = "";
		EventTracker.logEvent(context, summary, detail);
	}

	public static void logPriceReasonClick(Context context, final int size) {
		String summary = "";
		String detail = String.format("\u7b2c%s\u6b21\u5f39\u51fa\u8c03\u67e5\u5f39\u6846\u65f6\u7528\u6237\u70b9\u51fb\u4ef7\u683c\u539f\u56e0\u6309\u952e",
				ordinalLabel(size));
		EventTracker.logEvent(context, summary, detail);
	}

	public static void logEventDetail(Context context, String desc) {
		EventTracker.logEvent(context, "", desc);
	}

	public static void logNoPhonePayDefault(Context context) {
		String summary = "";
		String detail = "";
		EventTracker.logEvent(context, summary, detail);
	}

	public static void logNoPhonePayClick(Context context, final int size) {
		// Unlike the other counter methods, this one also puts the ordinal label into the summary,
		// not just the detail.
		String summary = String.format("%s\u6ca1\u6709\u624b\u673a\u652f\u4ed8\u8f6f\u4ef6", ordinalLabel(size));
		String detail = String.format("\u7b2c%s\u6b21\u5f39\u51fa\u8c03\u67e5\u5f39\u6846\u65f6\u7528\u6237\u70b9\u51fb\u6ca1\u6709\u624b\u673a\u652f\u4ed8\u8f6f\u4ef6\u6309\u952e",
				ordinalLabel(size));
		EventTracker.logEvent(context, summary, detail);
	}

	public static void logEventAction(Context context, String actionId) {
		// actionId becomes the summary. logEventDetail and logEventSummary instead put the
		// caller's string in the detail.
		EventTracker.logEvent(context, actionId, "");
	}

	public static void logLocalReminderMorning(Context context) {
		String summary = "\u672c\u5730\u63d0\u9192_\u4e0a\u5348";
		String detail = "\u4e0a\u53489-11\u70b9\u672c\u5730\u63d0\u9192\u70b9\u51fb\u6b21\u6570";
		EventTracker.logEvent(context, summary, detail);
	}

	/**
	 * Same shape as the other counter methods; only the detail template differs.
	 */
	public static void logWrongOperationClick(Context context, final int size) {
		String summary = "";
		String detail = String.format("\u7b2c%s\u6b21\u5f39\u51fa\u8c03\u67e5\u5f39\u6846\u65f6\u7528\u6237\u70b9\u51fb\u8bef\u64cd\u4f5c\u6309\u952e",
				ordinalLabel(size));
		EventTracker.logEvent(context, summary, detail);
	}

	public static void logEventSummary(Context context, String desc) {
		EventTracker.logEvent(context, "", desc);
	}

	public static void logLocalReminderEvening(Context context) {
		String summary = "\u672c\u5730\u63d0\u9192_\u4e0b\u5348";
		String detail = "\u665a\u4e0a8-11\u70b9\u672c\u5730\u63d0\u9192\u70b9\u51fb\u6b21\u6570";
		EventTracker.logEvent(context, summary, detail);
	}

	public static void logOtherClick(Context context, final int size) {
		String summary = "";
		String detail = String.format("\u7b2c%s\u6b21\u5f39\u51fa\u8c03\u67e5\u5f39\u6846\u65f6\u7528\u6237\u70b9\u51fb\u5176\u4ed6\u6309\u952e",
				ordinalLabel(size));
		EventTracker.logEvent(context, summary, detail);

	}

	public static void logEventSubtitle(Context context, String subTitle) {
		EventTracker.logEvent(context, "", subTitle);
	}

	/**
	 * The reminder methods here and below pass fixed summary and detail literals and take no other
	 * input.
	 */
	public static void logOpenLightReminder(Context context) {
		String summary = "\u8d2d\u4e70\u540e\u5f00\u5149\u63d0\u9192";
		String detail = "\u8d2d\u4e7015\u65e5\u540e\u5f00\u5149\u63d0\u9192";
		EventTracker.logEvent(context, summary, detail);
	}

	public static void logRaiseReminder(Context context) {
		String summary = "\u8d2d\u4e70\u540e\u52a0\u6301\u63d0\u9192";
		String detail = "\u8d2d\u4e7030\u65e5\u540e\u52a0\u6301\u63d0\u9192";
		EventTracker.logEvent(context, summary, detail);
	}

	public static void logRecommendSimilar(Context context) {
		String summary = "\u540c\u7c7b\u7b26\u5492\u63a8\u8350";
		String detail = "\u540c\u7c7b\u7b26\u5492\u63a8\u8350";
		EventTracker.logEvent(context, summary, detail);

	}

	public static void logPresetEvent(Context context) {
		EventTracker
				.logEvent(context, "",
						"");

	}

	public static void logFixedEvent(Context context) {
		EventTracker
				.logEvent(context, "",
						"");

	}

	/**
	 * Takes no input and always logs the same fixed pair.
	 */
	public static void logTuiJianJingPi(Context context) {
		EventTracker.logEvent(context, "", "");
	}

	public static void logTuiJianHeHun(Context context) {
		EventTracker.logEvent(context, "", "");
	}

	public static void logTuiJianDouShu(Context context) {
		EventTracker.logEvent(context, "", "");
	}

	public static void logConstantEvent(Context context) {
		EventTracker
				.logEvent(context, "",
						"");
	}
}
