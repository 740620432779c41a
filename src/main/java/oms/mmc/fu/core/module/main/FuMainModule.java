package oms.mmc.fu.core.module.main;

import oms.mmc.fu.core.module.price.PriceVersion;

/** The price module registered at start; nothing reads it. */
public class FuMainModule implements PriceVersion {
}
