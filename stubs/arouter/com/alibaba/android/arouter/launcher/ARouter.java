// Plain stand-in for ARouter (arouter-api). The app only calls inject(this), and no class of the app
// has @Autowired fields, so there is nothing to inject; no routing is offered.
package com.alibaba.android.arouter.launcher;

public class ARouter {
    private static final ARouter instance = new ARouter();

    public static ARouter getInstance() {
        return instance;
    }

    public void inject(Object target) {
    }
}
