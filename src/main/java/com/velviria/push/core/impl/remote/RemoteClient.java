/*
 * Shared RemoteApi implementation over HttpManager. register joins the profile fields with '#',
 * encodes them with PayloadEncoder and posts them together with the channel as form parameters,
 * while fetchTags sends the token to the tags endpoint. The base address comes from the
 * push.server system property, with a built-in default, and responses go straight to the caller's
 * callback.
 */
package com.velviria.push.core.impl.remote;

import android.content.Context;

import com.velviria.base.http.HttpManager;
import com.velviria.base.http.HttpRequest;
import com.velviria.base.http.HttpResponseCallback;
import com.velviria.core.log.Logger;
import com.velviria.push.core.model.DeviceProfile;
import com.velviria.push.core.util.PayloadEncoder;

public class RemoteClient implements RemoteApi {

    private static RemoteClient instance;
    private static final int[] LOCK = new int[0];

    private Context context;

    private RemoteClient(Context context) {
        this.context = context;
    }

    public static RemoteClient getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RemoteClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * 拼接注册的数据
     */
    private String buildRegisterBody(DeviceProfile model) {
        // Every field is followed by '#', including the last, so ten fields give ten separators,
        // as in "111#a1#...#2#"; a getter that returns null appends the text "null".
        StringBuffer buffer = new StringBuffer();
        buffer.append(model.getImei()).append("#");
        buffer.append(model.getAndroidId()).append("#");
        buffer.append(model.getModel()).append("#");
        buffer.append(model.getRegistrationId()).append("#");
        buffer.append(model.getMacAddress()).append("#");
        buffer.append(model.getIp()).append("#");
        buffer.append(model.getPackageName()).append("#");
        buffer.append(model.getSignature()).append("#");
        buffer.append(model.getOsVersion()).append("#");
        // The int device type is appended as decimal text, so 2 becomes "2#".
        buffer.append(model.getDeviceType()).append("#");
        return buffer.toString();
    }

    @Override
    public void register(DeviceProfile model, HttpResponseCallback<String> callback) {
        String channel = model.getChannel();
        String body = buildRegisterBody(model);
        if (Logger.enabled) {
            // Logs the plain string before encoding, so debug output shows every device field.
            Logger.debug("push", "channel：" + channel + "\ndata：" + body);
        }

        // Only the data string is encoded; the channel goes out as it is.
        body = PayloadEncoder.encode(body);

        HttpManager manager = HttpManager.getInstance(context);
        HttpRequest.Builder builder = new HttpRequest.Builder(System.getProperty("push.server", "http://push.service.example") + "/api/v1/device/register.json");
        // register uses method 1 while fetchTags uses 0; HttpRequest.Builder defines what these
        // values mean.
        builder.setMethod(1);
        builder.setContentType("application/x-www-form-urlencoded; charset=");
        builder.addParam("channel", channel);
        builder.addParam("data", body);

        HttpRequest request = builder.build();
        manager.execute(request, callback);
    }

    @Override
    public void fetchTags(String token, HttpResponseCallback<String> callback) {
        HttpManager manager = HttpManager.getInstance(context);
        HttpRequest.Builder builder = new HttpRequest.Builder(" " + System.getProperty("push.server", "http://push.service.example") + "/api/v1/tags.json");
        builder.setMethod(0);
        builder.setContentType("application/x-www-form-urlencoded; charset=");
        builder.addParam("token", token);

        HttpRequest request = builder.build();
        manager.execute(request, callback);
    }
}
