/*
 * Handles payment results for the xingjun screen. On success it reloads the person's record from
 * PersonStore by the current id, refreshes the screen, shows a short confirmation toast and logs
 * the product and service ids. Failure and cancel do nothing here.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import android.util.Log;

import oms.mmc.fortunetelling.hexagramssign.baitaisui.lib.R;
import oms.mmc.pay.MMCPayController.ServiceContent;
import oms.mmc.pay.PayListener;
import oms.mmc.pay.PersonInfo;
import oms.mmc.user.PersonStore;
import oms.mmc.util.ShortTaisuiToast;

class XingjunPayCallback implements PayListener {

    final Taisui_xingjun_activity activity;

    XingjunPayCallback(Taisui_xingjun_activity taisuiXingjunActivity) {
        activity = taisuiXingjunActivity;
    }

    @Override
    public void onPaySuccess(String productId, String serverId, ServiceContent serviceContent) {
        // The id is read from the old fortuneData before the field is replaced, so fortuneData
        // must be non-null when a payment succeeds.
        activity.fortuneData =
            new PersonInfo(PersonStore.getPerson(activity.getActivity(), activity.fortuneData.getId()));
        // reload runs after the new PersonInfo is stored, so the refresh uses the updated record.
        activity.reload();

        ShortTaisuiToast
            .makeShortTaisuiToast(activity.getActivity(), activity.getActivity().getString(R.string.taisui_diandeng_text10),
                0).show();

        //参数解释：
        // productid     对应商品id
        // serverid      对应商品的服务id
        // serviceContent  商品描述
        Log.i("weixin","productid:"+productId +" serverid:"+serverId+" serviceContent:"+serviceContent.toString());
    }

    @Override
    public void onPayFailed(String productId, String serverId, ServiceContent serviceContent) {

    }

    @Override
    public void onPayCancel(String productId, String serverId, ServiceContent serviceContent) {

    }
}
