/*
 * Screen for creating a person record. onCreate binds the name field and the birthday, save, back
 * and switch-user buttons, then attaches a listener object to each and builds the birthday picker;
 * listeners need the bound views, so initViews must come first. initBars builds a PersonMap from
 * the typed name and the birthday Calendar and seeds it with zeroed counters and current-time
 * stamps. It then stores the map through PersonStore, makes it the default person and shows a
 * success toast.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Toast;

import java.util.Calendar;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.app2.DadePreferences;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;
import oms.mmc.widget.DatePickerPopup;

public class AddPersonActivity extends BaseMMCActivity {

	EditText nameEditText;
	Button birthdayButton;
	DatePickerPopup birthdayPicker;
	private Button saveButton, backButton;
	private ImageButton switchUserButton;

	/**
	 * Starts as the moment the activity is created; initBars saves its millisecond value as the
	 * birth time.
	 */
	Calendar birthday = Calendar.getInstance();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.taisui_add_person_avtivity_layout);
		initViews();
		initListeners();
	}

	/**
	 * Hides the base top bar and binds the views; initListeners dereferences all four buttons, so
	 * it must run after this.
	 */
	private void initViews() {
		getTopBar().setVisibility(View.GONE);
		nameEditText = (EditText) findViewById(R.id.name_editText_add_person);
		birthdayButton = (Button) findViewById(R.id.birthday_button_add_person);
		saveButton = (Button) findViewById(R.id.save_button_add_person);
		backButton = (Button) findViewById(R.id.taisui_add_person_back);
		switchUserButton = (ImageButton) findViewById(R.id.taisui_qiehuan_user_iv);
	}

	// 绑定监听
	private void initListeners() {
		birthdayPicker = new DatePickerPopup(getActivity(), new DateSetListener(this));
		birthdayButton.setOnClickListener(new AddPersonHideKeyboardListener(this));
		saveButton.setOnClickListener(new AddPersonConfirmListener(this));
		backButton.setOnClickListener(new AddPersonBackClickListener(this));
		switchUserButton.setOnClickListener(new OpenPersonManagerListener(this));

	}

	/**
	 * Builds, saves and selects a new person: the name comes from the text field, the birth time
	 * from birthday, every counter starts at zero and the timestamps start at now.
	 */
	protected void initBars() {
		PersonMap personInfo = PersonMap.newInstance(nameEditText.getText().toString(), 0, birthday.getTimeInMillis(), 0, "QiFuMingDeng");
		Calendar.getInstance();
		// One clock reading is reused, so the update time and the three lamp last-time longs below
		// hold exactly the same value.
		long nowTime = Calendar.getInstance().getTimeInMillis();
		personInfo.putLong("PersonQifuUpdataTime", nowTime);
		// Each day counter and int last-time field starts at 0, so a new person has no recorded
		// activity.
		personInfo.putInt("PersonXingjunDays", 0);
		personInfo.putInt("PersonShengnianDays", 0);
		personInfo.putInt("PersonZhinianDays", 0);
		personInfo.putInt("PersonDengYouFengXingJunLastTime", 0);
		personInfo.putInt("PersonDengYouShengNianLastTime", 0);
		personInfo.putInt("PersonDengYouZhiNianLastTime", 0);
		personInfo.putInt("PersonGongFengXingJunDay", 0);
		personInfo.putInt("PersonGongFengShengNianDay", 0);
		personInfo.putInt("PersonGongFengZhiNianDay", 0);
		personInfo.putInt("PersonXingjunLastDays", 0);
		personInfo.putInt("PersonShengnianLastDays", 0);
		personInfo.putInt("PersonZhinianLastDays", 0);
		personInfo.putInt("Peesonxingjun_xiang_day", 0);
		personInfo.putInt("Personshengnian_xiang_day", 0);
		personInfo.putInt("Personzhinian_xiang_day", 0);
		personInfo.putInt("Peesonxingjun_cha_day", 0);
		personInfo.putInt("Personshengnian_cha_day", 0);
		personInfo.putInt("Personzhinian_cha_day", 0);
		personInfo.putInt("Person_gongde", 0);

		personInfo.putInt("Personhuantaisui_cha_day", 0);

		personInfo.putInt("Personhuantaisui_shaojinyi_day", 0);
		personInfo.putInt("Personhuantaisui_xiang_day", 0);
		personInfo.putInt("Person_xingjun_gongpin_day", 0);
		personInfo.putInt("Person_shengnian_gongpin_day", 0);
		personInfo.putInt("Person_zhinian_gongpin_day", 0);
		personInfo.putInt("PersonXingJunDengDay", 0);
		personInfo.putInt("PersonShengNianDengDay", 0);
		personInfo.putInt("PersonZhiNianDengDay", 0);

		// Unlike the int LastTime keys above, these three are longs and start at the current time.
		personInfo.putLong("PersonXingJunDengLastTime", nowTime);
		personInfo.putLong("PersonShengNianDengDayLastTime", nowTime);
		personInfo.putLong("PersonZhiNianDengDayLastTime", nowTime);
		// A new person starts with the first-lamp flag set and none of the three lamps bought.
		personInfo.putBoolean("Person_first_diandeng", true);

		personInfo.putBoolean("PersonXingJunDengGouMai", false);
		personInfo.putBoolean("PersonShengNianDengGouMai", false);
		personInfo.putBoolean("PersonZhiNianDengGouMai", false);

		// Stored first; the default person id below is then read from this same map.
		PersonStore.addPerson(this, personInfo);
		com.umeng.analytics.b.b(getActivity(), "用户建档");
		DadePreferences.setDefaultPersonId(getActivity(), personInfo.getID());

		Toast.makeText(getActivity(), R.string.taisui_add_person_success, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

}
