/*
 * Metadata of one file in the file service. from copies six string fields out of a JSON object.
 * optString gives an empty string for any missing field, so a FileInfo read from JSON has no null
 * fields. One built through the setters keeps null in every field that was not set.
 */
package com.rensavex;

import org.json.JSONObject;

/**
 * 文件服务中的一个文件
 */
public class FileInfo {
    private String daId;
    private String fileId;
    private String fileName;
    private String site;
    private String siteDsp;
    private String ts;

    /**
     * Example: {"daId":"a"} gives daId a, with the other five fields empty.
     */
    public static FileInfo from(JSONObject o) {
        FileInfo info = new FileInfo();
        info.daId = o.optString("daId");
        info.fileId = o.optString("fileId");
        info.fileName = o.optString("fileName");
        info.site = o.optString("site");
        info.siteDsp = o.optString("siteDsp");
        info.ts = o.optString("ts");
        return info;
    }

    public String getDaId() { return daId; }
    public void setDaId(String daId) { this.daId = daId; }
    public String getFileId() { return fileId; }
    public void setFileId(String fileId) { this.fileId = fileId; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getSite() { return site; }
    public void setSite(String site) { this.site = site; }
    public String getSiteDsp() { return siteDsp; }
    public void setSiteDsp(String siteDsp) { this.siteDsp = siteDsp; }
    public String getTs() { return ts; }
    public void setTs(String ts) { this.ts = ts; }
}
