/*
 * Handles the backend's reply to device registration by decoding the body as JSON. A non-empty
 * "marked" field is treated as a token and starts the tag query on DeviceRegistrar. Without a
 * token, a non-zero "code" is logged with its "message"; transport errors are only logged.
 */
package com.velviria.push.core.impl.remote;

import android.text.TextUtils;

import com.velviria.base.http.HttpResponseCallback;
import com.velviria.base.http.RawHttpResponse;
import com.velviria.base.http.error.HttpError;
import com.velviria.core.log.Logger;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回调处理
 */
class RegisterResponseCallback implements HttpResponseCallback<String> {

    final DeviceRegistrar owner;

    RegisterResponseCallback(DeviceRegistrar owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject result = null;
        try {
            // Turns the string back into bytes, one per char, via ISO-8859-1 and reads them as
            // UTF-8, so UTF-8 text that arrived decoded as Latin-1 becomes the right characters.
            result = new JSONObject(new String(data.getBytes("ISO-8859-1"), Charset.forName("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        } catch (JSONException e) {
            Logger.error("push", "[注册设备]  解析获取数据出错");
            e.printStackTrace();
            return;
        }

        // optString returns "" when the key is missing, which the empty check below treats as no
        // token.
        String token = result.optString("marked");  //返回的令牌

        if (!TextUtils.isEmpty(token)) {
            if (Logger.enabled) {
                Logger.debug("push", "[注册设备]  得到服务器下发token：" + token);
            }
            owner.queryTags(token);     //查询标签
        } else {
            int code = result.optInt("code");
            // A missing code reads as 0 and is not logged, so such a reply passes silently.
            if (code != 0) {
                String msg = result.optString("message");
                Logger.error("push", "[注册设备]  " + msg);
            }
        }
    }

    @Override
    public void onError(HttpError error) {
        Logger.error("push", "[注册设备]  请求出错" + error.getMessage());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onRawResponse(RawHttpResponse response) {

    }
}
