/*
 * Pairs a PersonMap with an OrderMap created from that person's app id and the label
 * "QiFuMingDeng". Only the person map has a getter.
 */
package oms.mmc.pay;

import oms.mmc.order.OrderMap;
import oms.mmc.user.PersonMap;

/**
 * 订单
 */
public class PersonOrder {

	private PersonMap personMap;
	private OrderMap orderMap;

	public PersonOrder(PersonMap personMap) {
		this.personMap = personMap;
		orderMap = OrderMap.newInstance(this.personMap.getAppId(), "QiFuMingDeng");
	}

	public PersonMap getPersonMap() {
		return personMap;
	}

}
