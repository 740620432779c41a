/*
 * Package-private class with no members and no behaviour.
 */
package oms.mmc.ordersync;

class OrderSyncHelper {

}
