/*
 * Receives the tag list from the backend after registration. The body is decoded and parsed like
 * the registration reply, and the "tags" field is read as a string that holds a JSON array. Its
 * entries are copied into a String array and passed to the registrar's addTags, which runs
 * TagClearTask and then TagAddTask. Failures are only logged.
 */
package com.velviria.push.core.impl.remote;

import android.text.TextUtils;

import com.velviria.base.http.HttpResponseCallback;
import com.velviria.base.http.RawHttpResponse;
import com.velviria.base.http.error.HttpError;
import com.velviria.core.log.Logger;
import com.velviria.push.core.PushManager;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TagResponseCallback implements HttpResponseCallback<String> {

    final DeviceRegistrar owner;

    TagResponseCallback(DeviceRegistrar owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String data) {
        JSONObject result = null;
        try {
            result = new JSONObject(new String(data.getBytes("ISO-8859-1"), Charset.forName("UTF-8")));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return;
        } catch (JSONException e) {
            Logger.error("push", "[获取标签]  解析获取数据出错");
            e.printStackTrace();
            return;
        }

        // The value is parsed a second time as a JSON array, so "[\"a\",\"b\"]" becomes {"a",
        // "b"}.
        String tagset = result.optString("tags");  //返回标签数组的字符串

        if (!TextUtils.isEmpty(tagset)) {
            Logger.debug("push", "[获取标签]  得到标签" + tagset);
            try {
                JSONArray array = new JSONArray(tagset);
                String[] tags = new String[array.length()];

                for (int i = 0; i < array.length(); i++) {
                    // Entries that are not strings, such as numbers, are converted to their text
                    // form.
                    tags[i] = array.optString(i);
                }

                // Uses owner.context, the context that DeviceRegistrar was created with.
                PushManager.getInstance().getRegistrar().addTags(owner.context, tags);
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.error("push", "[获取标签]  解析标签数据出错");
            }

        } else {
            int code = result.optInt("code");
            if (code != 0) {
                String msg = result.optString("message");
                Logger.error("push", "[获取标签]  " + msg);
            }
        }
    }

    @Override
    public void onError(HttpError error) {
        Logger.error("push", "[获取标签]  请求出错" + error.getMessage());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onRawResponse(RawHttpResponse response) {

    }
}
