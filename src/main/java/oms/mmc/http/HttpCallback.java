package oms.mmc.http;

/**
 * Answer of an {@link HttpClient} request, called on the main thread: onSuccess or onFailure,
 * then onFinish.
 */
public abstract class HttpCallback<T> {

	public void onSuccess(T t) {
	}

	/**
	 * errorNo is the HTTP status for a non-2xx answer and 0 for any other I/O error.
	 */
	public void onFailure(Throwable error, int errorNo, String strMsg) {
	}

	public void onFinish() {
	}
}
