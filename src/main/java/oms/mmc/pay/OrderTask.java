package oms.mmc.pay;

import java.util.HashMap;

/**
 * A request to repeat later; its key names it in the kept-order store.
 */
public class OrderTask {

	final String url;
	final String method;
	final HashMap params;

	public OrderTask(String url, String method, HashMap params) {
		this.url = url;
		this.method = method;
		this.params = params;
	}

	public String getKey() {
		// The same method, url and params text always give the same key.
		return method + url + params;
	}
}
