/*
 * Groups shared definitions: a solar-or-lunar date type and a Settings class whose Country enum
 * turns integer codes into CN, HK or TW.
 */
package oms.mmc.plug.widget.data;

/**
 * 存放通用数据
 */
public interface CommonData {

    /**
     * 日期类型：公历、农历
     */
    enum DateType {
        SOLAR, LUNAR;
    }

    /**
     * 存放设置项
     */
    class Settings {

        /**
         * 支持语言的枚举类
         */
        public enum Country {
            CN(0), HK(1), TW(2);

            Country(int value) {
            }

            /**
             * Any code other than 0, 1 or 2, negatives included, returns CN instead of throwing.
             */
            public static Country valueOf(int code) {
                switch (code) {
                    case 0:
                        return CN;
                    case 1:
                        return HK;
                    case 2:
                        return TW;
                    default:
                        return CN;
                }
            }

        }
    }
}
