package oms.mmc.fu.core.module.price;

/** Marks the class registered as the fu price module ("fy_ver_price"). */
public interface PriceVersion {
}
