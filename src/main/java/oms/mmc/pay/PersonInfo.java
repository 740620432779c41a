/*
 * Wraps a PersonMap and exposes its values through typed getters and setters, each bound to a
 * fixed string key, so a getter and its setter must use exactly the same key spelling. It saves
 * the map to PersonStore, adding it when its id is not stored and otherwise updating it. It also
 * turns stored millisecond timestamps into day counts with CalendarUtils.daysBetween, measuring
 * remaining days from the qifu update time that TaisuiPayDialog sets from the payment JSON.
 */
package oms.mmc.pay;

import android.content.Context;

import java.util.Calendar;

import oms.mmc.numerology.CalendarUtils;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.util.LogUtil;

public class PersonInfo {

	PersonMap personMap;

	/**
	 * Creates a fresh PersonMap through PersonMap.newInstance. TaisuiPayDialog.parsePerson calls
	 * this with sex 0 and "QiFuMingDeng".
	 */
	public PersonInfo(String name, int sex, long millis, int datetype, String wishPay) {
		personMap = PersonMap.newInstance(name, sex, millis, datetype, wishPay);
	}
	public PersonInfo(PersonMap personMap) {
		this.personMap = personMap;
	}

	/**
	 * Looks the person up by the map's id and is true only when PersonStore returns a non-null
	 * entry.
	 */
	public static boolean isSaved(Context c, PersonMap personMap) {
		return PersonStore.getPerson(c, personMap.getID()) != null;
	}

	/**
	 * 本地化操作
	 */
	public static void saveOrUpdate(Context c, PersonMap personMap) {
		LogUtil.log((Object) "test","------------->aaaaaaaaaaaa4");
		// Choosing add or update through isSaved keeps this path from adding the same id twice.
		if (!isSaved(c, personMap)) {
			// 保存
			// 重复不保存
			PersonStore.addPerson(c, personMap);
			LogUtil.log((Object) "test","------------->aaaaaaaaaaaa5");
		} else {
			// 更新
			PersonStore.updatePerson(c, personMap);
			LogUtil.log((Object) "test","------------->aaaaaaaaaaaa6");
		}
	}
	
	
	
	public int getXingjunGongpinDay(){
		return	personMap.getInt("Person_xingjun_gongpin_day");
	}
	
	
	
	/**
	 * numberType picks the start time: 0 is the qifu update time, 1 XingJunDeng, 2 ShengNianDeng
	 * and 3 ZhiNianDeng. Any other value keeps 0, so days are counted from the epoch. The result
	 * is the CalendarUtils.daysBetween value from that start to now, cast to int.
	 */
	public int getDaysSince(int numberType){
		Calendar present = Calendar.getInstance();
		Calendar last=null ;
		long updataTime = 0;
		if (numberType == 0) {
			updataTime = this.getQifuUpdateTime();
		} else if (numberType == 1) {
			updataTime = getXingJunDengLastTime();
		} else if (numberType == 2) {
			updataTime = this.getShengNianDengDayLastTime();
		} else if (numberType == 3) {
			updataTime = getZhiNianDengDayLastTime();
		} 
		last = Calendar.getInstance();	
		last.setTimeInMillis(updataTime);	
		return (int) CalendarUtils.daysBetween(last, present);
	}
	
	public int getShengnianGongpinDay(){
		return	personMap.getInt("Person_shengnian_gongpin_day");
	}
	
	public int getZhinianGongpinDay(){
		return	personMap.getInt("Person_zhinian_gongpin_day");
	}
	
	
	public boolean isFirstDiandeng(){
		return personMap.getBoolean("Person_first_diandeng");
	}
	
	public boolean isXingJunDengGouMai(){
		return personMap.getBoolean("PersonXingJunDengGouMai");
	}
	
	public boolean isShengNianDengGouMai(){
		return personMap.getBoolean("PersonShengNianDengGouMai");
	}
	
	
	public boolean isZhiNianDengGouMai(){
		return personMap.getBoolean("PersonZhiNianDengGouMai");
	}
	
	
	/**
	 * Returns a boxed Long. getDaysSince, getRemainingDays and syncPerson unbox it, and
	 * parsePerson sets it from the payment time in the JSON.
	 */
	public Long getQifuUpdateTime(){
		return personMap.getLong("PersonQifuUpdataTime");
	}
	
	/**
	 * Holds the days bought for Xingjun. parsePerson first sets it from the JSON and then replaces
	 * it with the remaining count. getRemainingDays type 0 reads it.
	 */
	public int getXingjunDays(){
		return personMap.getInt("PersonXingjunDays");
	}
	
	
	public int getZhinianDays(){
		return personMap.getInt("PersonZhinianDays");
	}
	
	public int getShengnianDays(){
		return personMap.getInt("PersonShengnianDays");
	}
	
	public int getGongde(){
		return	personMap.getInt("Person_gongde");
	}
	
	
	/**
	 * Joins the map's fingerprint and the wish with "#"; for example, fingerprint "abc" and wish
	 * "w" give "abc#w". TaisuiPayDialog uses this as the OrderMap key, so changing the wish
	 * changes the order key.
	 */
	public String getPayKey() {
		return personMap.getFingerPrint() + "#" + getWish();
	}
	
	public PersonMap getPersonMap() {
		return personMap;
	}


	/**
	 * The GongFeng, Gongpin, Xiang, Cha, LastDays and DengYou values are not sent in the payment
	 * JSON; parsePerson copies them from the stored person instead.
	 */
	public void setGongFengXingJunDay(int datys) {
		personMap.putInt("PersonGongFengXingJunDay", datys);
	}


	public void setQifuUpdateTime(long times) {
		personMap.putLong("PersonQifuUpdataTime", times);
	}


	public void save(Context c) {
		saveOrUpdate(c, personMap);
	}

	
	public void setXingJunDengLastTime(Long times) {
		personMap.putLong("PersonXingJunDengLastTime", times);
	}
	
	
	/**
	 * Package-private; parsePerson stores the id from the payment JSON here.
	 */
	void setOrderId(String id) {
		personMap.putString("PersonMap_key_order_id", id);
	}
	
	
	public void setFirstDiandeng(boolean flag){
		personMap.putBoolean("Person_first_diandeng", flag);
	}


	public String getName() {
		return personMap.getName();
	}

	public void setGongFengShengNianDay(int datys) {
		personMap.putInt("PersonGongFengShengNianDay", datys);
	}

	public void setShengNianDengDayLastTime(Long times) {
		personMap.putLong("PersonShengNianDengDayLastTime", times);
	}

	public void setXingJunDengGouMai(boolean flag) {
		personMap.putBoolean("PersonXingJunDengGouMai", flag);
	}


	/**
	 * Unlike saveOrUpdate, this replaces an existing stored person only when this object's qifu
	 * update time is later than the stored one, so an equal or older time keeps the stored copy. A
	 * person not yet stored is added. The method returns true in every case.
	 */
	public boolean syncPerson(Context c) {

		PersonMap lpersonMap = PersonStore.getPerson(c, personMap.getID());
		if (lpersonMap != null) {
			PersonInfo lpersonInfo = new PersonInfo(lpersonMap);
			long mUpdateTime = getQifuUpdateTime();
			long lUpdateTime = lpersonInfo.getQifuUpdateTime();
			if (mUpdateTime > lUpdateTime) {
				// 更新文电本地数据
				PersonStore.updatePerson(c, personMap);
			}
		} else {
			// 保存倒本地文电中
			PersonStore.addPerson(c, personMap);
		}

		return true;
	}


	public String getId() {
		return personMap.getID();
	}
	
	public void setGongFengZhiNianDay(int days){
		personMap.putInt("PersonGongFengZhiNianDay", days);
	}


	public void setZhiNianDengDayLastTime(Long times) {
		personMap.putLong("PersonZhiNianDengDayLastTime", times);
	}


	public void setShengNianDengGouMai(boolean flag) {
		personMap.putBoolean("PersonShengNianDengGouMai", flag);
	}


	/**
	 * Birthday as epoch milliseconds from the map's calendar. buildServiceContent divides it by
	 * 1000 before sending.
	 */
	public long getBirthMillis() {
		return personMap.getCalendar().getTimeInMillis();
	}

	
	public void setXingjunLastDays(int days) {
		personMap.putInt("PersonXingjunLastDays", days);
	}


	public void setZhiNianDengGouMai(boolean flag) {
		personMap.putBoolean("PersonZhiNianDengGouMai", flag);
	}


	public String getWish() {
		return personMap.getString("PersonWish");
	}
	
	
	/**
	 * Both pay-result paths in TaisuiPayDialog set this to true before storing the person.
	 */
	public void setIsBuy(boolean flag) {
		personMap.putBoolean("PersonIsBuy", flag);
	}


	public void setShengnianLastDays(int days) {
		personMap.putInt("PersonShengnianLastDays", days);
	}


	/**
	 * Read by getDaysSince type 1. parsePerson either keeps the stored value or resets it to the
	 * payment time, depending on the stored remaining days.
	 */
	public Long getXingJunDengLastTime() {
		return personMap.getLong("PersonXingJunDengLastTime");
	}
	
	
	public void setZhinianLastDays(int days) {
		personMap.putInt("PersonZhinianLastDays", days);
	}


	public Long getShengNianDengDayLastTime() {
		return personMap.getLong("PersonShengNianDengDayLastTime");
	}


	public void setDengYouFengXingJunLastTime(int datys) {
		personMap.putInt("PersonDengYouFengXingJunLastTime", datys);
		
	}
	
	public Long getZhiNianDengDayLastTime(){
		return	personMap.getLong("PersonZhiNianDengDayLastTime");
	}


	public void setDengYouShengNianLastTime(int datys) {
		personMap.putInt("PersonDengYouShengNianLastTime", datys);
		
	}


	public int getGongFengXingJunDay() {
		return	personMap.getInt("PersonGongFengXingJunDay");
	}


	public void setDengYouZhiNianLastTime(int datys) {
		personMap.putInt("PersonDengYouZhiNianLastTime", datys);
		
	}


	public int getGongFengShengNianDay() {
		return	personMap.getInt("PersonGongFengShengNianDay");
	}


	public void setXingjunXiangDay(int days) {
		personMap.putInt("Peesonxingjun_xiang_day", days);
	}


	public int getGongFengZhiNianDay() {
		return	personMap.getInt("PersonGongFengZhiNianDay");
	}


	public void setShengnianXiangDay(int days) {
		personMap.putInt("Personshengnian_xiang_day", days);
		
	}


	public int getXingjunLastDays() {
		return personMap.getInt("PersonXingjunLastDays");
	}


	public void setZhinianXiangDay(int days) {
		personMap.putInt("Personzhinian_xiang_day", days);
		
	}


	public int getShengnianLastDays() {
		return personMap.getInt("PersonShengnianLastDays");
	}


	public void setXingjunChaDay(int days) {
		personMap.putInt("Peesonxingjun_cha_day", days);
		
	}


	public int getZhinianLastDays() {
		return personMap.getInt("PersonZhinianLastDays");
	}


	public void setShengnianChaDay(int days) {
		personMap.putInt("Personshengnian_cha_day", days);
		
	}


	public int getDengYouFengXingJunLastTime() {
		return personMap.getInt("PersonDengYouFengXingJunLastTime");
	}


	public void setZhinianChaDay(int days) {
		personMap.putInt("Personzhinian_cha_day", days);
		
	}


	public int getDengYouShengNianLastTime() {
		return personMap.getInt("PersonDengYouShengNianLastTime");
	}


	public void setHuantaisuiChaDay(int days) {
		personMap.putInt("Personhuantaisui_cha_day", days);
		
	}


	public int getDengYouZhiNianLastTime() {
		return personMap.getInt("PersonDengYouZhiNianLastTime");
	}

	
	public void setHuantaisuiXiangDay(int days) {
		personMap.putInt("Personhuantaisui_xiang_day", days);
		
	}


	public int getXingjunXiangDay() {
		return personMap.getInt("Peesonxingjun_xiang_day");
	}


	public void setHuantaisuiShaojinyiDay(int days) {
		personMap.putInt("Personhuantaisui_shaojinyi_day", days);
		
	}


	public int getShengnianXiangDay() {
		return personMap.getInt("Personshengnian_xiang_day");
	}

	public void setXingjunGongpinDay(int days) {
		personMap.putInt("Person_xingjun_gongpin_day", days);
	}


	public int getZhinianXiangDay() {
		return personMap.getInt("Personzhinian_xiang_day");
	}

	
	public void setShengnianGongpinDay(int days) {
		personMap.putInt("Person_shengnian_gongpin_day", days);
	}

	public int getXingjunChaDay() {
		return personMap.getInt("Peesonxingjun_cha_day");
	}

	
	public void setZhinianGongpinDay(int days) {
		personMap.putInt("Person_zhinian_gongpin_day", days);
	}


	public int getShengnianChaDay() {
		return personMap.getInt("Personshengnian_cha_day");
	}


	public void setXingjunDays(int days) {
		personMap.putInt("PersonXingjunDays", days);
	}


	public int getZhinianChaDay() {
		return personMap.getInt("Personzhinian_cha_day");
	}


	public void setZhinianDays(int days) {
		personMap.putInt("PersonZhinianDays", days);
		
	}


	public int getHuantaisuiChaDay() {
		return personMap.getInt("Personhuantaisui_cha_day");
	}


	public void setShengnianDays(int days) {
		personMap.putInt("PersonShengnianDays", days);
	}


	public int getHuantaisuiXiangDay() {
		return personMap.getInt("Personhuantaisui_xiang_day");
	}


	/**
	 * buildServiceContent sends this value plus the bought days, and parsePerson writes the sum
	 * back here.
	 */
	public void setGongde(int gongde) {
		personMap.putInt("Person_gongde", gongde);
	}


	public int getHuantaisuiShaojinyiDay() {
		return personMap.getInt("Personhuantaisui_shaojinyi_day");
	}
	
	
	/**
	 * 返回剩余的时间
	 */
	public int getRemainingDays(int type){
		// The type index differs from getDaysSince: here 0 is Xingjun, 1 Shengnian and 2 Zhinian,
		// and any other type gives 0.
		Calendar present = Calendar.getInstance();
		Calendar last=null ;
		long updataTime = this.getQifuUpdateTime();
		last = Calendar.getInstance();	
		last.setTimeInMillis(updataTime);
		
		int datys = 0;
		if(type == 0){
			datys = getXingjunDays();	
		}else if(type == 1){
			datys = getShengnianDays();
		}else if(type == 2){
			datys = getZhinianDays();
		}
		
		int day = 0;
		// A remainder is computed only when days were bought and no more days have passed since
		// the qifu update than were bought; otherwise the result is 0.
		if (datys > 0) {
			int overdays=getDaysSince(0);
			LogUtil.log((Object) "bbb", "--------overday" + overdays);
			if(overdays<=datys){
				// The end date is the update time plus the bought days, and the result counts the
				// days from now to that end, floored at 0. For example, 21 days bought with 5
				// elapsed gives about 16.
				last.add(Calendar.DAY_OF_MONTH,datys);
				day = (int)CalendarUtils.daysBetween(present, last);
				
				LogUtil.log((Object) "bbb", "--------day" + overdays);
				if (day < 0) {
					day = 0;
				}
			}
		}


		return day;
	}
}
