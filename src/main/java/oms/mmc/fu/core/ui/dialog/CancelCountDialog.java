/*
 * Dialog that asks why a payment was dropped. It holds cancel and ok buttons plus four reason
 * views. One CountClickListener serves all six views: cancel logs a close event, ok logs the
 * checked reason, and tapping a reason unchecks the others.
 */
package oms.mmc.fu.core.ui.dialog;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.fu.core.R;
import oms.mmc.util.ViewUtils;
import oms.mmc.widget.BaseDialog;

public class CancelCountDialog extends BaseDialog {

    public CancelCountDialog(Context context, int fuType) {
        super(context, R.style.FyCountDialog);
        setContentView(R.layout.fy_layout_fu_dialog_cancelcount);
        View customView = getContentView();
        // The list is handed to the listener while still empty; the listener keeps the same list,
        // so the reasons added below are visible to it at click time.
        List<View> radios = new ArrayList<View>();
        CountClickListener listener = new CountClickListener(this, context, fuType, radios);
        ViewUtils.findClickableView(customView, R.id.fy_fu_dialog_count_cancel, listener);
        ViewUtils.findClickableView(customView, R.id.fy_fu_dialog_count_ok, listener);
        radios.add(ViewUtils.findClickableView(customView, R.id.fy_fu_dialog_count_price, listener));
        radios.add(ViewUtils.findClickableView(customView, R.id.fy_fu_dialog_count_soft, listener));
        radios.add(ViewUtils.findClickableView(customView, R.id.fy_fu_dialog_count_mistake, listener));
        radios.add(ViewUtils.findClickableView(customView, R.id.fy_fu_dialog_count_other, listener));
        // Back and outside touches do not close the dialog; only the cancel and ok buttons dismiss
        // it.
        setCancelable(false);
    }
}
