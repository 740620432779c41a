/*
 * Resends orders stored offline to the server from a background service. enqueue starts the
 * service; onHandleIntent reads the offline order map, sends each stored JSON through OrderSender
 * on the plain or signed path, and turns each reply into an OrderResult with parseResponse.
 * Sending stops at the first reply whose status is not 1. Only the orders sent before that point
 * are marked done, by overwriting their stored value with "null", which later runs skip.
 */
package oms.mmc.pay.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderResult;
import oms.mmc.pay.OrderSender;
import oms.mmc.util.DeviceFileUtils;
import oms.mmc.util.JsonUtils;
import oms.mmc.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件描述：批量补发订单到服务器
 */
public class SaveOrderService extends IntentService {

    public SaveOrderService() {
        super(SaveOrderService.class.getSimpleName());
    }

    private String submitOrder(OrderSender sender, String json) {
        return sender.sendOrder(json);
    }

    private String submitSignedOrder(OrderSender sender, String json) {
        return sender.sendGmOrder(json, sender.getGmParam());
    }

    /**
     * Turns a server reply into an OrderResult, where status 0 marks failure. An empty reply gives
     * the content "Empty Error!". A reply that is not JSON, or lacks an int "status" or a string
     * "content", keeps the raw text as its content. Example: {"status":1,"content":"ok"} gives
     * status 1 and content "ok".
     */
    public static OrderResult parseResponse(String json) {
        if (LogUtil.showLog) LogUtil.e("[order] [basedata] json= " + json);
        OrderResult result;
        if (DeviceFileUtils.isEmpty(json)) {
            result = new OrderResult();
            result.setStatus(0);
            result.setContent("Empty Error!");
        } else {
            try {
                JSONObject root = new JSONObject(json);
                result = new OrderResult();
                result.setStatus(root.getInt("status"));
                result.setContent(root.getString("content"));
            } catch (JSONException ex) {
                LogUtil.logException(ex.getMessage(), ex);
                result = new OrderResult();
                result.setStatus(0);
                result.setContent(json);
            }
        }
        return result;
    }

    /**
     * The intent carries no extras; onHandleIntent ignores it and reads the stored orders each
     * time.
     */
    public static void enqueue(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, SaveOrderService.class);
        context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        LogUtil.e("[order] [save] start save order to server..");
        Context context = getApplicationContext();
        OrderSender sender = OrderSender.getInstance(context);
        Map<String, String> orders = MMCPayController.getOfflineOrders(context);
        if (orders == null || orders.size() == 0) {
            LogUtil.e("[order] [save] none offline orders");
            return;
        }

        List<String> saveeds = new ArrayList<String>();
        for (String key : orders.keySet()) {
            String value = orders.get(key);
            // A value of "null" marks an order already sent by an earlier run.
            if (TextUtils.isEmpty(value) || "null".equals(value)) {
                continue;
            }
            JSONObject object = JsonUtils.parseJsonOrEmpty(value);
            OrderResult results;
            // An order holding a gmcontent key goes through the signed send, with the sender's own
            // parameter.
            if (object.has("gmcontent")) {
                results = parseResponse(submitSignedOrder(sender, value));
            } else {
                results = parseResponse(submitOrder(sender, value));
            }
            if (results.getStatus() != 1) {
                LogUtil.e("[order] [save] save fail, results=" + results);
                break;
            }
            saveeds.add(key);
        }

        // Marking happens after the loop, so after a break the failed order and every order not
        // yet reached stay stored for the next run.
        for (String key : saveeds) {
            LogUtil.e("[order] [save] already saveed order, key=" + key);
            MMCPayController.saveOfflineOrder(context, key, "null");
        }
        LogUtil.e("[order] [save] end save order to server");
    }
}
