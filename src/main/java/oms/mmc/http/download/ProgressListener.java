package oms.mmc.http.download;

/**
 * Progress of a body being read or saved (EntityReader, FileDownloader).
 */
public interface ProgressListener {
	void onProgress(long total, long current, boolean done);
}
