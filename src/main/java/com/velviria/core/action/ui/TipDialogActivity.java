/*
 * Shows a push-supplied tip as an activity built in code: the title, a text view, and one button
 * per entry in info.dicBtns, stacked vertically. Tapping a button dispatches its action through
 * ActionDispatcher when the action is non-empty, then always finishes the activity.
 */
package com.velviria.core.action.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.core.action.dispatch.ActionDispatcher;
import com.velviria.core.action.model.TipActivityInfo;

/**
 * 推送的提示框：标题、内容和按钮都来自推送数据，点击按钮分发按钮的事件后关闭
 */
public class TipDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "data" extra gives null, and the next line throws NullPointerException.
        TipActivityInfo info = getIntent().getParcelableExtra("data");
        setTitle(info.tipTitle);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView content = new TextView(this);
        content.setText(info.tipContent);
        layout.addView(content);
        // The loop variable is final so each listener captures its own button entry.
        for (final TipActivityInfo.DicBtn btn : info.dicBtns) {
            Button button = new Button(this);
            button.setText(btn.title);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null or empty action skips dispatch, but the activity still closes.
                    if (!TextUtils.isEmpty(btn.action)) {
                        ActionDispatcher.getInstance().dispatch(TipDialogActivity.this, btn.action, btn.actionContent);
                    }
                    finish();
                }
            });
            layout.addView(button);
        }
        setContentView(layout);
    }
}
