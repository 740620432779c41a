/*
 * Wraps the HuangLiSettings whose show flags choose which optional fields get filled.
 */
package oms.mmc.plug.widget.data;

public class AlmanacQuery {
	public com.velviria.alg.huangli.core.HuangLiSettings settings;

	public AlmanacQuery(com.velviria.alg.huangli.core.HuangLiSettings settings) {
		this.settings = settings;
	}
}
