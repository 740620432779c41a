/*
 * Wires a screen to the registered payment module. It fetches and attaches the module on create,
 * forwards activity results and destroy, and opens a dialog whose buttons lead to the module.
 * Subclasses fill the PaymentParams, above all the fu, in fillPaymentParams. The module's outcome
 * comes back through the handle methods: success sets the paid preference, and cancel shows a
 * CancelCountDialog for the fu's type.
 */
package oms.mmc.fu.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.PreferenceStore;
import oms.mmc.fu.core.module.order.BaseOrderModule;
import oms.mmc.fu.core.module.order.PaymentParams;
import oms.mmc.fu.core.module.order.PaymentParams.PayType;
import oms.mmc.fu.core.ui.dialog.CancelCountDialog;
import oms.mmc.util.LogUtil;
import oms.mmc.widget.ContentDialog;
import oms.mmc.widget.DialogActionListener;

/**
 * A LingFu screen that sells: its pay dialog hands 请符/开光/加持 to the registered "fy_ver_pay"
 * module and hears the outcome through PayCallbackAdapter.
 */
public class FyBasePayableActivity extends FyBaseActivity {
	ContentDialog payDialog;
	BaseOrderModule payHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		payHelper = (BaseOrderModule) getDataStore().getByKey(this, "fy_ver_pay");
		// Attach comes before handleCreate so the module has its activity and callback when it
		// starts.
		payHelper.attach(this, new PayCallbackAdapter(this));
		payHelper.handleCreate(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		payHelper.handleActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onDestroy() {
		payHelper.handleDestroy();
		super.onDestroy();
	}

	/** Shows the pay dialog for the step; 支付 hands it to the module. */
	public void startPay(PayType type) {
		final PayDialogListener callback = new PayDialogListener(this);
		payDialog = new ContentDialog(this, R.style.OMSMMCDialog);
		payDialog.setContentView(R.layout.fy_layout_fu_dialog_pay);
		// The dialog keeps the params so that a later cancel can read the fu's type.
		payDialog.setData(fillPaymentParams(new PaymentParams(type)));
		final View content = payDialog.getContentView();
		// Any step other than KAIGUANG or JIACHI shows the 请符 text.
		int fun = type == PayType.KAIGUANG ? R.string.fy_dade_fu_operation_kaiguang
				: type == PayType.JIACHI ? R.string.fy_dade_fu_operation_jiachi : R.string.fy_dade_fu_operation_qing;
		((TextView) content.findViewById(R.id.fy_fu_dialog_pay_fun_text)).setText(fun);
		((TextView) content.findViewById(R.id.fy_fu_dialog_pay_price_text)).setText(R.string.fy_fu_pay_notice_price);
		// Cancel and the close button are handled alike.
		payDialog.setButtons(R.string.fy_fu_pay_notice_pay, R.string.fy_fu_pay_notice_cancel, new DialogActionListener() {
			@Override
			public void onConfirm(View v) {
				callback.onPayConfirm(content);
			}

			@Override
			public void onCancel(View v) {
				callback.onPayCancel(content);
			}

			@Override
			public void onClose(View v) {
				callback.onPayCancel(content);
			}
		});
		callback.onPayViewCreated(content);
		payDialog.show();
	}

	/** Pays the step at once, without the dialog. */
	public void requestPay(PayType type) {
		// Leaves payDialog as it was, so a cancel after this reads the last dialog's params.
		payHelper.pay(fillPaymentParams(new PaymentParams(type)));
	}

	/**
	 * Subclasses set params.fu here, since pay reads it. The base returns the params unchanged.
	 */
	protected PaymentParams fillPaymentParams(PaymentParams params) {
		return params;
	}

	protected void onPaySuccess(String code) {
		PreferenceStore.setGmPaySucc(this, true);
	}

	public void onLoginStateChanged(boolean needLogin) {
	}

	void handlePayResult(String tradeNo, String payId) {
		onPaySuccess(payId);
	}

	void handlePayCancelled() {
		PaymentParams params = payDialog == null ? null : (PaymentParams) payDialog.getData();
		// With no dialog shown yet, or no fu in its params, type 0 is passed.
		new CancelCountDialog(this, params == null || params.fu == null ? 0 : params.fu.getType()).show();
	}

	void handlePayFailed(String tradeNo) {
		LogUtil.e("[pay] failed: " + tradeNo);
	}

	void handlePayError(String message) {
		LogUtil.e("[pay] error: " + message);
	}
}
