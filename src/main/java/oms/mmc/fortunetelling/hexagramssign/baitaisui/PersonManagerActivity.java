/*
 * Person list screen: a UserListAdapter fills the list, and initBars starts a PersonLoadTask on
 * creation and again from onDataChanged. One observer watches the person and order URIs, and a
 * receiver listens for the update-person-data action; both are registered during onCreate and
 * removed in onDestroy, which also closes PersonStore. Item taps and long presses go to listener
 * classes, and confirmDelete shows a dialog before the chosen person reaches
 * DeletePersonConfirmListener.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.app.AlertDialog;
import android.content.IntentFilter;
import android.database.ContentObserver;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import oms.mmc.app.BaseMMCActivity;
import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.order.OrderStore;
import oms.mmc.taisui.UserListAdapter;
import oms.mmc.user.PersonMap;
import oms.mmc.user.PersonStore;

public class PersonManagerActivity extends BaseMMCActivity {

	UserListAdapter personAdapter;
	private ListView personListView;
	private Button addButton, shiliButton, backButton;
	private PersonDataUpdateReceiver personReceiver;

	/**
	 * One instance is registered for both URIs, so the single unregister call in onDestroy removes
	 * both registrations.
	 */
	private ContentObserver dataObserver = new PersonDataObserver(this, new Handler());

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.taisui_activity_userlist);
		initViews();
		initListeners();

		personReceiver = new PersonDataUpdateReceiver(this);
		IntentFilter intentFilter = new IntentFilter("oms.mmc.fortunetelling.hexagramssign.baitaisui.action.update.person.data");
		// Paired with unregisterReceiver in onDestroy.
		registerReceiver(personReceiver, intentFilter);
	}

	private void initViews() {
		getTopBar().setVisibility(View.GONE);
		personListView = (ListView) findViewById(R.id.personInfo_listView_person_manager);
		addButton = (Button) findViewById(R.id.xinzeng_button_person_manager);
		shiliButton = (Button) findViewById(R.id.shili_button_person_manager);
		backButton = (Button) findViewById(R.id.taisui_person_back);
		getTopBar().getRightButton().setVisibility(View.GONE);

	}

	private void initListeners() {
		getContentResolver().registerContentObserver(PersonStore.userUri, true, dataObserver);
		getContentResolver().registerContentObserver(OrderStore.orderUri, true, dataObserver);
		// Created before the first load starts and before it is attached to the list.
		personAdapter = new UserListAdapter(this);

		initBars();

		personListView.setAdapter(personAdapter);
		// 单击
		personListView.setOnItemClickListener(new PersonItemClickListener(this));
		// 长按
		personListView.setOnItemLongClickListener(new PersonItemLongClickListener(this));
		addButton.setOnClickListener(new AddPersonButtonListener(this));
		shiliButton.setOnClickListener(new EmptyClickListener(this));
		backButton.setOnClickListener(new BackPressClickListener(this));
	}

	protected void confirmDelete(final PersonMap person) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.taisui_delete_dialog_title);
		builder.setMessage(R.string.taisui_delete_dialog_message);
		// The chosen person goes to the positive-button listener; the negative button gets
		// CancelDialogListener.
		builder.setPositiveButton(R.string.taisui_delete_dialog_confirm, new DeletePersonConfirmListener(this, person));
		builder.setNegativeButton(R.string.taisui_delete_dialog_cancel, new CancelDialogListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getContentResolver().unregisterContentObserver(dataObserver);
		unregisterReceiver(personReceiver);
		PersonStore.close();
	}

	protected void initBars() {
		PersonLoadTask personLoadTask = new PersonLoadTask(this, this);
		// Each call builds a fresh task rather than reusing one.
		personLoadTask.execute();
	}

	public void onDataChanged() {
		initBars();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();

	}

}
