package com.umeng.update;

/** Stand-in for the Umeng update SDK's update listener (the code names none; plain name). */
public interface UpdateResultListener {
    void onUpdateFound(UpdateResponse response);
}
