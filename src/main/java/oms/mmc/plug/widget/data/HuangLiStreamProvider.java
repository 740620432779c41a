/*
 * Supplies the HuangLi library with streams read from entries of the zipped asset data_hl.dt,
 * named by the requested suffix.
 */
package oms.mmc.plug.widget.data;

import com.velviria.alg.huangli.core.StreamProvider;

import java.io.InputStream;

import oms.mmc.plug.widget.support.ZipAssetReader;

class HuangLiStreamProvider implements StreamProvider {

	final AlmanacDataManager that;

	HuangLiStreamProvider(AlmanacDataManager almanacDataManager) {
		that = almanacDataManager;
	}

	@Override
	public InputStream open(String suffix) {
		InputStream input = null;
		try {
			input = ZipAssetReader.openZipEntry(that.appContext, "data_hl.dt", suffix);
		} catch (Exception e) {
		}
		return input;
	}

}
