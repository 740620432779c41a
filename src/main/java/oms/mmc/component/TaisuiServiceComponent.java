/*
 * Service component whose exit handler is an OtherAppLauncher built on the component's current
 * activity.
 */
package oms.mmc.component;

import oms.mmc.app2.AdExitHandler;
import oms.mmc.app2.OtherAppLauncher;
import oms.mmc.module.BaseComponent;

public class TaisuiServiceComponent extends BaseComponent {
	@Override
    public AdExitHandler createExitHandler() {
        return new OtherAppLauncher(getActivity());
    }
}
