/*
 * Nine R.array ids in a fixed kind order. LingFuArrays lists the same kinds in the same order, so
 * one position selects matching entries in both classes.
 */
package oms.mmc.fu.core;

/**
 * The effect (功效) text arrays per fu type (index = type - 1).
 */
public class FuResources {
	public static final int[] GONGXIAO_ARRAYS = { R.array.fy_lingfu_jinqiancaiyun_gongxiao,
			R.array.fy_lingfu_pinganhushen_gongxiao,
			R.array.fy_lingfu_wenchangguanyun_gongxiao,
			R.array.fy_lingfu_taohuayinyuan_gongxiao,
			R.array.fy_lingfu_bihuozhensha_gongxiao,
			R.array.fy_lingfu_songzitianding_gongxiao,
			R.array.fy_lingfu_taisui_gongxiao,
			R.array.fy_lingfu_anjiazhenzhai_gongxiao,
			R.array.fy_lingfu_hushen_gongxiao };
}
