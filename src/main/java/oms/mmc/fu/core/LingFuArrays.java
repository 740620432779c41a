/*
 * Parallel tables of resource ids, each nine long and in the same kind order, so one index picks a
 * kind's description items, local names, and recommendation title, subtitle, body and link. The
 * first two tables hold R.array ids; the last four hold R.string ids.
 */
package oms.mmc.fu.core;

/**
 * Resource ids per fu type (index = type - 1).
 */
public class LingFuArrays {
	/**
	 * Description item arrays; index 0 is jinqiancaiyun and index 8 is hushen, the same order as
	 * FuResources.GONGXIAO_ARRAYS.
	 */
	public static final int[] sFus = { R.array.fy_lingfu_jinqiancaiyun_desc_items,
			R.array.fy_lingfu_pinganhushen_desc_items,
			R.array.fy_lingfu_wenchangguanyun_desc_items,
			R.array.fy_lingfu_taohuayinyuan_desc_items,
			R.array.fy_lingfu_bihuozhensha_desc_items,
			R.array.fy_lingfu_songzitianding_desc_items,
			R.array.fy_lingfu_taisui_desc_items,
			R.array.fy_lingfu_anjiazhenzhai_desc_items,
			R.array.fy_lingfu_hushen_desc_items };

	/**
	 * Uses the names_local arrays, not the plain names arrays that R also declares for each kind.
	 */
	public static final int[] sLFVaildName = { R.array.fy_dade_lingfu_jinqiancaiyun_names_local,
			R.array.fy_dade_lingfu_pinganhushen_names_local,
			R.array.fy_dade_lingfu_wenchangguanyun_names_local,
			R.array.fy_dade_lingfu_taohuayinyuan_names_local,
			R.array.fy_dade_lingfu_bihuozhensha_names_local,
			R.array.fy_dade_lingfu_songzitianding_names_local,
			R.array.fy_dade_lingfu_taisui_names_local,
			R.array.fy_dade_lingfu_anjiazhenzhai_names_local,
			R.array.fy_dade_lingfu_hushen_names_local };

	/**
	 * String ids rather than array ids, so entries resolve to a single text each; the last entry
	 * uses the hushentuijian resource.
	 */
	public static final int[] sLFTuiJianTitle = { R.string.fy_lingfu_jinqiancaiyun_tuijian_title,
			R.string.fy_lingfu_pinganhushen_tuijian_title,
			R.string.fy_lingfu_wenchangguanyun_tuijian_title,
			R.string.fy_lingfu_taohuayinyuan_tuijian_title,
			R.string.fy_lingfu_bihuozhensha_tuijian_title,
			R.string.fy_lingfu_songzitianding_tuijian_title,
			R.string.fy_lingfu_taisui_tuijian_title,
			R.string.fy_lingfu_anjiazhenzhai_tuijian_title,
			R.string.fy_lingfu_hushentuijian_tuijian_title };

	/**
	 * Subtitle string ids, aligned index by index with sLFTuiJianTitle.
	 */
	public static final int[] sLFTuiJianSubTitle = { R.string.fy_lingfu_jinqiancaiyun_tuijian_subtitle,
			R.string.fy_lingfu_pinganhushen_tuijian_subtitle,
			R.string.fy_lingfu_wenchangguanyun_tuijian_subtitle,
			R.string.fy_lingfu_taohuayinyuan_tuijian_subtitle,
			R.string.fy_lingfu_bihuozhensha_tuijian_subtitle,
			R.string.fy_lingfu_songzitianding_tuijian_subtitle,
			R.string.fy_lingfu_taisui_tuijian_subtitle,
			R.string.fy_lingfu_anjiazhenzhai_tuijian_subtitle,
			R.string.fy_lingfu_hushentuijian_tuijian_subtitle };

	/**
	 * Recommendation body string ids; position 6 is the taisui entry.
	 */
	public static final int[] sLFTuiJianContent = { R.string.fy_lingfu_jinqiancaiyun_tuijian,
			R.string.fy_lingfu_pinganhushen_tuijian,
			R.string.fy_lingfu_wenchangguanyun_tuijian,
			R.string.fy_lingfu_taohuayinyuan_tuijian,
			R.string.fy_lingfu_bihuozhensha_tuijian,
			R.string.fy_lingfu_songzitianding_tuijian,
			R.string.fy_lingfu_taisui_tuijian,
			R.string.fy_lingfu_anjiazhenzhai_tuijian,
			R.string.fy_lingfu_hushen_tuijian };

	/**
	 * Link string ids in the same order. Adding a kind means appending it to every table here and
	 * to FuResources at the same position.
	 */
	public static final int[] sLFTuiJianLink = { R.string.fy_lingfu_jinqiancaiyun_tuijian_link,
			R.string.fy_lingfu_pinganhushen_tuijian_link,
			R.string.fy_lingfu_wenchangguanyun_tuijian_link,
			R.string.fy_lingfu_taohuayinyuan_tuijian_link,
			R.string.fy_lingfu_bihuozhensha_tuijian_link,
			R.string.fy_lingfu_songzitianding_tuijian_link,
			R.string.fy_lingfu_taisui_tuijian_link,
			R.string.fy_lingfu_anjiazhenzhai_tuijian_link,
			R.string.fy_lingfu_hushen_tuijian_link };
}
