package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for the Tingyun APM agent (com.networkbench), an analytics agent that no registry
 * serves: NBSAppInstrumentation records nothing here.
 */
public class NBSAppInstrumentation {
    public static void activityCreateEndIns() {
    }

    public static void activityRestartBeginIns(String name) {
    }

    public static void activityRestartEndIns() {
    }

    public static void activityResumeBeginIns(String name) {
    }

    public static void activityResumeEndIns() {
    }

    public static void activityStartEndIns() {
    }
}
