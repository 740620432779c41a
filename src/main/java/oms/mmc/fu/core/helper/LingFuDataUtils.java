/*
 * Builds and queries an in-memory catalogue of LingFu objects. Nine name arrays become nine groups
 * typed 1 to 9, with 0-based ids, labels, new markers and a fixed reordering. buildAllWrappers
 * reloads that catalogue and merges paid-order state from OrderSaver into each entry. It packs
 * each group into rows of three LingFuWrapper slots, then marks free entries from three sources: a
 * JSON flag list, a first-launch gift, or a once-per-day random draw kept in PayManager. The draw,
 * lookup and recommendation helpers expect the row layout that buildAllWrappers produces.
 */
package oms.mmc.fu.core.helper;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oms.mmc.file.AssetLoader;
import oms.mmc.fu.core.LingFuArrays;
import oms.mmc.fu.core.LingFuSource;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.bean.TuiJian;
import oms.mmc.fu.core.module.bean.UserLabel;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.order.OrderSaver;
import oms.mmc.fu.core.module.pay.PayManager;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator.LingFuWrapper;
import oms.mmc.order.OrderMap;
import oms.mmc.util.AppUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.plug.widget.support.RandomHelper;

import org.json.JSONObject;

public class LingFuDataUtils implements LingFuSource {
	/**
	 * One name array per group, and the array order fixes each group's type: the first array
	 * becomes type 1 and the ninth becomes type 9.
	 */
	private static final int[] nameArrayIds = new int[]{ R.array.fy_dade_lingfu_jinqiancaiyun_names, R.array.fy_dade_lingfu_pinganhushen_names,
			R.array.fy_dade_lingfu_wenchangguanyun_names, R.array.fy_dade_lingfu_taohuayinyuan_names, R.array.fy_dade_lingfu_bihuozhensha_names,
			R.array.fy_dade_lingfu_songzitianding_names, R.array.fy_dade_lingfu_taisui_names, R.array.fy_dade_lingfu_anjiazhenzhai_names,
			R.array.fy_dade_lingfu_hushen_names
		};
	
	/**
	 * Candidate types for the daily random draw. drawFromGroup maps a type t to group index t - 1.
	 */
	private static final int[] fuTypeIds = new int[] { 2, 3, 5, 6, 7, 8 };

	/**
	 * Repeatedly picks a random entry until it is neither exclude nor -1, then returns that
	 * entry's value rather than its position. The recursion has no limit, so values must hold at
	 * least one other entry; buildTuiJian checks its count before calling.
	 */
	private static int pickRandomIndex(int[] values, int exclude) {
		int i = (int) (Math.random() * values.length);
		return values[i] == exclude || values[i] == -1 ? pickRandomIndex(values, exclude) : values[i];
	}

	/**
	 * Copies the source pixels into a new ARGB_8888 bitmap and recycles source right after reading
	 * it, so callers must not use source again. Only near-white pixels get a new alpha: red and
	 * green above 200, blue at least 95. Their alpha becomes 255 * (255 - blue) / 160, so blue 95
	 * gives 255, blue 175 gives 127 and blue 255 gives 0. All other pixels keep their alpha.
	 */
	public static Bitmap adjustBrightness(Context context, Bitmap source) {
		int[] pixels = new int[source.getWidth() * source.getHeight()];
		source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
		Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
		source.recycle();
		int[] newPixels = new int[pixels.length];
		for (int i = 0; i < pixels.length; ++i) {
			int color = pixels[i];
			int red = Color.red(color);
			int green = Color.green(color);
			int blue = Color.blue(color);
			int alpha = Color.alpha(color);
			if((((red > 200) && (green > 200)) && (blue >= 95)))
				newPixels[i] = Color.argb(255 * (255 - blue) / 160, red, green, blue);
			else
				newPixels[i] = Color.argb(alpha, red, green, blue);
		}

		result.setPixels(newPixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
		return result;
	}

	public static Bitmap loadLingFuImage(Context context, LingFu lingFu) {
		// The type is 1-based and the file name comes from the id. For example, type 3 and id 5
		// read the third fy_lingfu_data_items entry and the file 5.jpg inside it.
		String assetFile = context.getResources().getStringArray(R.array.fy_lingfu_data_items)[lingFu.getType() - 1];
		String fuName = lingFu.getId() + ".jpg";
		LogUtil.e("[lingfu data] assetFile= " + assetFile + ", fuName= " + fuName);
		return adjustBrightness(context, BitmapFactory.decodeStream(openAssetStream(context, assetFile, fuName)));
	}

	/**
	 * Returns null after printing the stack trace when AssetLoader throws NotFoundException or
	 * IOException.
	 */
	private static InputStream openAssetStream(Context context, String assetFile, String fileName) {
		InputStream stream = null;
		try {
			stream = AssetLoader.open(context, assetFile, fileName);
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return stream;
	}

	public static String getLingFuName(Context context, int type, int fuId) {
		// The type is a 1-based index into LingFuArrays.sFus, while fuId indexes the chosen string
		// array directly.
		return context.getResources().getStringArray(LingFuArrays.sFus[type - 1])[fuId];
	}

	/*--------------------------生成灵符的方法-------------------------------*/
	public static List<List<LingFu>> loadLingFuGroups(Context context) {
		// Groups are added in nameArrayIds order, so list index i holds type i + 1. reorderGroups
		// then swaps entries inside groups 1 and 5 in place.
		List<List<LingFu>> arrayList = new ArrayList<List<LingFu>>();
		int type = 1;
		for (int nameArrayId : nameArrayIds) {
			arrayList.add(buildLingFuList(context, context.getResources().getStringArray(nameArrayId), type));
			type += 1;
		}
		reorderGroups(arrayList);
		return arrayList;
	}
	
	private static List<LingFu> buildLingFuList(Context context, String[] names, int type) {
		List<LingFu> arrayList = new ArrayList<LingFu>();
		// Ids are the 0-based positions in the name array. They are assigned before reorderGroups
		// runs, so after the swaps an entry's list position and its id can differ.
		int id = 0;
		for (String name : names) {
			LingFu fu = new LingFu();
			fu.fuName = name;
			fu.setType(type);
			fu.setId(id);
			setupLabels(context, fu, type, id);
			++id;
			arrayList.add(fu);
		}
		return arrayList;
	}
	
	private static List<List<LingFu>> reorderGroups(List<List<LingFu>> lingFus) {
		// Swaps positions 4 with 7 and 5 with 8 in group 1, and 2 with 7 in group 5. Those groups
		// need at least nine and eight entries, or Collections.swap throws
		// IndexOutOfBoundsException. Ids travel with their objects, so group 1 position 4 then
		// holds id 7.
		List<LingFu> list1 = lingFus.get(0);
		Collections.swap(list1, 4, 7);
		Collections.swap(list1, 5, 8);
		Collections.swap(lingFus.get(4), 2, 7);
		return lingFus;
	}
	/*--------------------------end 生成灵符的方法-------------------------------*/
	
	/*------------------------------------抽灵符的方法-----------------------------------*/
	public static LingFu drawRandomLingFu(Context context, List<List<LingFuWrapper>> lingFus) {
		// The picked type selects the wrapper group at index type - 1. Adding 1 to nextInt's
		// result shifts the pick one entry along fuTypeIds.
		int type = fuTypeIds[RandomHelper.nextInt(fuTypeIds.length - 1) + 1];
		return drawFromGroup(lingFus, type);
	}
	
	
	private static LingFu drawFromGroup(
			List<List<LingFuWrapper>> lists, int type) {
		// The group is cast to ArrayList, so it must be one. Math.random() * (size - 1) truncates
		// to a row from 0 to size - 2; with four wrappers the row is 0, 1 or 2.
		ArrayList<LingFuWrapper> list = (ArrayList<LingFuWrapper>) lists.get(type - 1);
		int flag = (int) (Math.random() * (list.size() - 1));
		return pickRandomSlot(list, flag);
	}
	
	private static LingFu pickRandomSlot(
			ArrayList<LingFuWrapper> list, int flag) {
		// (int)(Math.random() * 2.0) is 0 or 1, so the left or the centre slot is taken. An empty
		// slot makes the draw return null.
		return getSlotFu(list.get(flag), (int) (Math.random() * 2.0));
	}
	
	/**
	 * Scans wrappers in order, checking left, centre, then right, and stops at the first slot
	 * whose id equals id. An empty list yields null.
	 */
	public static LingFu findLingFuById(List<LingFuWrapper> lists, int id) {
		LingFu lingFu = null;
		for (LingFuWrapper wrapper : lists) {
			if ((lingFu = wrapper.left) != null && lingFu.getId() == id) {
				break;
			}
			if ((lingFu = wrapper.centre) != null && lingFu.getId() == id) {
				break;
			}
			if ((lingFu = wrapper.right) != null && lingFu.getId() == id) {
				break;
			}
		}
		return lingFu;
	}
	
	public static LingFu getLingFuAt(List<List<LingFuWrapper>> allWrappedLingFus, int position, int index) {
		// Here position is a 0-based group index and index is a LingFu id, not a list position.
		return findLingFuById((List<LingFuWrapper>)allWrappedLingFus.get(position), index);
	}
	
	private static LingFu getSlotFu(LingFuWrapper wrapper, int index) {
		// Returns the slot named by index (0 left, 1 centre, 2 right), or null when that slot is
		// empty or index is outside 0 to 2.
		if ((index == 0) && (wrapper.left != null))
			return wrapper.left;
		if ((1 == index) && (wrapper.centre != null))
			return wrapper.centre;
		if ((2 == index) && (wrapper.right != null))
			return wrapper.right;
		return null;
	}
	/*------------------------------------end 抽灵符的方法-----------------------------------*/
	
	
	public static TuiJian buildTuiJian(Context context, int position) {
		// The position is 1-based and selects the group's texts and its wrapper list at position -
		// 1.
		Resources resources = context.getResources();
		TuiJian tuijian = new TuiJian();
		String title = resources.getString(LingFuArrays.sLFTuiJianTitle[position - 1]);
		String subTitle = resources.getString(LingFuArrays.sLFTuiJianSubTitle[position - 1]);
  		String content = resources.getString(LingFuArrays.sLFTuiJianContent[position - 1]);
		String link = resources.getString(LingFuArrays.sLFTuiJianLink[position - 1]);
		List<LingFuWrapper> tuiJians = (List<LingFuWrapper>) LingFuManager.getInstance(context).getLingFuList().get(position - 1);
		String[] names = resources.getStringArray(LingFuArrays.sLFVaildName[position - 1]);
		String[] flags = resources.getStringArray(LingFuArrays.sFus[position - 1]);
		int[] varr3 = new int[names.length];
		int offset = 0;//偏移 
		int index = 0;
		// Each id whose LingFu is qingfu is replaced by -1 and counted in offset, so varr3 holds
		// the selectable ids. For example, with five names and ids 1 and 3 qingfu, varr3 is {0,
		// -1, 2, -1, 4} and offset is 2.
		for(int i = 0; i < names.length; i ++) {
			LingFu fu = findLingFuById(tuiJians, i);
			
			if(fu.isQingfu()) {
				varr3[i] = -1;
				offset ++;
			}else {
				varr3[i] = i;
			}
		}
		
		tuijian.title = title;
		tuijian.subTitle = subTitle;
		tuijian.content = content;
		tuijian.link = link;
		
		switch(position) {
			case 1:
			case 2:
			case 3:
			case 5:
			case 7:
			case 9:
				tuijian.icon = R.drawable.fy_icon_bazi;
				break;
			case 4:
				tuijian.icon = R.drawable.fy_icon_hehun;
				break;
			case 6:
			case 8:
				tuijian.icon = R.drawable.fy_icon_ziwei;
				break;
		}
		
		// Items are built only when some id is still selectable and position is neither 7 nor 9.
		// The first pick is counted in offset before the second call, which keeps pickRandomIndex
		// from running with nothing left. In the example above, a first pick of 2 raises offset to
		// 3, and next is then drawn from 0 and 4.
		if(offset != names.length && position != 7 && position != 9) {
			index = pickRandomIndex(varr3, -1); 
			tuijian.item = new TuiJian.Items(); 
			tuijian.item.name = names[index];
			tuijian.item.desc = flags[index];
			tuijian.item.flag = findLingFuById(tuiJians, index).getFlags();
			
			offset ++;
			if (offset != names.length) {
				index = pickRandomIndex(varr3, index);
				tuijian.next = new TuiJian.Items(); 
				tuijian.next.name = names[index];
				tuijian.next.desc = flags[index];
				tuijian.next.flag = findLingFuById(tuiJians, index).getFlags();	
			}
		}
  		
		LogUtil.e("[tuijian] tuijian="+tuijian);
		
		return tuijian;
	}
	
	private static void generateFreeLingFu(Context context, List<List<LingFuWrapper>> warappers, PayManager payManager) {
		// Stores the drawn flags and the current time in PayManager so that buildAllWrappers
		// reuses the same free entry for the rest of that calendar day. An empty slot from the
		// draw leaves PayManager unchanged.
		Calendar calendar = Calendar.getInstance();
		LingFu lingFu = LingFuDataUtils.drawRandomLingFu(context, warappers);
		if (lingFu != null) {
			payManager.setFreeFlag(lingFu.getFlags());
			payManager.setFreeTime(calendar.getTimeInMillis());
			LingFuDataUtils.setFreeByFlag(warappers, lingFu.getFlags());
		}
	}

	/**
	 * The position is the 1-based type and index is the pre-reorder id. Every entry gets the three
	 * default labels. Some type and id pairs also set the new marker or replace labelName. A
	 * second UserLabel is chained as next only when nameT, timeT or addrT is non-empty. For
	 * example, type 4 with id 3 gets a next label holding the partner name and the default time
	 * and address texts.
	 */
	private static void setupLabels(Context context, LingFu lingFu, int position, int index) {
		boolean isNew = false;
		String timeT;
		String nameT;
		String addrT;
		
		lingFu.userLabel = new UserLabel();
		lingFu.userLabel.labelName = context.getString(R.string.fy_dade_lingfu_label_name);
		lingFu.userLabel.labelTime = context.getString(R.string.fy_dade_lingfu_label_time);
		lingFu.userLabel.labelAddr = context.getString(R.string.fy_dade_lingfu_label_addr);
		nameT = null;
		timeT = null;
		addrT = null;
		
		switch (position) {
			case 1:
				if (index >= 6)
					isNew = true;
					
				if (index == 2) {
					lingFu.userLabel.labelName = context.getString(R.string.fy_dade_lingfu_jinqiancaiyun_label_zhai);
					nameT = context.getString(R.string.fy_dade_lingfu_jinqiancaiyun_label_qian);
					timeT = lingFu.userLabel.labelTime;
					addrT = lingFu.userLabel.labelAddr;
				}
				
				break;
				
			case 2:
				if (index == 6)
					isNew = true;
					
				break;
				
			case 3:
				if (index == 2)
					isNew = true;
					
				break;
				
			case 4:
				switch (index) {
				case 0:
					nameT = context.getString(R.string.fy_dade_lingfu_taohuayinyuan_label_lian);
					timeT = lingFu.userLabel.labelTime;
					addrT = lingFu.userLabel.labelAddr;
					break;
					
				case 2:
					nameT = context.getString(R.string.fy_dade_lingfu_taohuayinyuan_label_lian);
					timeT = lingFu.userLabel.labelTime;
					addrT = lingFu.userLabel.labelAddr;
					break;
					
				case 3:
					nameT = context.getString(R.string.fy_dade_lingfu_taohuayinyuan_label_parter);
					timeT = lingFu.userLabel.labelTime;
					addrT = lingFu.userLabel.labelAddr;
					break;
					
				case 4:
					nameT = context.getString(R.string.fy_dade_lingfu_taohuayinyuan_label_xiang);
					timeT = lingFu.userLabel.labelTime;
					addrT = lingFu.userLabel.labelAddr;
					break;
					
				case 5:
					nameT = context.getString(R.string.fy_dade_lingfu_taohuayinyuan_label_xiang);
					timeT = lingFu.userLabel.labelTime;
					addrT = lingFu.userLabel.labelAddr;
					break;
				}
				
				break;
				
			case 5:
				if (index == 7) {
					nameT = null;
					timeT = context.getString(R.string.fy_dade_lingfu_bihuozhensha_label_time);
					addrT = context.getString(R.string.fy_dade_lingfu_bihuozhensha_label_addr);
					isNew = true;
				}
				
				break;
				
			case 6:
				if (index == 1)
					isNew = true;
					
				break;
				
			case 7:
				if (index == 2)
					isNew = true;
					
				break;
				
			case 8:
				if ((index == 1) || (index == 2)) {
					isNew = true;
				} 
					
				if (index == 1) {
					lingFu.userLabel.labelName = context.getString(R.string.fy_dade_lingfu_anjiazhenzhai_label_name1);
					nameT = context.getString(R.string.fy_dade_lingfu_anjiazhenzhai_label_name2);
					timeT = lingFu.userLabel.labelTime;
					addrT = lingFu.userLabel.labelAddr;
				}
				break;
			case 9:
				break;
		}
		
		if (isNew)
			lingFu.setNew();
	
		if (!(TextUtils.isEmpty(nameT)) || !(TextUtils.isEmpty(timeT)) || !(TextUtils.isEmpty(addrT))) {
			UserLabel localUserLabel = new UserLabel();
			localUserLabel.labelName = nameT;
			localUserLabel.labelTime = timeT;
			localUserLabel.labelAddr = addrT;
			lingFu.userLabel.next = localUserLabel;
		}
	}
	
	public static List<LingFu> getPaidLingFus(Context context) {
		// Rebuilds the whole catalogue and loads the orders once. It then gathers every paid
		// LingFu that OrderSaver reports for each entry into one flat list, in group order.
		List<LingFu> lingFu = new ArrayList<LingFu>();

		List<OrderMap> orderMap = OrderSaver.loadOrders(context);
		List<List<LingFu>> array = LingFuDataUtils.loadLingFuGroups(context);
		for(List<LingFu> lingFu2 : array) {
			for(LingFu fu : lingFu2) {
				List<LingFu> ordLst = OrderSaver.findPaidLingFus(context, fu, orderMap);
				if(ordLst.size() != 0)lingFu.addAll(ordLst);
			}
		}
		
		LogUtil.e("[DataUtils] 所有支付过的灵符=>>\n"+lingFu);
		return lingFu;
	}

	/* 以下为组装订单列包装数据 */
	public static List<List<LingFuWrapper>> buildAllWrappers(Context context) {
		// Each call builds fresh LingFu objects, so markers set here belong only to the returned
		// lists.
		List<List<LingFuWrapper>> allWrappedLingFus = new ArrayList<List<LingFuWrapper>>();
		List<OrderMap> orderMap = OrderSaver.loadOrders(context);
		LogUtil.e("[lingfu data] order list=>>"+orderMap);
		for(List<LingFu> lingFu : LingFuDataUtils.loadLingFuGroups(context)) {
			List<LingFuWrapper> wrappers = new ArrayList<LingFuWrapper>();
			LingFuWrapper wrapper = null;
			for(int i=1;i<=lingFu.size();i++) {
				if(wrapper == null)wrapper = new LingFuWrapper();
				LingFu fu = lingFu.get(i-1);
				fu.list = OrderSaver.findPaidLingFus(context, fu, orderMap);
				LogUtil.e("[lingfu data] Find fu's order info=>>"+fu.list);
				// Status from paid copies cascades downward. Jiachi sets all three markers,
				// kaiguang sets kaiguang and qingfu, and qingfu sets only qingfu. Markers are only
				// ever added, never cleared.
				if(fu.list.size() != 0) {
					for(LingFu fu1 : fu.list) {
						if(fu1.isQingfu() || fu1.isKaiguang() || fu1.isJiachi()) {
							fu.setQingfu();
						}
						if(fu1.isKaiguang() || fu1.isJiachi()) {
							fu.setKaiguang();
						}
						if(fu1.isJiachi()) {
							fu.setJiachi();
						}
					}
				}
				
				// The index i is 1-based, so entries fill left, centre, then right, and every
				// third entry closes the row. For example, seven entries give rows [1,2,3],
				// [4,5,6] and [7], with the last row's centre and right left null.
				switch(i % 3) {
					case 0:
						wrapper.right = fu;
						wrappers.add(wrapper);
						wrapper = null;
						break;
					case 1:
						wrapper.left = fu;
						break;
					case 2:
						wrapper.centre = fu;
						break;
				}
			}
			
			if(wrapper != null)wrappers.add(wrapper);		
			allWrappedLingFus.add(wrappers);
		}
		
		//免费名单
		PayManager payManager = PayManager.getInstance(context);
		
		//免费图单
		JSONObject json = FlagsReader.getXianmianFlags(context);
		// Every key in the JSON object counts, and its int value is used as a flag to mark free. A
		// null object or an empty key is skipped.
		if(json != null) {
			Iterator<?> iterator = json.keys();
			if(iterator != null) {
				while (iterator.hasNext()) {
					String key = (String) iterator.next();
					if(!TextUtils.isEmpty(key)) {
						setFreeByFlag(allWrappedLingFus, json.optInt(key));
					}
				}
			}
		}
		// On first launch, the entry of type 1 with id 2 is marked free through a throwaway LingFu
		// that only supplies its flags. The stored free flag and time are not updated in this
		// branch.
		if(AppUtils.isFirstLaunch(context)) {
			LogUtil.e("[xianmian] 程序第一次启动, 赠送五方讨债符.");
			LingFu lingFu = new LingFu();
			lingFu.setType(1);
			lingFu.setId(2);
			setFreeByFlag(allWrappedLingFus, lingFu.getFlags());
		}else {
			long timeInMill = payManager.getFreeTime();
			// Today's year, month and date are read before the same Calendar is moved to the
			// stored time, so these reads must come first. The day comparison uses the default
			// time zone.
			Calendar now = Calendar.getInstance();
			int year = now.get(Calendar.YEAR);
			int month = now.get(Calendar.MONTH);
			int date = now.get(Calendar.DATE);

			now.setTimeInMillis(timeInMill);
			int newyear = now.get(Calendar.YEAR);
			int newMonth = now.get(Calendar.MONTH);
			int newDate = now.get(Calendar.DATE);
			
			if(newyear == year && (newMonth == month) && (newDate == date)) {
				int xianmianFlag = payManager.getFreeFlag();
				int flag = xianmianFlag;
				LogUtil.e("[xianmian] 同一天, 不重复生成限免符 flag="+flag);
				setFreeByFlag(allWrappedLingFus, flag);
			}else { //非今天, 重新生成限免符
				LogUtil.e("[xianmian] 非同一天, 重新生成限免符 ");
				generateFreeLingFu(context, allWrappedLingFus, payManager);
			}
		}
		
		LogUtil.e("[lingfu data] AllWrapperdLingFuList=>>" + allWrappedLingFus);
		return allWrappedLingFus;
	}

	/**
	 * Marks only the first entry whose flags equal flag, scanning groups and rows in order, then
	 * returns. If nothing matches, nothing changes.
	 */
	private static void setFreeByFlag(
			List<List<LingFuWrapper>> allWrappedLingFus, int flag) {
		for (List<LingFuWrapper> wra : allWrappedLingFus) {
			for (LingFuWrapper lfp : wra) {
				if (lfp.left != null && lfp.left.flags == flag) {
					lfp.left.setFree();
					LogUtil.e("[xianmian] 限免符="+lfp.left);
					return;
				}
				if (lfp.centre != null && lfp.centre.flags == flag) {
					lfp.centre.setFree();
					LogUtil.e("[xianmian] 限免符="+lfp.centre);
					return;
				}
				if (lfp.right != null && lfp.right.flags == flag) {
					lfp.right.setFree();
					LogUtil.e("[xianmian] 限免符="+lfp.right);
					return;
				}
	
			}
		}
	}

}
