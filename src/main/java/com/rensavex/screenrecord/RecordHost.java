/*
 * Type of RecordBridge.host; every RecordNativeApi handler casts it to RecordControl.
 */
package com.rensavex.screenrecord;

public interface RecordHost {


}
