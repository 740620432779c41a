/*
 * Computes a daily luck score from 50 to 100 for a person by crossing their birth chart with
 * today's date. A row of scoreTable comes from the person's favorable element (from
 * WuxingStrengthCalculator) and today's day stem. A column comes from the person's birth day stem
 * and today's day stem. Today's lunar day then adds 0 to 4. Stem indices come from Lunar's
 * cyclical year, month, day and time values, and getLunar reads the current clock.
 */
package oms.mmc.util;

import android.content.Context;

import java.util.Calendar;

import oms.mmc.app2.WuxingStrengthCalculator;
import oms.mmc.numerology.Lunar;
import oms.mmc.numerology.LunarConverter;

public class LuckScoreCalculator {

	final static private int[] tianGan = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };

	final static private int[] mark_values = new int[] { 95, 90, 85, 80, 75,
			70, 55, 50 };

	/** 判断数字是阴还是阳,java兼容C取值范围0--1 */
	final static private int[] yinYang = new int[] { 0, 0, 1, 1, 0, 0, 1, 0, 1, 1, 0,
			1 };

	/** 十个天干哪个五行 */
	final static private int[] stemWuxing = new int[] { 1, 1, 2, 2, 5, 5, 4, 4, 3, 3 };
	/** 十个天干哪个五行 */
	final static private int[] stemWuxingAlt = new int[] { 2, 2, 1, 1, 4, 4, 5, 5, 3, 3 };

	private static int[][] scoreTable = new int[][] {
			{ 85, 50, 50, 95, 50, 75, 55, 85, 95, 85 },
			{ 85, 50, 50, 85, 75, 75, 50, 50, 95, 55 },
			{ 85, 50, 55, 80, 50, 80, 95, 98, 55, 55 },
			{ 90, 90, 85, 85, 95, 95, 90, 55, 95, 50 },
			{ 85, 80, 80, 95, 50, 50, 80, 95, 80, 50 },
			{ 95, 85, 55, 95, 55, 90, 95, 95, 95, 50 },
			{ 85, 50, 55, 95, 85, 80, 95, 90, 95, 90 },
			{ 95, 85, 75, 95, 90, 95, 85, 95, 95, 75 },
			{ 90, 70, 50, 95, 50, 90, 95, 95, 95, 80 },
			{ 85, 75, 75, 90, 55, 55, 95, 80, 90, 50 } };

	final private static int[][] z_day = new int[][] { { 1, 1, 4, 4, 5, 5, 3, 3, 2, 2 },
			{ 3, 3, 2, 2, 1, 1, 5, 5, 4, 4 } };

	/**
	 * 以月为一周期循环变换因子 如果是阳月十个天干修改顺序的为一周期循环，如果是阴月则两个一组，一共循环五次（内部两个位置互换后固定）
	 */
	private static int tianGanMod(int index, int yue) {
		int result = 0;
		int yu2 = yue % 2;
		// Cloned so the swaps never change the shared stem array.
		int[] tianGan = LuckScoreCalculator.tianGan.clone();
		/** 判断是不是奇数 */
		if (yu2 == 1) {
			/** 相邻两个天干互换位置 */
			for (int jj = 0; jj < tianGan.length / 2; jj++) {
				result = tianGan[jj * 2];
				tianGan[jj * 2] = tianGan[jj * 2 + 1];
				tianGan[jj * 2 + 1] = result;
			}
		}
		result = 10 - yue / 2 * 2;
		result = tianGan[(result + index) % 10];
		return result;
	}

	private static int getWuxingTypeValueFromApp(Context context, Lunar lunar) {
		WuxingStrengthCalculator calc = new WuxingStrengthCalculator(
				lunar, context);
		return calc.getFavorableElement();
	}

	public static int getLuckScore(Context context, Lunar lunar) {
		int personWuxingTypeInt = getWuxingTypeValueFromApp(context, lunar);
		// 今日干支
		int[][] dayGanZhiIndex = getDayGanZhiIndex();
		// 个人八字生辰年月日干支
		int[][] personGanZhiIndex = getPersonGanZhiIndex(lunar);
		int personBaziDayTianGanInt = personGanZhiIndex[0][2];
		/** 天干共五对，一对中奇数为阳，偶数为阴 */
		int i = 0;

		// Maps elements 0 to 4 onto pair numbers 3, 0, 4, 1, 2; any other value keeps pair 0.
		if (personWuxingTypeInt == 0)
			i = 3;
		else if (personWuxingTypeInt == 1)
			i = 0;
		else if (personWuxingTypeInt == 2)
			i = 4;
		else if (personWuxingTypeInt == 3)
			i = 1;
		else if (personWuxingTypeInt == 4)
			i = 2;

		// Each pair has two rows, picked by the parity of today's day stem, so i spans 0 to 9.
		i = (i * 2) + dayGanZhiIndex[0][2] % 2;
		int row = tianGanMod(personBaziDayTianGanInt, i);
		int column = tianGanMod(personBaziDayTianGanInt, dayGanZhiIndex[0][2]);
		// Example: element 1, today's day stem 7 and birth day stem 2 give i = 0*2+1 = 1, row =
		// tianGanMod(2,1) = 3 and column = tianGanMod(2,7) = 7. scoreTable[3][7] is 55, so on
		// lunar day 13 the score is 58.
		i = scoreTable[row][column];
		// 按今日农历日加上0到4的浮动
		i += getLunar().getLunarDay() % 5;

		// The table's largest value, 98, plus 4 can reach 102, hence the cap.
		if (i > 100)
			i = 100;
		return i;
	}

	/*
	 * 获取今日的农历日期文字
	 */
	public static String getLunarDateText(Context context) {
		String solar_date = "";

		Lunar lunar = getLunar();
		solar_date = Lunar.getLunarDateString(context, lunar);

		return solar_date;
	}

	private static Lunar getLunar() {
		return LunarConverter.toLunar(Calendar.getInstance());
	}

	/**
	 * Row 0 holds stem indices and row 1 branch indices, with columns in the order year, month,
	 * day, time; getLuckScore reads only the day stem at [0][2].
	 */
	private static int[][] getPersonGanZhiIndex(Lunar lunar) {
		int cyclicalYear = lunar.getCyclicalYear();
		int northWellMon = lunar.getCyclicalMonth();
		int DateTGZ = lunar.getCyclicalDay();
		int TimeTGZ = lunar.getCyclicalTime();

		int[] year = new int[] { cyclicalYear, northWellMon, DateTGZ, TimeTGZ };
		int[][] result = new int[2][4];
		for (int j = 0; j < year.length; j++) {
			result[0][j] = Lunar.getTianGanIndex(year[j]);
			result[1][j] = Lunar.getDiZhiIndex(year[j]);
		}
		return result;
	}

	/**
	 * Same layout as getPersonGanZhiIndex, built from the current date instead of the person's.
	 */
	private static int[][] getDayGanZhiIndex() {
		Lunar lunar = getLunar();
		int cyclicalYear = lunar.getCyclicalYear();
		int northWellMon = lunar.getCyclicalMonth();
		int DateTGZ = lunar.getCyclicalDay();
		int TimeTGZ = lunar.getCyclicalTime();

		int[] year = new int[] { cyclicalYear, northWellMon, DateTGZ, TimeTGZ };
		int[][] result = new int[2][4];
		for (int j = 0; j < year.length; j++) {
			result[0][j] = Lunar.getTianGanIndex(year[j]);
			result[1][j] = Lunar.getDiZhiIndex(year[j]);
		}
		return result;
	}

}
