package oms.mmc.fortunetelling.gmpay.fu.payment;

/**
 * The LingFu order module the app registers (MyApplication, PayLauncher.startPayment): Google Play
 * as GmPayOrderModule does it. An order module despite its name, not a screen.
 */
public class PaymentActivity extends GmPayOrderModule {
}
