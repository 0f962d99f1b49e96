package com.networkbench.agent.impl.background;

/**
 * Stand-in for the Tingyun APM agent (com.networkbench), an analytics agent that no registry
 * serves: NBSApplicationStateMonitor records nothing here.
 */
public class NBSApplicationStateMonitor {
    private static final NBSApplicationStateMonitor INSTANCE = new NBSApplicationStateMonitor();

    public static NBSApplicationStateMonitor getInstance() {
        return INSTANCE;
    }

    public void activityStarted(String name) {
    }

    public void activityStopped(String name) {
    }
}
