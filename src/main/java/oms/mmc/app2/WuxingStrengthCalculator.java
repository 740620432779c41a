/*
 * Works out a favourable element from the eight characters of a lunar date. The constructor takes
 * the stem and branch indices of year, month, day and hour. calculate() then weights each stem,
 * and each hidden stem of each branch, by the month branch, and sums the weights per element. It
 * splits the five elements into the day stem's group of two and the other three, and picks the
 * weakest element of one side. That element is mapped to the final id that getFavorableElement
 * returns.
 */
package oms.mmc.app2;

import android.content.Context;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.numerology.Lunar;
import oms.mmc.util.LogUtil;

/**
 * 八字五行旺衰分析算法类
 * 
 */
public class WuxingStrengthCalculator {

	/**
	 * For each branch 0–11, the stem indices hidden in it; e.g. branch 1 holds stems 9, 7, 5. Each
	 * row must have as many entries as that branch has rows in getDiZhiStrengths, because
	 * calculate pairs them by position.
	 */
	public static final int[][] wuxingMap = new int[][] { { 9 }, { 9, 7, 5 },
			{ 2, 0 }, { 1 }, { 1, 9, 4 }, { 6, 2 }, { 3 }, { 3, 1, 5 },
			{ 8, 6 }, { 7 }, { 7, 3, 4 }, { 0, 8 }, };

	
	/** 用来存放和记录  天干和地支的索引  */
	private int[][] elementIndices;
	/** 用来存放 五行的名字 */
	private String[] wuxingNames;

	/** 有利的元素ID */
	private int favorableElement;
	/** 有利的元素名称 */
	private String favorableElementName;
	private Context context;

	public WuxingStrengthCalculator(Lunar lunar, Context context) {
		this.context = context;
		// The Lunar index helpers must yield stems 0–9 and branches 0–11, since every table here
		// is indexed with them.
		int tgYear = Lunar.getTianGanIndex(lunar.getCyclicalYear());
		int tgMonth = Lunar.getTianGanIndex(lunar.getCyclicalMonth());
		int tgDay = Lunar.getTianGanIndex(lunar.getCyclicalDay());
		int tgHour = Lunar.getTianGanIndex(lunar.getCyclicalTime());

		int dzYear = Lunar.getDiZhiIndex(lunar.getCyclicalYear());
		int dzMonth = Lunar.getDiZhiIndex(lunar.getCyclicalMonth());
		int dzDay = Lunar.getDiZhiIndex(lunar.getCyclicalDay());
		int dzHour = Lunar.getDiZhiIndex(lunar.getCyclicalTime());

		// Row 0 holds stems and row 1 branches, each ordered year, month, day, hour. So row 1
		// column 1 is the month branch and row 0 column 2 the day stem.
		elementIndices = new int[][] {
				new int[] { tgYear, tgMonth, tgDay, tgHour },
				new int[] { dzYear, dzMonth, dzDay, dzHour } };

		if (LogUtil.debug) {

		}

		// Needs at least five names, indexed by element id 0–4.
		wuxingNames = this.context.getResources().getStringArray(R.array.oms_mmc_wuxing);
		// Runs last because it reads both elementIndices and wuxingNames.
		calculate();
	}

	private int getMonthBranch() {
		return elementIndices[1][1];
	}

	/**
	 * 计算天干旺衰
	 * 
	 */
	private float[] getTianGanStrengths() {
		// One value per pillar, in the order of elementIndices[0].
		float[] result = new float[elementIndices[0].length];
		// Rows are the month branch 0–11 and columns the stem 0–9.
		final float[][] tianGanStrengths = { { 1.2f, 1.2f, 1.0f, 1.0f, 1.0f,
				1.0f, 1.0f, 1.0f, 1.2f, 1.2f }, // 0-子
				{ 1.06f, 1.06f, 1.0f, 1.0f, 1.1f, 1.1f, 1.14f, 1.14f, 1.1f, 1.1f }, // 1-丑
				{ 1.14f, 1.14f, 1.2f, 1.2f, 1.06f, 1.06f, 1.0f, 1.0f, 1.0f, 1.0f }, // 2-寅
				{ 1.2f, 1.2f, 1.2f, 1.2f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f }, // 3-卯
				{ 1.1f, 1.1f, 1.06f, 1.06f, 1.1f, 1.1f, 1.1f, 1.1f, 1.04f, 1.04f }, // 4-辰
				{ 1.0f, 1.0f, 1.14f, 1.14f, 1.14f, 1.14f, 1.06f, 1.06f, 1.06f,
						1.06f }, // 5-巳
				{ 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.0f, 1.0f, 1.0f, 1.0f }, // 6-午
				{ 1.04f, 1.04f, 1.1f, 1.1f, 1.16f, 1.16f, 1.1f, 1.1f, 1.0f, 1.0f }, // 7-未
				{ 1.06f, 1.06f, 1.0f, 1.0f, 1.0f, 1.0f, 1.14f, 1.14f, 1.2f, 1.2f }, // 8-申
				{ 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f }, // 9-酉
				{ 1.0f, 1.0f, 1.04f, 1.04f, 1.14f, 1.14f, 1.16f, 1.16f, 1.06f,
						1.06f }, // 10-戌
				{ 1.2f, 1.2f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.14f, 1.14f } // 11-亥
		};

		if (LogUtil.debug) {
			float[] curr = tianGanStrengths[getMonthBranch()];
			StringBuffer sb = new StringBuffer();
			sb.append("================天干的一条数据===============");
			for (float f : curr) {
				sb.append(f + "、");
			}
		}

		// Each stem's weight is its column in the month-branch row; e.g. month branch 2 with stem
		// 2 gives 1.2.
		for (int i = 0; i < result.length; i++) {
			int idx = elementIndices[0][i];
			result[i] = tianGanStrengths[getMonthBranch()][idx];

			if (LogUtil.debug) {

			}
		}

		return result;
	}

	/**
	 * 计算地支各藏干的旺衰
	 * 
	 */
	private float[][] getDiZhiStrengths() {

		// Indexed as [branch][hidden stem][month branch]. Each branch has one to three rows of
		// twelve values, in the order of its wuxingMap entry.
		final float[][][] diZhiStrengths = {
				{ // 子
				new float[] { 1.2f, 1.1f, 1.0f, 1.0f, 1.04f, 1.06f, 1.0f, 1.0f,
						1.2f, 1.2f, 1.06f, 1.14f } },
				{ // 丑
				new float[] { 0.36f, 0.33f, 0.3f, 0.3f, 0.312f, 0.318f, 0.3f,
						0.3f, 0.36f, 0.36f, 0.318f, 0.342f },
						new float[] { 0.2f, 0.228f, 0.2f, 0.2f, 0.23f, 0.212f,
								0.2f, 0.22f, 0.228f, 0.248f, 0.232f, 0.2f },
						new float[] { 0.5f, 0.55f, 0.53f, 0.5f, 0.55f, 0.57f,
								0.6f, 0.58f, 0.5f, 0.5f, 0.57f, 0.5f } },
				{ // 寅
				new float[] { 0.3f, 0.3f, 0.36f, 0.36f, 0.318f, 0.342f, 0.36f,
						0.33f, 0.3f, 0.3f, 0.342f, 0.318f },
						new float[] { 0.84f, 0.742f, 0.798f, 0.84f, 0.77f, 0.7f,
								0.7f, 0.728f, 0.742f, 0.7f, 0.7f, 0.84f } },
				{ // 卯
				new float[] { 1.2f, 1.06f, 1.14f, 1.2f, 1.1f, 1.0f, 1.0f, 1.04f,
						1.06f, 1.0f, 1.0f, 1.2f } },
				{ // 辰
				new float[] { 0.36f, 0.318f, 0.342f, 0.36f, 0.33f, 0.3f, 0.3f,
						0.312f, 0.318f, 0.3f, 0.3f, 0.36f },
						new float[] { 0.24f, 0.22f, 0.2f, 0.2f, 0.208f, 0.2f,
								0.2f, 0.2f, 0.24f, 0.24f, 0.212f, 0.228f },
						new float[] { 0.5f, 0.55f, 0.53f, 0.5f, 0.55f, 0.6f,
								0.6f, 0.58f, 0.5f, 0.5f, 0.57f, 0.5f } },
				{ // 巳
				new float[] { 0.3f, 0.342f, 0.3f, 0.3f, 0.33f, 0.3f, 0.3f, 0.33f,
						0.342f, 0.36f, 0.348f, 0.3f },
						new float[] { 0.7f, 0.7f, 0.84f, 0.84f, 0.742f, 0.84f,
								0.84f, 0.798f, 0.7f, 0.7f, 0.728f, 0.742f } },
				{ // 午
				new float[] { 1.0f, 1.0f, 1.2f, 1.2f, 1.06f, 1.14f, 1.2f, 1.1f,
						1.0f, 1.0f, 1.04f, 1.06f } },
				{ // 未
				new float[] { 0.3f, 0.3f, 0.36f, 0.36f, 0.318f, 0.342f, 0.36f,
						0.33f, 0.3f, 0.3f, 0.312f, 0.318f },
						new float[] { 0.24f, 0.212f, 0.228f, 0.24f, 0.22f, 0.2f,
								0.2f, 0.208f, 0.212f, 0.2f, 0.2f, 0.24f },
						new float[] { 0.5f, 0.55f, 0.53f, 0.5f, 0.55f, 0.57f,
								0.6f, 0.58f, 0.5f, 0.5f, 0.57f, 0.5f } },
				{ // 申
				new float[] { 0.36f, 0.33f, 0.3f, 0.3f, 0.312f, 0.318f, 0.3f,
						0.3f, 0.36f, 0.36f, 0.318f, 0.342f },
						new float[] { 0.7f, 0.798f, 0.7f, 0.7f, 0.77f, 0.742f,
								0.7f, 0.77f, 0.798f, 0.84f, 0.812f, 0.7f } },
				{ // 酉
				new float[] { 1.0f, 1.14f, 1.0f, 1.0f, 1.1f, 1.06f, 1.0f, 1.1f,
						1.14f, 1.2f, 1.16f, 1.0f } },
				{ // 戌
				new float[] { 0.3f, 0.342f, 0.3f, 0.3f, 0.33f, 0.318f, 0.3f,
						0.33f, 0.342f, 0.36f, 0.348f, 0.3f },
						new float[] { 0.2f, 0.2f, 0.24f, 0.24f, 0.212f, 0.228f,
								0.24f, 0.22f, 0.2f, 0.2f, 0.208f, 0.212f },
						new float[] { 0.5f, 0.55f, 0.53f, 0.5f, 0.55f, 0.57f,
								0.6f, 0.58f, 0.5f, 0.5f, 0.57f, 0.5f } },
				{ // 亥
				new float[] { 0.36f, 0.318f, 0.342f, 0.36f, 0.33f, 0.3f, 0.3f,
						0.312f, 0.318f, 0.3f, 0.3f, 0.36f },
						new float[] { 0.84f, 0.77f, 0.7f, 0.7f, 0.728f, 0.742f,
								0.7f, 0.7f, 0.84f, 0.84f, 0.724f, 0.798f } } };

		float[][] result = new float[elementIndices[1].length][];

		for (int i = 0; i < result.length; i++) {

			int idx = elementIndices[1][i];
			result[i] = new float[diZhiStrengths[idx].length];
			for (int j = 0; j < result[i].length; j++) {
				// E.g. branch 1 under month branch 0 gives {0.36, 0.2, 0.5}, one weight per hidden
				// stem.
				result[i][j] = diZhiStrengths[idx][j][getMonthBranch()];

				if (LogUtil.debug) {

				}
			}

		}

		return result;
	}

	/*
	 * 五行ID（天干索引 / 2）：
	 * 0 - 木
	 * 1 - 火 
	 * 2 - 土 
	 * 3 - 金 
	 * 4 - 水 
	 * 
	 * 	0 - 甲
	 * 1 - 乙
	 * 2 - 丙 
	 * 3 - 丁
	 * 4 - 戊
	 * 5 - 己
	 * 6 - 庚 
	 * 7 - 辛 
	 * 8 - 壬
	 * 9 - 癸 
	 * 
	 * 0 - 子
	 * 1 - 丑 
	 * 2 - 寅
	 * 3 - 卯 
	 * 4 - 辰
	 * 5 - 巳
	 * 6 - 午
	 * 7 - 未 
	 * 8 - 申
	 * 9 - 酉
	 * 10 - 戌
	 * 11 - 亥
	 */
	private int[] getTianGanElementIds() {
		int[] result = new int[elementIndices[0].length];
		for (int i = 0; i < result.length; i++) {
			// Two stems share each element, so integer halving maps 0–9 onto 0–4; e.g. stem 7
			// gives 3.
			result[i] = elementIndices[0][i] / 2;
		}
		return result;
	}

	private int[][] getDiZhiElementIds() {

		int[][] result = new int[elementIndices[1].length][];

		for (int i = 0; i < result.length; i++) {
			int idx = elementIndices[1][i];
			result[i] = new int[wuxingMap[idx].length];

			for (int j = 0; j < result[i].length; j++) {
				// Same halving for hidden stems: branch 1, {9, 7, 5}, gives {4, 3, 2}.
				result[i][j] = wuxingMap[idx][j] / 2;

			}
		}

		return result;
	}

	/**
	 * 算法步骤：
	 * 1、计算八字各项的五行旺衰范围
	 * 2、统计五行旺衰范围
	 * 3、根据生克关系判断喜用神
	 * 
	 */
	private void calculate() {
		float[] tianGanStrengths = getTianGanStrengths(); // 天干各项五行旺衰范围
		float[][] diZhiStrengths = getDiZhiStrengths(); // 地支各项五行旺衰范围，副气

		int[] tianGanElementIds = getTianGanElementIds(); // 天干各项五行ID
		int[][] diZhiElementIds = getDiZhiElementIds(); // 地支各项五行ID

		// 构建统计表（仅调试）
		if (LogUtil.debug) {
			StringBuffer sb = new StringBuffer();
			sb.append("============天干 Strength===========\n");
			for (float v1 : tianGanStrengths) {
				sb.append(v1 + "、");
			}

			sb.append("\n============地支 Strength===========\n");
			for (float[] v2 : diZhiStrengths) {
				for (float f : v2) {
					sb.append(f + "、");
				}
			}

			sb.append("\n============天干五行 id===========\n");
			for (int i : tianGanElementIds) {
				sb.append(i + "、");
			}

			sb.append("\n============这是地支五行 id===========\n");
			for (int[] ids : diZhiElementIds) {
				for (int i : ids) {
					sb.append(i + "、");
				}
			}

		}

		// 五行旺衰范围
		float[] elementStrengths = new float[5];

		// Adds every weight into the slot of its element id 0–4, stems first, then the hidden
		// stems of each branch.
		for (int i = 0; i < tianGanElementIds.length; i++) {
			elementStrengths[tianGanElementIds[i]] += tianGanStrengths[i];
		}

		// diZhiStrengths and diZhiElementIds have the same shape, so position [i][j] in one
		// matches [i][j] in the other.
		for (int i = 0; i < diZhiElementIds.length; i++) {
			for (int j = 0; j < diZhiElementIds[i].length; j++) {
				elementStrengths[diZhiElementIds[i][j]] += diZhiStrengths[i][j];

				if (LogUtil.debug) {

				}
			}
		}

		// 五行的相生相克的关系索引数组
		int[][][] idxElementStrengths = {
				{ { 0, 4 }, { 3, 1, 2 } }, // 0-木
				{ { 1, 0 }, { 3, 4, 2 } }, // 1-火
				{ { 2, 1 }, { 3, 0, 4 } }, // 2-土
				{ { 3, 2 }, { 0, 4, 1 } }, // 3-金
				{ { 4, 3 }, { 0, 1, 2 } } }; // 4-水

		// Picks the row for the day stem's element. Group 0 is that element and the one listed
		// with it, and group 1 is the other three; e.g. wood (0) gives {0, 4} and {3, 1, 2}.
		int[][] elementRelations = idxElementStrengths[tianGanElementIds[2]]; // 相生相克关系索引，日主对应的相生相克关系，
		// 其中elementRelations[0]是同类和生我者的索引，elementRelations[1]是克我、我生和我克者
		float[] finalStrengthResults = new float[elementRelations.length];
		// Adds up the element totals of each group into finalStrengthResults[0] and [1].
		for (int i = 0; i < elementRelations.length; i++) {
			for (int j = 0; j < elementRelations[i].length; j++) {
				finalStrengthResults[i] += elementStrengths[elementRelations[i][j]];

				if (LogUtil.debug) {

				}
			}
		}

		// 生扶一方较旺则取另一方，否则取生扶一方
		int idx = 0;
		// The second group is chosen only when the first is strictly stronger, so a tie keeps the
		// first.
		if (finalStrengthResults[0] > finalStrengthResults[1])
			idx = 1;

		// 在所选一方中找旺衰值最小的元素
		int usefulIdx = 0;
		// The start value is far above any element total, which sums at most 16 weights of at most
		// 1.2 each.
		float minV = 10000.0f;
		for (int i : elementRelations[idx]) {
			if (LogUtil.debug) {

			}
			// The strict comparison keeps the first listed element on ties.
			if (minV > elementStrengths[i]) {
				usefulIdx = i;
				minV = elementStrengths[i];
			}
		}
		
		// Maps the chosen element to the stored one: 0 becomes 1, 1 becomes 3, 2 becomes 4, 3
		// becomes 0 and 4 becomes 2. E.g. totals {1.0, 2.0, 0.5, 1.5, 0.8} with a wood day stem
		// give groups 1.8 and 4.0. Group 0 is kept, water (0.8) is below wood (1.0), and
		// favorableElement becomes 2.
		switch (usefulIdx) {
		case 0:
			favorableElementName = wuxingNames[1];
			favorableElement = 1;
			break;
		case 1:
			favorableElementName = wuxingNames[3];
			favorableElement = 3;
			break;
		case 2:
			favorableElementName = wuxingNames[4];
			favorableElement = 4;
			break;
		case 3:
			favorableElementName = wuxingNames[0];
			favorableElement = 0;
			break;
		case 4:
			favorableElementName = wuxingNames[2];
			favorableElement = 2;
			break;
		default:
			break;
		}
	}

	/**
	 * Returns the mapped element id 0–4, fixed during construction.
	 */
	public int getFavorableElement() {
		return favorableElement;
	}
}
