/*
 * Named factory: the name dedupes registration in VdiControlRegistry, and create builds one module
 * for a given screen.
 */
package com.rensavex.common.vdi;

/**
 * 为每个VDI页面创建一个VdiControl
 */
public interface VdiControlFactory {
    String getName();

    VdiControl create(ActivityCall activityCall);
}
