/*
 * State for the VDI page: login data plus LiveData for download results and the submit result when
 * leaving.
 */
package com.rensavex.vdi;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * VDI页面的数据：登录凭证、下载结果和退出时的提交结果
 */
public class VdiViewModel extends ViewModel {
    public String daId;
    public String loginToken;
    public final VdiRepository repository = new VdiRepository();
    /**
     * Filled by ViewModelDownloadListener when a batch download completes.
     */
    public final MutableLiveData<DownloadResult> downloadResult = new MutableLiveData<>();
    public final MutableLiveData<ApiResult> submitResult = new MutableLiveData<>();
}
