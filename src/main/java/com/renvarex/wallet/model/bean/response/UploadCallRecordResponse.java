/*
 * Describes one call record; it extends no base class, only implements Serializable, and defines
 * its own equality over its fields.
 */
package com.renvarex.wallet.model.bean.response;

import java.io.Serializable;

public class UploadCallRecordResponse  implements Serializable {

    public String callName;
    public String callMobile;
    public long callTime;
    public int callType;
    public String callTimeStr;
    public long talkSecond;

    /**
     * Two records are equal when callMobile, callName, callTime, callType and talkSecond all
     * match, while callTimeStr is ignored; if this record's callMobile or callName is null, only
     * the same instance compares equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        if (this == o)
            return true;
        UploadCallRecordResponse saveLog = (UploadCallRecordResponse) o;
        return callMobile != null && callName != null &&
                callMobile.equals(saveLog.callMobile) && callName.equals(saveLog.callName) &&
                callTime ==  saveLog.callTime && callType == saveLog.callType && talkSecond == saveLog.talkSecond;
    }
}
