package com.rensavex.vdi;

/**
 * JS接口的原生实现方（JsCallImpl）
 */
public interface VdiHost {
}
