package com.umeng.fb;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/** Stand-in for the Umeng feedback SDK's FeedbackAgent: one local conversation id per process. */
public class FeedbackAgent {
    private static Conversation conversation;

    public FeedbackAgent(Context context) {
    }

    public synchronized Conversation b() {
        if (conversation == null) {
            conversation = new Conversation(UUID.randomUUID().toString());
        }
        return conversation;
    }

    /** The conversation with this id (the process's one when the ids match). */
    public synchronized Conversation getConversationById(String id) {
        if (b().id.equals(id)) {
            return conversation;
        }
        return new Conversation(id);
    }

    public static class Conversation {
        private final String id;
        private final List<String> replies = new ArrayList<String>();

        Conversation(String id) {
            this.id = id;
        }

        /** Conversation id. */
        public String b() {
            return id;
        }

        /** Keeps the user's text; nothing is sent anywhere. */
        public void addUserReply(String text) {
            replies.add(text);
        }

        public List<String> getReplyList() {
            return replies;
        }
    }
}
