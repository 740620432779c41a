/*
 * Two static entry points that pass setup on to FuSetup: initPayment resets daily state for the
 * given context, and startPayment registers the data store, key and payment activity class
 * together with FuMainModule.
 */
package oms.mmc.fortunetelling.gmpay.fu;

import android.content.Context;

import oms.mmc.data.DataStore;
import oms.mmc.fortunetelling.gmpay.fu.payment.GmPayOrderModule;
import oms.mmc.fu.core.helper.FuSetup;
import oms.mmc.fu.core.module.main.FuMainModule;

public class PayLauncher {

    public static void initPayment(Context activity) {
        FuSetup.resetDailyState(activity);
    }

    public static void startPayment(DataStore dataStore, String key, Class<? extends GmPayOrderModule> paymentActivityClass) {
        FuSetup.configurePayment(dataStore, key, paymentActivityClass, FuMainModule.class);
    }
}
