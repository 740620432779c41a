/*
 * Pay-button handler for TaisuiPayDialog: it reads the chosen item, builds an analytics id and the
 * service content from the dialog's person, hands them to the dialog's abstract startPay, and then
 * closes the dialog.
 */
package oms.mmc.pay;

import android.view.View;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.util.AppUtils;
import oms.mmc.util.LogUtil;

final class PayButtonClickListener implements View.OnClickListener {

	final TaisuiPayDialog page;

	PayButtonClickListener(TaisuiPayDialog page) {
		this.page = page;
	}

	@Override
	public void onClick(View v) {
		LogUtil.log((Object) "payitem", "--------------->" + page.selectedItem);
		// The item name is the person's name, then "_", then the payitem_name array entry at
		// selectedItem, so that array needs an entry for each index 0 to 4.
		String payItemName = page.person.getPersonMap().getName() + "_" + page.activity.getResources().getStringArray(R.array.payitem_name)[page.selectedItem];
		String analyticsId = AppUtils.buildAnalyticsId(page.getActivity(),
				null, payItemName);
		ServiceContent content = TaisuiPayDialog.buildServiceContent(page.person, page.selectedItem);
		page.startPay(page.getActivity(), page.person,
				true, page.selectedItem, analyticsId, content);
		page.dialog.dismiss();
	}



}
