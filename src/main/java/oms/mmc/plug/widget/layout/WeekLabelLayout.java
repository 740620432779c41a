/*
 * Builds a horizontal row of seven centered TextViews with 16dip text, each one seventh of the
 * screen width rounded to the nearest pixel; the labels' text is not set here.
 */
package oms.mmc.plug.widget.layout;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * <p><strong>Title:</strong> 星期标签布局</p>
 */
public class WeekLabelLayout extends LinearLayout {
    private int[] weekGrid = {7, 1};

    public WeekLabelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public WeekLabelLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    private void initViews(Context context) {
        setOrientation(LinearLayout.HORIZONTAL);
        // Only the first slot is used, for the cell width.
        int[] w = new int[2];
        //屏幕宽度
        w[0] = getResources().getDisplayMetrics().widthPixels;
        //平分成7份
        w[0] = (int) ((float) w[0] / 7 + 0.5F);
        for (int i = 0; i < 7; i++) {
            TextView textView = new TextView(context);
            // Heights fill the parent, so the row's own height decides the label height.
            textView.setLayoutParams(new LayoutParams(w[0], ViewGroup.LayoutParams.MATCH_PARENT));
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            addView(textView);
        }
    }
}
