package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;

/**
 * Password recovery by face.
 */
public interface IModifyLiveView extends IView {
    void faceRecognitionSuccess();
}
