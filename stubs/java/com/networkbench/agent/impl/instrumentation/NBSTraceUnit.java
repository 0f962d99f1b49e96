package com.networkbench.agent.impl.instrumentation;

/**
 * Stand-in for the Tingyun APM agent (com.networkbench), an analytics agent that no registry
 * serves: NBSTraceUnit records nothing here.
 */
public class NBSTraceUnit {
}
