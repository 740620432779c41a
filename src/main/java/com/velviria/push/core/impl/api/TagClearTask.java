/*
 * First step of adding tags: it calls the tag manager's no-argument a() in the background. If that
 * returns without throwing, it hands the stored tags to PushRegistrar.addTagsIfRegistered on the
 * main thread.
 */
package com.velviria.push.core.impl.api;

import android.content.Context;

import android.os.AsyncTask;
import com.umeng.message.PushAgent;

/**
 * 标签清理
 */
class TagClearTask extends AsyncTask<Void, Void, Boolean> {

    final PushRegistrar owner;
    final Context context;
    final String[] tags;

    TagClearTask(PushRegistrar owner, Context context, String[] tags) {
        this.owner = owner;
        this.context = context;
        this.tags = tags;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        try {
            PushAgent.getInstance(context).getTagManager().a();
            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // On failure the tags are dropped; nothing retries.
        if (result) {
            owner.addTagsIfRegistered(context, tags);
        }
    }
}
