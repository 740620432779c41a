/*
 * Generic callback that receives loaded data of type T through one method.
 */
package oms.mmc.viewpaper.net;

public interface DataCallback<T> {

	void onDataLoaded(T data);
}
