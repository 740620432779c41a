package oms.mmc.viewpaper.net;

import oms.mmc.http.HttpCallback;

/**
 * Turns an HTTP string reply into BaseData and hands it to a DataCallback. onSuccess and onFailure
 * only store the result, and delivery happens in onFinish, so data is still null if finish arrives
 * without either.
 */
class SlideCallback extends HttpCallback<String> {

	DataCallback<BaseData> callback;
	BaseData data = null;

	SlideCallback(DataCallback<BaseData> callback) {
		this.callback = callback;
	}

	@Override
	public void onFinish() {
		if (callback != null) {
			callback.onDataLoaded(data);
		}
	}

	@Override
	public void onSuccess(String result) {
		data = SlideController.parseResponse(result);
	}

	@Override
	public void onFailure(Throwable throwable, int errorNo, String strMsg) {
		// A failure becomes status 0 with the transport message as content.
		data = new BaseData();
		data.setStatus(0);
		data.setContent(strMsg);
	}

}
