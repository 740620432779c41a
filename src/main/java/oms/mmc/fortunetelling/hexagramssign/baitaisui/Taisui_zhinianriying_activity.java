/*
 * Declares an activity that adds nothing of its own; all behaviour is inherited from
 * BaseMMCActivity.
 */
package oms.mmc.fortunetelling.hexagramssign.baitaisui;

import oms.mmc.app.BaseMMCActivity;

public class Taisui_zhinianriying_activity extends BaseMMCActivity {
}
