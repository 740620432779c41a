package oms.mmc.plug.widget.data;
