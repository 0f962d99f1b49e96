package io.dcloud.feature.uniapp.bridge;

/**
 * Stand-in for the uni-app (DCloud) host's JavaScript callback: the host passes one to a module
 * method and delivers what the module invokes it with to the page.
 */
public interface UniJSCallback {
    void invoke(Object data);
}
