/*
 * Background task that logs, passes the tag array to the tag manager's a method off the main
 * thread, and reports success only through a debug log.
 */
package com.velviria.push.core.impl.api;

import android.content.Context;

import com.velviria.core.log.Logger;
import android.os.AsyncTask;
import com.umeng.message.PushAgent;

/**
 * 标签添加异步类
 */
class TagAddTask extends AsyncTask<Void, Void, Boolean> {

    final PushRegistrar owner;
    final Context context;
    final String[] tags;

    TagAddTask(PushRegistrar owner, Context context, String[] tags) {
        this.owner = owner;
        this.context = context;
        this.tags = tags;
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        if (Logger.enabled) {
            Logger.debug("push", "[添加标签]  给用户添加标签中");
        }

        PushAgent pushAgent = PushAgent.getInstance(context);

        try {
            // Any exception thrown here is printed and yields false, so onPostExecute stays
            // silent.
            pushAgent.getTagManager().a(tags);
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // doInBackground returns only true or false, so the unboxing of result cannot throw.
        if (result) {
            if (Logger.enabled) {
                Logger.debug("push", "[添加标签]  给用户添加标签成功");
            }
        }
    }
}
