/*
 * Parses an XML feed of app entries into a list of AppInfo objects, either from a given stream or
 * from the response stream of a URL. A pull parser walks the events in order. Each item start tag
 * begins a fresh AppInfo, each known child tag fills one of its fields from its text, and each
 * item end tag appends it to the result. parseUrl only buffers the connection stream, delegates to
 * parse and closes both streams afterwards.
 */
package oms.mmc.fortunetelling.cn.treasury.baoku;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import oms.mmc.util.LogUtil;

public class AppListParser {
	
	public static List<AppInfo> parse(InputStream in) throws IOException,XmlPullParserException {
		
		List<AppInfo> infos = new ArrayList<AppInfo>();
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(in, "UTF-8");
		LogUtil.log("PullParseXML","PullParseXML....start....");
        // The first event is START_DOCUMENT, so the loop sees every event from the start,
        // including the first tag.
        int event = parser.getEventType();
        
        AppInfo appInfo = null;
        while(event != XmlPullParser.END_DOCUMENT) {
			String name = parser.getName();			
			switch (event) {
				case XmlPullParser.START_TAG:
					if("item".equals(name)){
						appInfo=new AppInfo();
					}
					// Child tags that come before any item start tag are skipped, because appInfo
					// stays null until the first item.
					if("id".equals(name)&&appInfo!=null){
						appInfo.setId(parser.nextText());
					}
					if("pluginName".equals(name)&&appInfo!=null){
						appInfo.setPluginName(parser.nextText());
					}
					if("introduceLink".equals(name)&&appInfo!=null){
						appInfo.setIntroduceLink(parser.nextText());
					}
					if("iconUrl".equals(name)&&appInfo!=null){
						appInfo.setIconUrl(parser.nextText());
					}
					if("versionCode".equals(name)&&appInfo!=null){
						// The versionCode text must be a decimal integer. Otherwise
						// Integer.parseInt throws NumberFormatException, which propagates and ends
						// the whole parse with no list returned.
						appInfo.setVersionCode(Integer.parseInt(parser.nextText()));
					}
					if("versionName".equals(name)&&appInfo!=null){
						appInfo.setVersionName(parser.nextText());
					}
					if("packageName".equals(name)&&appInfo!=null){
						appInfo.setPackageName(parser.nextText());
					}
					if("packageUrl".equals(name)&&appInfo!=null){
						appInfo.setPackageUrl(parser.nextText());
					}
					if("introduction1".equals(name)&&appInfo!=null){
						appInfo.setIntroduction(parser.nextText());
					}					
				break;					
				case XmlPullParser.END_TAG:
					if("item".equals(name)){
						// Each item start tag replaces appInfo with a new instance, so the entries
						// appended here stay distinct objects.
						infos.add(appInfo);		
					}
					break;						
			}
			event=parser.next();	
        }
        return infos;
	}
	
	public static List<AppInfo> parseUrl(String url) throws IOException,XmlPullParserException {
		URL uri=new URL(url);
		
		URLConnection urlConnection = uri.openConnection();
		InputStream is = urlConnection.getInputStream();

        BufferedInputStream bis = null;
        try {
            bis = new BufferedInputStream(is);
            return parse(bis);
        } finally {
            if (bis != null) {
                bis.close();
            }
            if (is != null) {
                is.close();
            }
        }
	}
}
