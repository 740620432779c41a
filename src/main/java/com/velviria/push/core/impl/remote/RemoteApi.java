/*
 * Backend calls for posting a device profile and fetching tags by token, each answering through a
 * String callback.
 */
package com.velviria.push.core.impl.remote;

import com.velviria.base.http.HttpResponseCallback;
import com.velviria.push.core.model.DeviceProfile;

/**
 * @desc 远程请求api
 */
public interface RemoteApi {

    void register(DeviceProfile model, HttpResponseCallback<String> callback);

    void fetchTags(String token, HttpResponseCallback<String> callback);
}
