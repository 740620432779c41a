/*
 * Runs a screen where the user takes a LingFu through its stages: getting it (qing), then
 * kaiguang, then jiachi. Each paid stage goes through startPay, and the payment fills in params
 * with fillPaymentParams. onCreate reads indices from the Intent, looks the current LingFu up in
 * the shared LingFuManager list and builds a LingFuLayout. The layout reports centring, stage
 * completion and exit through OnLingFuListener, while onPaySuccess marks the selected fu and
 * starts the layout's animations. A single onClick serves the screen and its dialogs, and a
 * market-rating visit is timed from openMarketComment until the next onResume.
 */
package oms.mmc.fu.core.ui;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import oms.mmc.app.WebBrowserActivity;
import oms.mmc.fu.core.FuResources;
import oms.mmc.fu.core.R;
import oms.mmc.fu.core.helper.ActivityNavigator;
import oms.mmc.fu.core.helper.EventTracker;
import oms.mmc.fu.core.helper.LingFuDataUtils;
import oms.mmc.fu.core.helper.PreferenceStore;
import oms.mmc.fu.core.helper.WpSettings;
import oms.mmc.fu.core.module.bean.LingFu;
import oms.mmc.fu.core.module.bean.TuiJian;
import oms.mmc.fu.core.module.bean.UserLabel;
import oms.mmc.fu.core.module.manager.LingFuDataProvider;
import oms.mmc.fu.core.module.manager.LingFuManager;
import oms.mmc.fu.core.module.order.PaymentParams;
import oms.mmc.fu.core.ui.creator.DadeFuyunItemsCreator;
import oms.mmc.fu.core.ui.dialog.DatePickerDialog;
import oms.mmc.fu.core.view.LingFuLayout;
import oms.mmc.fu.core.view.OnLingFuListener;
import oms.mmc.order.OrderStore;
import oms.mmc.util.AppUtils;
import oms.mmc.util.LogUtil;
import oms.mmc.util.ViewUtils;
import oms.mmc.widget.ContentDialog;

public class FyLingFuActivity extends FyBasePayableActivity implements View.OnClickListener,
		LingFuDataProvider, OnLingFuListener {

	/**
	 * Log tag for the messages of the rating prompt flow.
	 */
	private static final String TEST_TAG = "test";

	LingFuLayout lingFuLayout = null;
	LingFu lingFu = null; // 当前正在处理的灵符
	/**
	 * Entry of lingFu.list at the layout's centre, set by onCentreChanged. When it is null,
	 * tapping the status image starts payQingFu instead of a later stage.
	 */
	LingFu selectedLingFu = null;

	/**
	 * Last non-negative centre position. It is kept when the centre moves to -1, so
	 * onCentreChanged can tell whether anything was ever centred.
	 */
	private int currentPosition = -1;

	/**
	 * Shared manager instance. This activity adds itself as a listener in onCreate and onResume
	 * and removes itself in onPause.
	 */
	LingFuManager paymentHelper = null;

	/**
	 * Read from "ext_data" with a default of 1 and treated as 1-based. onCreate and
	 * onLingFuDataChanged subtract one before the list lookup.
	 */
	private int fuIndex = 0;
	private int fuSubIndex = 0;

	/**
	 * From "ext_flag". onCreate sets it to 1 for a free, already obtained fu unless it is -1, and
	 * the value 10000 triggers the delayed FreeRunnable.
	 */
	int extraFlag = 0;
	/**
	 * One-shot signal set by a QING payment and consumed by the next onLingFuDataChanged.
	 */
	private boolean needReload = false;

	ImageView statusImage = null;
	TextView nameText = null;

	TextView commentText = null;

	private ContentObserver marketObserver = null;

	Bitmap bitmap = null;

	/**
	 * Set by any successful payment. onExit uses it to reload the manager and returns it to the
	 * caller as "ext_flag".
	 */
	boolean paid = false;
	/**
	 * Wall-clock start of a pending rating visit, or -1 when no visit is pending.
	 */
	private long commentStartTime = -1;

	private Dialog commentDialog = null;
	ContentDialog qianMingDialog = null;
	private ContentDialog gongXiaoDialog = null;
	private ContentDialog tuiJianDialog = null;

	ScaleAnimation showAnimation;

	ScaleAnimation hideAnimation;
	private boolean hasExtraNine;
	/**
	 * Built in onCreate. confirmQianMing uses it for the all-fields-empty alert, so that alert
	 * depends on onCreate having run.
	 */
	DialogInterface.OnClickListener tipsListener = null;

	/**
	 * The same listener is attached to both buttons, so it has to tell them apart by the which
	 * argument.
	 */
	final AlertDialog createAlertDialog(
			int title, int message, int positiveBtnTxt, int negativeBtnTxt,
			DialogInterface.OnClickListener listener) {
		return new AlertDialog.Builder(this)
				.setMessage(message)
				.setTitle(title)
				.setNegativeButton(negativeBtnTxt, listener)
				.setPositiveButton(positiveBtnTxt, listener)
				.create();
	}

	/**
	 * Builds a fresh dialog on every call and dismisses any visible one first. The UserLabel is
	 * attached with setData so that confirmQianMing can write the input back into the same object
	 * and follow label.next to the next label.
	 */
	void showQianMingDialog(final UserLabel label) {
		if (qianMingDialog != null && qianMingDialog.isShowing()) {
			qianMingDialog.dismiss();
		}

		qianMingDialog = new ContentDialog(this,
				R.style.FyQianMingDialog);
		qianMingDialog.setButtons(
				R.string.fy_base_ok,
				R.string.fy_base_cancel, new FuDialogListener(FyLingFuActivity.this));
		qianMingDialog.setContentView(R.layout.fy_layout_fu_dialog_qianming);
		qianMingDialog.setCancelable(false);
		qianMingDialog.setData(label);

		View view = qianMingDialog.getContentView();
		TextView nameTipsText = ViewUtils.findView(view, R.id.fy_fu_qianming_label_name);
		TextView timeTipsText = ViewUtils.findView(view, R.id.fy_fu_qianming_label_time);
		TextView addrTipsText = ViewUtils.findView(view, R.id.fy_fu_qianming_label_addr);
		EditText nameEdit = ViewUtils.findView(view, R.id.fy_fu_qianming_edit_name);
		TextView timeText = ViewUtils.findView(view, R.id.fy_fu_qianming_text_time);
		EditText addrEdit = ViewUtils.findView(view, R.id.fy_fu_qianming_edit_addr);
		// With an empty labelName both the name prompt and its edit box are hidden, so
		// confirmQianMing reads an empty name, which passes the length check.
		if (!TextUtils.isEmpty(label.labelName)) {
			nameTipsText.setText(label.labelName);
		} else {
			nameTipsText.setVisibility(View.GONE);
			nameEdit.setVisibility(View.GONE);
		}
		timeTipsText.setText(label.labelTime);
		addrTipsText.setText(label.labelAddr);

		nameEdit.setText("");
		timeText.setText("");
		addrEdit.setText("");

		// The time is not typed. Tapping the text opens a DatePickerDialog, and LunarTextUpdater
		// writes the picked result into timeText.
		DatePickerDialog dialog = new DatePickerDialog(this, 0, new LunarTextUpdater(this, timeText));
		timeText.setOnClickListener(new ShowDialogListener(this, dialog));

		qianMingDialog.show();
	}

	/**
	 * Decides whether the rating prompt is shown. It stays hidden for a selected fu that is free
	 * or at any stage, and for a free current fu. Otherwise it appears only when both preference
	 * flags are true, and the layout options are updated in that branch only.
	 */
	private void refreshCommentState() {
        boolean isFirstQingFu = PreferenceStore.readBooleanFlag(getApplicationContext());
        boolean isShowCommentText = PreferenceStore.isShowCommentText(this);
        LogUtil.log(TEST_TAG, "isFirstQingFu:" + isFirstQingFu);
        LogUtil.log(TEST_TAG, "isShowCommentText:" + isShowCommentText);
        if (commentText != null) {
            if (selectedLingFu != null
                    && (selectedLingFu.isFree()
                            || selectedLingFu.isQingfu()
                            || selectedLingFu.isJiachi()
                            || selectedLingFu.isKaiguang())) {
                if (commentText.getAnimation() != null) {
                    commentText.getAnimation().cancel();
                }
                commentText.setVisibility(View.GONE);
                commentText.setText("");
            } else if (lingFu != null && lingFu.isFree()) {
                if (commentText.getAnimation() != null) {
                    commentText.getAnimation().cancel();
                }
                commentText.setVisibility(View.GONE);
                commentText.setText("");
            } else {
                // Both flags must hold. For example, a stored flag of true with isShowCommentText
                // false clears and hides the text, but the layout options below are still
                // refreshed.
                boolean run = isFirstQingFu && isShowCommentText;
                commentText.setText(run ? getString(R.string.fy_fu_qianming_comment_text) : "");
                commentText.setVisibility(run ? View.VISIBLE : View.GONE);
                if (run) {
                    // Reattaches showAnimation when none is attached, then restarts it so the
                    // prompt animates each time it is refreshed.
                    if (commentText.getAnimation() == null) {
                        commentText.setAnimation(showAnimation);
                    }

                    commentText.getAnimation().start();
                }

                if (lingFuLayout != null) {
                    // autoFall is the inverse of the stored flag. Once checkCommentResult clears
                    // the flag after a successful rating, autoFall becomes true.
                    boolean autoFall = isFirstQingFu ? false : true;
                    // Options are shown when nothing is selected or when the selected fu is
                    // neither free nor obtained.
                    boolean showOption = selectedLingFu == null
                            || (!selectedLingFu.isFree() && !selectedLingFu
                                    .isQingfu());
                    lingFuLayout.updateOptions(autoFall, showOption);
                }
            }
        }
    }

	/**
	 * Creates a new non-cancellable dialog on every call and picks the success or failure layout
	 * from succ. Exceptions from both dismiss and show are swallowed, so a failed show does not
	 * crash the activity.
	 */
	private void showCommentResultDialog(boolean succ) {
		if (commentDialog != null && commentDialog.isShowing()) {
			try {
				commentDialog.dismiss();
			} catch (Exception e) {
				// ignore.
			}
		}

		commentDialog = new Dialog(this, R.style.OMSMMCDialog);
		commentDialog.setContentView(succ ? R.layout.fy_layout_fu_dialog_comment_success
				: R.layout.fy_layout_fu_dialog_comment_fail);
		commentDialog.setCancelable(false);
		commentDialog.setCanceledOnTouchOutside(false);

		// set the dialog window attributes
		Display display = getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams lp = commentDialog.getWindow()
				.getAttributes();
		// Width is the screen width minus 29 dp. For example, on a 1080 px wide display where
		// dipToPx returns 87, the dialog is 993 px wide.
		lp.width = display.getWidth() - ViewUtils.dipToPx(this, 29);
		commentDialog.getWindow().setAttributes(lp);

		commentDialog.findViewById(R.id.fy_fu_dialog_comment_cancel)
				.setOnClickListener(this);
		// The dismiss listener receives succ, so its follow-up can depend on the result of the
		// rating check.
		commentDialog.setOnDismissListener(new LingFuDismissListener(
				FyLingFuActivity.this, succ));
		try {
			commentDialog.show();
		} catch (Exception e) {
			// ignore.
		}
	}

	/**
	 * Set when a kaiguang or jiachi animation starts in onPaySuccess and cleared by the matching
	 * finished callback.
	 */
	private void keepScreenOn() {
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	private void allowScreenOff() {
		getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * The dialog is built once and reused, but the content and click tags are refreshed on every
	 * call. The link string and the packed fu flags are stored as view tags that onClick reads
	 * back.
	 */
	private void showTuiJianDialog() {
		TuiJian tuiJian = LingFuDataUtils.buildTuiJian(this, fuIndex);
		if (tuiJianDialog == null) {
			tuiJianDialog = new ContentDialog(this, R.style.OMSMMCDialog);
			tuiJianDialog.setContentView(R.layout.fy_layout_fu_dialog_tuijian);
			tuiJianDialog.setCanceledOnTouchOutside(true);
		}

		View view = tuiJianDialog.getContentView();
		ViewUtils.findClickableView(view, R.id.fy_dialog_tuijian_cancel, this);
		ViewUtils.findClickableView(view, R.id.fy_dialog_tuijian_link, this).setTag(tuiJian.link);

		TextView titleText = ViewUtils.findView(view, R.id.fy_dialog_tuijian_title);
		TextView subTitleText = ViewUtils.findView(view, R.id.fy_dialog_tuijian_subtitle);
		TextView contentText = ViewUtils.findView(view, R.id.fy_dialog_tuijian_content);
		ImageView iconImg = ViewUtils.findView(view, R.id.fy_dialog_tuijian_icon);

		View qingFu1Layout = ViewUtils.findView(view, R.id.fy_dialog_tuijian_item1);
		View qingFu2Layout = ViewUtils.findView(view, R.id.fy_dialog_tuijian_item2);
		TextView qingFuText1 = ViewUtils.findView(view, R.id.fy_dialog_tuijian_funame1);
		TextView qingFuText2 = ViewUtils.findView(view, R.id.fy_dialog_tuijian_funame2);
		TextView qingFuDesc1 = ViewUtils.findView(view, R.id.fy_dialog_tuijian_desc1);
		TextView qingFuDesc2 = ViewUtils.findView(view, R.id.fy_dialog_tuijian_desc2);

		titleText.setText(getString(R.string.fy_fu_tuijian_title, tuiJian.title));
		subTitleText.setText(tuiJian.subTitle);
		contentText.setText(tuiJian.content);
		iconImg.setImageResource(tuiJian.icon);

		// The subtitle is hidden only when neither recommended item exists.
		if (tuiJian.item == null && tuiJian.next == null) {
			subTitleText.setVisibility(View.GONE);
		} else {
			subTitleText.setVisibility(View.VISIBLE);
		}

		if (tuiJian.item != null) {
			qingFu1Layout.setVisibility(View.VISIBLE);

			qingFuText1.setText(tuiJian.item.name);
			qingFuDesc1.setText(tuiJian.item.desc);

			// The tag is the packed flags value that onClick splits with LingFu.getType and
			// LingFu.getId.
			ViewUtils.findClickableView(view, R.id.fy_dialog_tuijian_qing1, this).setTag(tuiJian.item.flag);

		} else {
			qingFu1Layout.setVisibility(View.GONE);
		}

		if (tuiJian.next != null) {
			qingFu2Layout.setVisibility(View.VISIBLE);

			qingFuText2.setText(tuiJian.next.name);
			qingFuDesc2.setText(tuiJian.next.desc);

			ViewUtils.findClickableView(view, R.id.fy_dialog_tuijian_qing2, this).setTag(tuiJian.next.flag);
		} else {
			qingFu2Layout.setVisibility(View.GONE);
		}

		tuiJianDialog.show();

		EventTracker.logRecommendSimilar(this);
	}

	/**
	 * Validates the signature input. If all three fields are empty, a reminder alert is shown. A
	 * name over 4 characters or an address over 16 characters gets a toast and nothing is saved.
	 * Otherwise the values go into the attached label, and the chain moves on to label.next or
	 * ends with a confirmation alert.
	 */
	final void confirmQianMing() {
		View view = qianMingDialog.getContentView();
		EditText nameEdit = ViewUtils.findView(view, R.id.fy_fu_qianming_edit_name);
		TextView timeText = ViewUtils.findView(view, R.id.fy_fu_qianming_text_time);
		EditText addrEdit = ViewUtils.findView(view, R.id.fy_fu_qianming_edit_addr);

		String name = nameEdit.getText().toString();
		String time = timeText.getText().toString();
		String addr = addrEdit.getText().toString();
		if (TextUtils.isEmpty(name) && TextUtils.isEmpty(time)
				&& TextUtils.isEmpty(addr)) {
			AlertDialog dialog = createAlertDialog(
					R.string.fy_fu_qianming_tips_1,
					R.string.fy_fu_qianming_notice_4,
					R.string.fy_fu_qianming_btn_later,
					R.string.fy_fu_qianming_btn_now,
					tipsListener);
			dialog.show();
		} else {
			// Uses String.length(), so for example "abcde" (length 5) is rejected and a
			// four-character name is accepted.
			if (name.length() > 4) {
				Toast.makeText(this, R.string.fy_lingfu_qianming_notice_name,
						Toast.LENGTH_SHORT).show();
			} else if (addr.length() > 16) {
				Toast.makeText(this, R.string.fy_lingfu_qianming_notice_addr,
						Toast.LENGTH_SHORT).show();
			} else {
				UserLabel label = (UserLabel) qianMingDialog.getData();
				label.name = name;
				label.time = time;
				label.addr = addr;

				if (label.next != null) {
					qianMingDialog.dismiss();
					showQianMingDialog(label.next);
				} else {
					ConfirmDialogListener listener = new ConfirmDialogListener(FyLingFuActivity.this);
					AlertDialog dialog = createAlertDialog(
							R.string.fy_base_tips,
							R.string.fy_fu_qianming_notice_3,
							R.string.fy_base_ok,
							R.string.fy_base_cancel,
							listener);
					dialog.show();
				}
			}
		}

	}

	/**
	 * getType() is a 1-based index into GONGXIAO_ARRAYS and getId() is a 0-based index into the
	 * chosen string array. For example, type 2 with id 3 shows the fourth string of
	 * GONGXIAO_ARRAYS[1].
	 */
	private void showGongXiaoDialog() {
		if (gongXiaoDialog == null) {
			gongXiaoDialog = new ContentDialog(this,
					R.style.FyGongXiaoDialog);
			gongXiaoDialog.setContentView(R.layout.fy_layout_fu_dialog_gongxiao);
			gongXiaoDialog.setCanceledOnTouchOutside(true);
		}

		String[] gongxiaos = getResources().getStringArray(
				FuResources.GONGXIAO_ARRAYS[lingFu.getType() - 1]);
		String str = gongxiaos[lingFu.getId()];
		TextView textView = ViewUtils.findView(gongXiaoDialog.getContentView(), R.id.fy_dialog_gongxiao_message);
		textView.setText(str);
		gongXiaoDialog.show();
	}

	/**
	 * The fu being paid for is supplied later by fillPaymentParams, and the outcome arrives in
	 * onPaySuccess as the PayType code.
	 */
	final void payQingFu() {
		startPay(PaymentParams.PayType.QING);
	}

	/**
	 * Runs only while the stored flag is still true. The start time is recorded before rateApp
	 * leaves the app, so onResume can measure how long the user was away.
	 */
	private void openMarketComment() {
		boolean isFirstQingFu = PreferenceStore.readBooleanFlag(getApplicationContext());
		if (!isFirstQingFu) {
			return;
		}

		commentStartTime = System.currentTimeMillis();
		LogUtil.log(TEST_TAG, "goMarketComment");
		AppUtils.rateApp(this);
	}

	/**
	 * Runs on every onResume. A pending visit counts as a success after at least 30000 ms. For
	 * example, leaving at t and returning at t+45000 clears the flag, while returning at t+10000
	 * shows the failure dialog and keeps the flag. Resetting commentStartTime makes the result
	 * appear only once.
	 */
	private void checkCommentResult() {
		boolean isFirstQingFu = PreferenceStore.readBooleanFlag(getApplicationContext());
		if (!isFirstQingFu) {
			return;
		}

		if (commentStartTime > 0) {
			boolean succ = false;
			if ((System.currentTimeMillis() - commentStartTime) >= 30000) {
				succ = true;
				PreferenceStore.saveBooleanFlag(getApplicationContext(), false);
			}

			commentStartTime = -1;
			showCommentResultDialog(succ);
		}
	}

	private void payKaiGuang() {
		startPay(PaymentParams.PayType.KAIGUANG);
	}

	private void payJiaChi() {
		startPay(PaymentParams.PayType.JIACHI);
	}

	/**
	 * Stages are checked in the order jiachi, kaiguang, qingfu, and the first true one picks the
	 * image. If none holds, resId stays 0 and the previous image is kept. It always ends by
	 * refreshing the rating prompt.
	 */
	private void refreshStatusImage() {
		if (selectedLingFu != null) {
			int resId = 0;
			if (selectedLingFu.isJiachi()) {
				resId = R.drawable.fy_lingfu_tuijian;
			} else if (selectedLingFu.isKaiguang()) {
				resId = R.drawable.fy_lingfu_jia;
			} else if (selectedLingFu.isQingfu()) {
				resId = R.drawable.fy_lingfu_kai;
			}

			if (resId != 0) {
				statusImage.setImageResource(resId);
			}
		} else {
			statusImage.setImageResource(R.drawable.fy_lingfu_qing);
		}

		refreshCommentState();
	}

	/**
	 * Two 600 ms scales between 0.8 and 1.0 around the view's centre. Both are built only when
	 * commentText exists, and the show animation is attached right away.
	 */
	final void initAnimations() {
		if (commentText != null) {
			showAnimation = new ScaleAnimation(0.8f, 1.0f, 0.8f, 1.0f,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			showAnimation.setDuration(600);
			showAnimation.setAnimationListener(new LingFuInAnimationListener(FyLingFuActivity.this));

			hideAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f,
					Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			hideAnimation.setDuration(600);
			hideAnimation.setAnimationListener(new LingFuOutAnimationListener(FyLingFuActivity.this));

			commentText.setAnimation(showAnimation);
		}
	}

    @Override
	protected void onPaySuccess(String msg) {
		super.onPaySuccess(msg);

		paid = true;

		paymentHelper.reload();


		PaymentParams.PayType payType = PaymentParams.PayType.valueOf(Integer.valueOf(msg));
		switch (payType) {
		case QING:
			LogUtil.e("[pay] qingfu.");
			needReload = true;
			break;
		case KAIGUANG:
			LogUtil.e("[pay] kaiguang.");
			selectedLingFu.setKaiguang();
			lingFuLayout.startKaiGuang();
			keepScreenOn();
			break;
		case JIACHI:
			LogUtil.e("[pay] jiachi.");
			selectedLingFu.setJiachi();
			lingFuLayout.startJiaChi();
			keepScreenOn();
			break;
		default:
		    break;
		}
	}

	@Override
	protected PaymentParams fillPaymentParams(PaymentParams params) {
		LingFu linglingFu = null;
		if (selectedLingFu == null) {
			linglingFu = lingFu.clone();
			linglingFu.reset();
		} else {
			linglingFu = selectedLingFu.clone();
		}

		params.fu = linglingFu;

		return params;
	}

	@Override
	public void onLingFuDataChanged(List<List<DadeFuyunItemsCreator.LingFuWrapper>> fuListSource) {
		if (needReload) {
			LogUtil.e("\u6709\u65b0\u7684\u7075\u7b26\u4ea7\u751f, \u91cd\u65b0\u52a0\u8f7d\u6570\u636e...");
			needReload = false;
            this.lingFu = LingFuDataUtils.getLingFuAt(
                    fuListSource, fuIndex - 1, fuSubIndex);
            lingFuLayout.notifyDataChanged();
            LogUtil.e("\u5f53\u524d\u7c7b\u578b\u7684\u5df2\u8bf7\u7075\u7b26=>>\n" + this.lingFu);
		}
	}

    /**
     * {@inheritDoc}
     *
     * @param type
     */
    @Override
	public void onQingFuFinished(int type) {
		// The UserLabelUpdater runs 200 ms after the status refresh via runDelayed.
		LogUtil.e("\u5df2\u8bf7\u7b26");
		refreshStatusImage();
		runDelayed(new UserLabelUpdater(FyLingFuActivity.this), 200);
	}

    /**
     * {@inheritDoc}
     *
     * @param type
     */
    @Override
	public void onKaiGuangFinished(int type) {
		LogUtil.e("\u5df2\u5f00\u5149");
		refreshStatusImage();
		allowScreenOff();
	}

	/**
     * {@inheritDoc}
     *
     * @param type
     */
    @Override
	public void onJiaChiFinished(int type) {
		LogUtil.e("\u5df2\u52a0\u6301");
		refreshStatusImage();
		allowScreenOff();
	}

	/**
     * {@inheritDoc}
     *
     * @param pos
     */
    @Override
	public void onCentreChanged(int pos) {
		// -1 means nothing is centred. The first updateOptions argument is then true only if some
		// position was centred earlier. A position at or past the list size keeps the previous
		// selectedLingFu. For example, with a list of size 2 and pos 2, the selection is
		// unchanged.
		LogUtil.e("centreChanged. pos= " + pos);
		if (-1 == pos) {
			selectedLingFu = null;

			lingFuLayout.updateOptions(
					-1 != currentPosition, true);
		} else {
			currentPosition = pos;
			lingFuLayout.updateOptions(false, false);

			if (lingFu.list != null && lingFu.list.size() > currentPosition) {
				selectedLingFu = lingFu.list.get(currentPosition);
			}
		}

		refreshStatusImage();

		// The layout decides whether the status image is shown after the centre change.
		if (lingFuLayout.shouldHideStatus()) {
			statusImage.setVisibility(View.GONE);
		} else {
			statusImage.setVisibility(View.VISIBLE);
		}
	}

    /**
     * {@inheritDoc}
     *
     * @param hidden
     */
    @Override
	public void onHiddenChanged(boolean hidden) {
		// pass
	}

	@Override
	public void onExit() {
	    // The result depends on the task's base activity. Under MainActivity it returns code 50
	    // with the paid flag. Otherwise, or when no task list is returned, it opens the choice
	    // activity first. The activity always finishes.
	    if (paid) {
	        paymentHelper.reload();
	    }

	    ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
	    // Only the topmost task is requested, and its base activity is compared to MainActivity.
	    List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
	    if (tasks != null) {
	        String baseActivityClassName = tasks.get(0).baseActivity.getClassName();
	        LogUtil.e("baseActivityClassName= " + baseActivityClassName);
	        if (MainActivity.class.getName().equalsIgnoreCase(baseActivityClassName)) {
	            Intent data = new Intent();
	            data.putExtra("ext_flag", paid);
	            setResult(50, data);
	        } else {
	            ActivityNavigator.openChoiceActivityFirst(this);
	        }
	    } else {
	        ActivityNavigator.openChoiceActivityFirst(this);
	    }
	    finish();
	}

	@Override
	public void onLoginStateChanged(boolean needLogin) {
		// Options are shown only when no login is needed, and autoFall is always false here.
		lingFuLayout.updateOptions(false, !needLogin);
	}

	@Override
	public void onBackPressed() {
		// Back is passed to the layout instead of finishing the activity directly.
		lingFuLayout.goBack();
	}

	@Override
	public void onClick(final View view) {
		if (view.getId() == R.id.fy_fu_operation_item_bottom_status_image) {
			// Status image taps are ignored while the layout is busy. The next stage follows the
			// selected fu: obtained leads to kaiguang payment, kaiguang leads to jiachi payment,
			// and jiachi opens recommendations.
			if (this.lingFuLayout.isIdle()) {
				if (selectedLingFu != null) {

					if (selectedLingFu.isQingfu() && !selectedLingFu.isKaiguang()) {
						payKaiGuang();
					} else if (selectedLingFu.isKaiguang() && !selectedLingFu.isJiachi()) {
						payJiaChi();
					} else if (selectedLingFu.isJiachi()) {
						showTuiJianDialog();
					}

				} else {
					payQingFu();
				}
			}
		} else if (view.getId() == R.id.fy_fu_item_top_image) {
			if (this.lingFuLayout.isIdle()) {
				LogUtil.e("\u586b\u5199\u7b7e\u540d\u4fe1\u606f");
				showQianMingDialog(lingFu.userLabel);
			}
		} else if (view.getId() == R.id.fy_top_back_image) {
			this.lingFuLayout.goBack();
		} else if (view.getId() == R.id.fy_top_menu_image) {
			showGongXiaoDialog();
		} else if (view.getId() == R.id.fy_dialog_tuijian_cancel) {
			tuiJianDialog.dismiss();
		} else if (view.getId() == R.id.fy_dialog_tuijian_link) {
			tuiJianDialog.dismiss();
			String link = (String) view.getTag();
			// With an empty link the dialog still closes and the events are still logged, but no
			// page opens.
			if (!TextUtils.isEmpty(link)) {
				WebBrowserActivity.open(this, link);
			}

			LogUtil.e( "[tuijian] \u6253\u5f00\u63a8\u8350\u94fe\u63a5= " + link);

			EventTracker.logNoPhonePayDefault(this);

			// The link is matched against string resources to log which recommendation was chosen.
			if (getString(R.string.fy_tuijian_link_jingpi).equals(link)) {
				EventTracker.logTuiJianJingPi(this);
			} else if (getString(R.string.fy_tuijian_link_hehun).equals(link)) {
				EventTracker.logTuiJianHeHun(this);
			} else if (getString(R.string.fy_tuijian_link_doushu).equals(link)) {
				EventTracker.logTuiJianDouShu(this);
			}
		} else if (view.getId() == R.id.fy_dialog_tuijian_qing1
				|| view.getId() == R.id.fy_dialog_tuijian_qing2) {
			tuiJianDialog.dismiss();
			if (view.getTag() != null) {
				LogUtil.e( "[tuijian] \u53bb\u8bf7\u7b26.");
				// The tag holds the packed flags that showTuiJianDialog stored with the fu's type
				// and id.
				int flags = (Integer) view.getTag();
				ActivityNavigator.openLingFuActivityFree(this,
						LingFu.getType(flags), LingFu.getId(flags));
			}
		} else if (view.getId() == R.id.fy_fu_item_preoption) {
			LogUtil.e("\u8bbe\u4e3a\u684c\u9762");
			// 保存设置
			WpSettings.saveWpSetting(this, selectedLingFu.getFlags(),
					selectedLingFu.getFuId());

			// 动态壁纸
			Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
			// The WpSettings save runs before the chooser opens. setAction replaces the action
			// given to the constructor, so the intent targets the live wallpaper chooser.
			intent.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
			startActivity(intent);
			Toast.makeText(this, getString(R.string.fy_wallpager_choice, getString(R.string.app_name)),
					Toast.LENGTH_LONG).show();
		} else if (view.getId() == R.id.fy_fu_dialog_comment_cancel) {
			try {
				if (commentDialog != null) {
					commentDialog.dismiss();
				}
			} catch (Exception e) {
				// ignore.
			}
		} else if (view.getId() == R.id.fy_fu_operation_item_bottom_comment_text) {
			openMarketComment();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fy_activity_fu);


        paymentHelper = LingFuManager.getInstance(this);
        paymentHelper.addListener(this);

		fuIndex = getIntent().getIntExtra("ext_data", 1);
		fuSubIndex = getIntent().getIntExtra("ext_data_1", 0);
		extraFlag = getIntent().getIntExtra("ext_flag", 0);
		hasExtraNine = getIntent().getBooleanExtra("ext_data_9", false);
		int tag = getIntent().getIntExtra("ext_tag", 0);
		if (tag == 1) {
			EventTracker.logLocalReminderMorning(this);
		} else if (tag == 2) {
			EventTracker.logLocalReminderEvening(this);
		}

        // Converts the 1-based fuIndex and clamps at 0. For example, "ext_data" 3 gives index 2,
        // and 0 gives index 0.
        int index = fuIndex > 0 ? (fuIndex - 1) : 0;
        lingFu = LingFuDataUtils.getLingFuAt(paymentHelper.getLingFuList(), index, fuSubIndex);
        LogUtil.e("lingfu= " + lingFu + "lingfu size: " + (lingFu.list != null ? lingFu.list.size() : 0) + ", lingfus=>>\n" + lingFu.list);

        FrameLayout frameLayout = ViewUtils.findView(this, R.id.fy_fu_operation);
        lingFuLayout = new LingFuLayout(this);
        lingFuLayout.setAdapter(new FuListAdapter(this));
        frameLayout.addView(lingFuLayout);
        lingFuLayout.init();

		lingFuLayout.setOnLingFuListener(this);
		lingFuLayout.updateOptions(true,
				true);

		nameText.setText(lingFu.fuName);

		// Normalises the flag to 1 for a free fu that is already obtained, unless the caller
		// passed -1.
		if (extraFlag != -1
				&& lingFu.isFree() && lingFu.isQingfu()) {
			LogUtil.d("mLingFuView","endView");
			extraFlag = 1;
		}

		tipsListener = new LingFuDialogClickListener(FyLingFuActivity.this);
		marketObserver = new LingFuSettingsObserver(this, new Handler());
		lingFuLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LingFuLayoutListener(FyLingFuActivity.this));

        refreshCommentState();

		// With flag 10000 and at most one fu in the list, FreeRunnable is posted on the layout
		// after 1300 ms.
		if (10000 == extraFlag) {
			if (lingFu == null
					|| lingFu.list == null
					|| lingFu.list.size() <= 1) {
                lingFuLayout.postDelayed(new FreeRunnable(FyLingFuActivity.this), 1300);
			}
		}
	}

	@Override
	protected void onDestroy() {
		LogUtil.e("lingfu activity onDestroy");
		if (bitmap != null) {
			bitmap.recycle();
			bitmap = null;
		}
		super.onDestroy();
	}

    @Override
	protected void onPause() {
		getContentResolver().unregisterContentObserver(marketObserver);

        paymentHelper.removeListener(this);


        lingFuLayout.pause();

		super.onPause();
	}

    @Override
	protected void onResume() {
		// Watches OrderStore.orderUri and its descendants through marketObserver while the
		// activity is in the foreground.
		getContentResolver().registerContentObserver(
				OrderStore.orderUri, true,
				marketObserver);

		paymentHelper.addListener(this);

		// The rating check runs after super.onResume, so its result dialog is shown on a resumed
		// activity.
		super.onResume();

		// 检测评价情况
		checkCommentResult();
	}

}
