package oms.mmc.fu.core.module.order;

/** Marks the class registered as the fu payment module ("fy_ver_pay"). */
public interface PayVersion {
}
