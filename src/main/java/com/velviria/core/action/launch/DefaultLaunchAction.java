package com.velviria.core.action.launch;

/**
 * The action a launch ad runs when it is tapped; the app uses the default one.
 */
public class DefaultLaunchAction {
}
