/*
 * Holds one order's fields. The fields are package-private, so only classes in oms.mmc.pay can set
 * them. Only the import type and the service content have public getters, and toString prints
 * every field.
 */
package oms.mmc.pay;

import oms.mmc.pay.MMCPayController.ServiceContent;

public final class OrderContentData {

	String orderId;
	String orderSn;
	String serverId;
	String serviceType;
	String importType;
	long orderTime;
	ServiceContent serviceContent;
	
	public String getImportType() {
		return importType;
	}
	
	public ServiceContent getServiceContent() {
		return serviceContent;
	}


	@Override
	public String toString() {
		return "OrderContentData [id=" + orderId + ", ordersn=" + orderSn
				+ ", serverid=" + serverId + ", serviceType="
				+ serviceType + ", importType=" + importType
				+ ", orderTime=" + orderTime + ", serviceContent="
				+ serviceContent + "]";
	}
	
}
