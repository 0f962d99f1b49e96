package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for the Tingyun APM agent (com.networkbench), an analytics agent that no registry
 * serves: NBSActionInstrumentation records nothing here.
 */
public class NBSActionInstrumentation {
    public static void onClickEventEnter(Object view, Object listener) {
    }

    public static void onClickEventExit() {
    }
}
