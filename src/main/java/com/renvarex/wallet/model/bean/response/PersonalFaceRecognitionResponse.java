/*
 * Face-recognition result with a boxed Long type, which can be null, and tips text.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class PersonalFaceRecognitionResponse extends BaseBean<PersonalFaceRecognitionResponse> {

    public Long type;
    public String tips;


}
