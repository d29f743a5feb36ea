/*
 * Passes a batch download's summary result to VdiViewModel's LiveData.
 */
package com.rensavex.vdi;

/**
 * 把下载结果交给VdiViewModel
 */
public class ViewModelDownloadListener {
    public final VdiViewModel viewModel;

    public ViewModelDownloadListener(VdiViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onFinished(DownloadResult result) {
        // postValue lets this run from any thread, such as a download callback thread.
        viewModel.downloadResult.postValue(result);
    }
}
