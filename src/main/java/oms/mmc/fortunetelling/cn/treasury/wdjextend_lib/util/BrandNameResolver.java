/*
 * Picks a localized brand string for the device maker. It starts from R.string.qq_name and reads
 * SDK_INT, MANUFACTURER, MODEL and DEVICE through reflection. After logging them, it replaces the
 * default when MANUFACTURER equals one of eight known values. Any failure keeps whatever value was
 * chosen so far.
 */
package oms.mmc.fortunetelling.cn.treasury.wdjextend_lib.util;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import oms.mmc.fortunetelling.cn.treasury.R;

/**
 * 获得当前的品牌厂家名,根据各品牌厂家输出其各自的Name
 */
public class BrandNameResolver{
    
    /**
     * 获得当前的品牌厂家名,根据各品牌厂家输出其各自的Name
     * @param context
     * @return
     */
    public static String resolveBrandName(Context context) {
        // Default returned when the maker matches none of the cases below or reading it fails.
        String brandname = context.getResources().getString(R.string.qq_name);
        try {
            try {
                // The fields are read by reflection, and any exception there is printed and leaves
                // the default; an outer catch also swallows any other Throwable.
                int SDK_INT = (Integer) Build.VERSION.class.getField("SDK_INT").get(new Build.VERSION());
                String MANUFACTURER = (String) Build.class.getField("MANUFACTURER").get(new Build());
                Log.d("android",
                        "牌子:"
                                + MANUFACTURER
                                + " 型号:"
                                + (String) Build.class.getField("MODEL").get(new Build())
                                + " SDK版本:"
                                + SDK_INT
                                + " 模組号码:"
                                + (String) Build.class.getField("DEVICE").get(new Build()));
                // Matching is exact and case-sensitive. Example: "Xiaomi" selects xiaomi_name, but
                // "samsung" must be lower case and "HUAWEI" upper case to match.
                if (MANUFACTURER.equals("LGE")) {
                    brandname = context.getResources().getString(R.string.lg_name);
                } else if (MANUFACTURER.equals("Xiaomi")) {
                    brandname = context.getResources().getString(
                            R.string.xiaomi_name);
                } else if (MANUFACTURER.equals("samsung")) {
                    brandname = context.getResources().getString(
                            R.string.sanxing_name);
                } else if (MANUFACTURER.equals("Meizu")) {
                    brandname = context.getResources().getString(
                            R.string.meizu_name);
                } else if (MANUFACTURER.equals("OPPO")) {
                    brandname = context.getResources().getString(
                            R.string.oppo_name);
                } else if (MANUFACTURER.equals("HUAWEI")) {
                    brandname = context.getResources().getString(
                            R.string.huawei_name);
                } else if (MANUFACTURER.equals("LENOVO")) {
                    brandname = context.getResources().getString(
                            R.string.lianxiang_name);
                } else if (MANUFACTURER.equals("ZTE")) {
                    brandname = context.getResources().getString(
                            R.string.zhongxing_name);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Throwable e) {
        }
        return brandname;
    }

}
