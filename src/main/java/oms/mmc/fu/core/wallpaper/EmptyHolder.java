package oms.mmc.fu.core.wallpaper;

/**
 * Empty package-private class with no members.
 */
class EmptyHolder {

}
