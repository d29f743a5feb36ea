/*
 * Keeps a process-wide, name-unique list of factories, and, in each instance, the modules of one
 * screen. Each lifecycle method forwards to every registered module in registration order.
 * onPrepareExit is the only one that combines their answers.
 */
package com.rensavex.common.vdi;

import com.rensavex.VDIParam;
import com.rensavex.common.dsbridge.DWebView;
import com.rensavex.vdi.VdiEnvConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个VDI页面上的全部VdiControl；工厂全局注册，每个页面各建一份
 */
public class VdiControlRegistry {
    /**
     * Static, and touched only inside the two synchronized static methods.
     */
    private static final List<VdiControlFactory> FACTORIES = new ArrayList<>();
    /**
     * Per-screen list; unlike the factory list, it is not synchronized.
     */
    private final List<VdiControl> controls = new ArrayList<>();

    /** 同名工厂只保留先注册的一个 */
    public static synchronized void addVdiControlFactory(VdiControlFactory factory) {
        for (VdiControlFactory f : FACTORIES) {
            if (f.getName().equals(factory.getName())) {
                return;
            }
        }
        // Reached only when no factory with this name exists, so registering a duplicate name has
        // no effect.
        FACTORIES.add(factory);
    }

    public static synchronized List<VdiControlFactory> getControlFactoryList() {
        // Returns a copy, so callers can iterate while others register.
        return new ArrayList<>(FACTORIES);
    }

    public void registerVdiControl(VdiControl control) {
        if (control != null) {
            // Null modules are ignored, such as a factory returning null.
            controls.add(control);
        }
    }

    public void onInit() {
        for (VdiControl c : controls) c.onInit();
    }

    public void onOpenVdi(VDIParam param, DWebView webView) {
        for (VdiControl c : controls) c.onOpenVdi(param, webView);
    }

    /** 每个模块都会被询问；任一模块接管时返回true */
    public boolean onPrepareExit() {
        boolean handled = false;
        // Non-short-circuit |= asks every module even after one takes over. For example, false,
        // true, false gives true, with all three called.
        for (VdiControl c : controls) handled |= c.onPrepareExit();
        return handled;
    }

    public void onGiveUpExit() {
        for (VdiControl c : controls) c.onGiveUpExit();
    }

    public void onExitVdi(VdiControl.CloseType closeType) {
        for (VdiControl c : controls) c.onExitVdi(closeType);
    }

    public void onGetLoginToken(String loginToken) {
        for (VdiControl c : controls) c.onGetLoginToken(loginToken);
    }

    public void onGetEnvConfig(VdiEnvConfig config) {
        for (VdiControl c : controls) c.onGetEnvConfig(config);
    }
}
